/*
 * Stand-in for the maker's member centre (not served by any registry): request for one member's
 * details, by user id.
 */
package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcMemDetailQueryAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long userIdWeb;
}
