/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry),
 * sign-in-like: answers "0000" with no roles, as this machine holds no role accounts.
 */
package com.ohaotian.authority.role.service.impl;

import java.util.ArrayList;

import com.ohaotian.authority.role.bo.SelectByRoleNameWebReqBO;
import com.ohaotian.authority.role.bo.SelectByRoleNameWebRspBO;
import com.ohaotian.authority.role.service.SelectByRoleNameWebService;
import com.ohaotian.plugin.base.bo.RspPage;

import org.springframework.stereotype.Service;

@Service
public class SelectByRoleNameWebServiceStub implements SelectByRoleNameWebService {

    @Override
    public RspPage<SelectByRoleNameWebRspBO> selectRoleInfo(SelectByRoleNameWebReqBO reqBO) {
        RspPage<SelectByRoleNameWebRspBO> rspPage = new RspPage<>();
        rspPage.setRows(new ArrayList<>());
        rspPage.setRespCode("0000");
        rspPage.setRespDesc("成功");
        return rspPage;
    }
}
