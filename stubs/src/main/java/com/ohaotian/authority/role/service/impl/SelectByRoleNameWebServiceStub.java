/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry): the
 * roles, kept in memory and seeded from stubdata/authority-roles.json; answers "0000" with the roles
 * of the requested name.
 */
package com.ohaotian.authority.role.service.impl;

import java.util.Objects;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.authority.role.bo.SelectByRoleNameWebReqBO;
import com.ohaotian.authority.role.bo.SelectByRoleNameWebRspBO;
import com.ohaotian.authority.role.service.SelectByRoleNameWebService;
import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.umc.stub.StubRecordStore;

import org.springframework.stereotype.Service;

@Service
public class SelectByRoleNameWebServiceStub implements SelectByRoleNameWebService {

    private final StubRecordStore<JSONObject> roles = new StubRecordStore<>("authority-roles.json", JSONObject.class);

    @Override
    public RspPage<SelectByRoleNameWebRspBO> selectRoleInfo(SelectByRoleNameWebReqBO reqBO) {
        RspPage<SelectByRoleNameWebRspBO> rspPage = new RspPage<>();
        rspPage.setRows(roles.find(r -> Objects.equals(r.getString("roleName"), reqBO.getRoleName())).stream()
                .map(r -> r.toJavaObject(SelectByRoleNameWebRspBO.class)).collect(Collectors.toList()));
        rspPage.setRespCode("0000");
        rspPage.setRespDesc("成功");
        return rspPage;
    }
}
