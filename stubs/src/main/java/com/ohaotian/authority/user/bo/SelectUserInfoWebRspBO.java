/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry): one
 * user.
 */
package com.ohaotian.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserInfoWebRspBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long userId;
}
