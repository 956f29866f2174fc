/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry): one
 * role.
 */
package com.ohaotian.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectByRoleNameWebRspBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long roleId;
}
