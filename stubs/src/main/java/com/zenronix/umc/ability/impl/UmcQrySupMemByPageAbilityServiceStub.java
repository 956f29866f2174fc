/*
 * Stand-in for the maker's member centre (not served by any registry): the members of supplier
 * organisations, kept in memory and seeded from stubdata/umc-sup-members.json; answers "0000" with
 * the members of the requested organisation.
 */
package com.zenronix.umc.ability.impl;

import java.util.Objects;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.umc.ability.bo.UmcQrySupMemAbilityPageReqBO;
import com.zenronix.umc.ability.user.UmcQrySupMemByPageAbilityService;
import com.zenronix.umc.base.bo.UmcRspPageBO;
import com.zenronix.umc.common.UmcSupMemberInfoBO;
import com.zenronix.umc.stub.StubRecordStore;

import org.springframework.stereotype.Service;

@Service
public class UmcQrySupMemByPageAbilityServiceStub implements UmcQrySupMemByPageAbilityService {

    private final StubRecordStore<JSONObject> members = new StubRecordStore<>("umc-sup-members.json", JSONObject.class);

    @Override
    public UmcRspPageBO<UmcSupMemberInfoBO> qrySupplierMem(UmcQrySupMemAbilityPageReqBO reqBO) {
        UmcRspPageBO<UmcSupMemberInfoBO> rspBO = new UmcRspPageBO<>();
        rspBO.setRows(members.find(m -> Objects.equals(m.getLong("orgId"), reqBO.getOrgId())).stream()
                .map(m -> m.toJavaObject(UmcSupMemberInfoBO.class)).collect(Collectors.toList()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
