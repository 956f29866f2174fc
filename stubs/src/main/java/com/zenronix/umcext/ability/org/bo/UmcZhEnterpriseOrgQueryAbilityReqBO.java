/*
 * Stand-in for the maker's member-centre extension (not served by any registry): request for one
 * organisation's details, by organisation id.
 */
package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcZhEnterpriseOrgQueryAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long orgIdWeb;
}
