/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the agreement-SKU page
 * query service. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability;

import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;

public interface AgrQryAgreementSkuByPageAbilityService {
    AgrQryAgreementSkuByPageAbilityRspBO qryAgreementSkuByPage(AgrQryAgreementSkuByPageAbilityReqBO reqBO);

    AgrQryAgreementSkuByPageAbilityRspBO qryAgreementSkuByScopePage(AgrQryAgreementSkuByPageAbilityReqBO reqBO);
}
