/*
 * Stand-in for the maker's member centre (not served by any registry): request for one
 * organisation's details, by organisation id.
 */
package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcEnterpriseOrgQueryAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long orgIdWeb;
}
