/*
 * Stand-in for the maker's member centre (not served by any registry): request for the members of
 * a supplier's organisation.
 */
package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQrySupMemAbilityPageReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long orgId;
}
