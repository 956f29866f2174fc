/*
 * Stand-in for the maker's member centre (not served by any registry): one organisation (id and
 * code).
 */
package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcEnterpriseOrgAbilityBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long orgId;

    private String orgCode;
}
