/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry):
 * request for the users of an organisation that hold a role.
 */
package com.ohaotian.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectByOrgAndRoleWebReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long orgId;

    private Long roleId;
}
