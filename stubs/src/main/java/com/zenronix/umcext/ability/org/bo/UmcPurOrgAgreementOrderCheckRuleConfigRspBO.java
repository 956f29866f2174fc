/*
 * Stand-in for the maker's member-centre extension (not served by any registry): answer with a
 * page of agreement order check rule configurations.
 */
package com.zenronix.umcext.ability.org.bo;

import com.zenronix.umc.base.bo.UmcRspPageBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UmcPurOrgAgreementOrderCheckRuleConfigRspBO extends UmcRspPageBO<UmcPurOrgAgreementOrderCheckRuleConfigInfoBO> {
    private static final long serialVersionUID = 1L;
}
