/*
 * Stand-in for the maker's member-centre extension (not served by any registry): request for the
 * agreement order check rules of an organisation (pageSize -1 = all).
 */
package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcPurOrgAgreementOrderCheckRuleConfigReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long qryOrgId;

    private Integer pageNo;

    private Integer pageSize;
}
