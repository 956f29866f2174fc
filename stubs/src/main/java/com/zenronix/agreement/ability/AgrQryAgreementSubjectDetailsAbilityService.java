/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the agreement detail
 * service. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability;

import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityRspBO;

public interface AgrQryAgreementSubjectDetailsAbilityService {
    AgrQryAgreementSubjectDetailsAbilityRspBO qryAgreementSubjectDetails(AgrQryAgreementSubjectDetailsAbilityReqBO reqBO);
}
