/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry):
 * request for the roles of a name.
 */
package com.ohaotian.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectByRoleNameWebReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String roleName;
}
