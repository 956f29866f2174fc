/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry): answer
 * with users.
 */
package com.ohaotian.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectByOrgAndRoleWebRspBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<SelectUserInfoWebRspBO> userList;
}
