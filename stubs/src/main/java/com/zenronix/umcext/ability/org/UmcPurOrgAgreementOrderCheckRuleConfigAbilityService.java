/*
 * Stand-in for the maker's member-centre extension (not served by any registry): the agreement
 * order check rules of organisations. Served in-process by
 * UmcPurOrgAgreementOrderCheckRuleConfigAbilityServiceStub.
 */
package com.zenronix.umcext.ability.org;

import com.zenronix.umcext.ability.org.bo.UmcPurOrgAgreementOrderCheckRuleConfigReqBO;
import com.zenronix.umcext.ability.org.bo.UmcPurOrgAgreementOrderCheckRuleConfigRspBO;

public interface UmcPurOrgAgreementOrderCheckRuleConfigAbilityService {
    UmcPurOrgAgreementOrderCheckRuleConfigRspBO queryCheckRule(UmcPurOrgAgreementOrderCheckRuleConfigReqBO reqBO);
}
