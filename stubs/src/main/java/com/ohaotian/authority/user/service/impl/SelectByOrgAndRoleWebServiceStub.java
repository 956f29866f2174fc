/*
 * Stand-in for the maker's authority (roles and users) centre (not served by any registry): the
 * users of the roles seeded in stubdata/authority-roles.json (kept in memory); answers the users of
 * the requested role in the requested organisation (any organisation when none is given).
 */
package com.ohaotian.authority.user.service.impl;

import java.util.Objects;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.authority.user.bo.SelectByOrgAndRoleWebReqBO;
import com.ohaotian.authority.user.bo.SelectByOrgAndRoleWebRspBO;
import com.ohaotian.authority.user.bo.SelectUserInfoWebRspBO;
import com.ohaotian.authority.user.service.SelectByOrgAndRoleWebService;
import com.zenronix.umc.stub.StubRecordStore;

import org.springframework.stereotype.Service;

@Service
public class SelectByOrgAndRoleWebServiceStub implements SelectByOrgAndRoleWebService {

    private final StubRecordStore<JSONObject> roles = new StubRecordStore<>("authority-roles.json", JSONObject.class);

    @Override
    public SelectByOrgAndRoleWebRspBO selectByOrgAndRole(SelectByOrgAndRoleWebReqBO reqBO) {
        SelectByOrgAndRoleWebRspBO rspBO = new SelectByOrgAndRoleWebRspBO();
        rspBO.setUserList(roles.find(r -> Objects.equals(r.getLong("roleId"), reqBO.getRoleId())).stream()
                .flatMap(r -> r.getJSONArray("users").toJavaList(JSONObject.class).stream())
                .filter(u -> reqBO.getOrgId() == null || Objects.equals(u.getLong("orgId"), reqBO.getOrgId()))
                .map(u -> u.toJavaObject(SelectUserInfoWebRspBO.class)).collect(Collectors.toList()));
        return rspBO;
    }
}
