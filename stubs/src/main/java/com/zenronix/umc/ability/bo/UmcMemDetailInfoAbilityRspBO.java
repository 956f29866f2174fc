/*
 * Stand-in for the maker's member centre (not served by any registry): one member's details (user
 * id, post, registered e-mail and mobile).
 */
package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcMemDetailInfoAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long userId;

    private String occupation;

    private String regEmail;

    private String regMobile;
}
