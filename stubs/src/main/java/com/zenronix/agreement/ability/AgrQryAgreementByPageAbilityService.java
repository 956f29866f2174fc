/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the agreement page query
 * service. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability;

import com.zenronix.agreement.ability.bo.AgrQryAgreementByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementByPageAbilityRspBO;

public interface AgrQryAgreementByPageAbilityService {
    AgrQryAgreementByPageAbilityRspBO qryAgreementInfoByPage(AgrQryAgreementByPageAbilityReqBO reqBO);

    AgrQryAgreementByPageAbilityRspBO qryAgreementInfoWithScopeByPage(AgrQryAgreementByPageAbilityReqBO reqBO);
}
