/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry),
 * sign-in-like: answers with no users, as this machine holds no user accounts.
 */
package com.ohaotian.authority.user.service.impl;

import java.util.ArrayList;

import com.ohaotian.authority.user.bo.SelectByOrgAndRoleWebReqBO;
import com.ohaotian.authority.user.bo.SelectByOrgAndRoleWebRspBO;
import com.ohaotian.authority.user.service.SelectByOrgAndRoleWebService;

import org.springframework.stereotype.Service;

@Service
public class SelectByOrgAndRoleWebServiceStub implements SelectByOrgAndRoleWebService {

    @Override
    public SelectByOrgAndRoleWebRspBO selectByOrgAndRole(SelectByOrgAndRoleWebReqBO reqBO) {
        SelectByOrgAndRoleWebRspBO rspBO = new SelectByOrgAndRoleWebRspBO();
        rspBO.setUserList(new ArrayList<>());
        return rspBO;
    }
}
