/*
 * Stand-in for the maker's member-centre extension (not served by any registry): the agreement
 * order check rules configured for one organisation (rule "1" = check the agreement's remaining
 * orderable count).
 */
package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UmcPurOrgAgreementOrderCheckRuleConfigInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long orgId;

    private List<String> rules;
}
