/*
 * Stand-in for the maker's member centre (not served by any registry), sign-in-like: answers "0000"
 * with no members, as this machine holds no member accounts of supplier organisations.
 */
package com.zenronix.umc.ability.impl;

import java.util.ArrayList;

import com.zenronix.umc.ability.bo.UmcQrySupMemAbilityPageReqBO;
import com.zenronix.umc.ability.user.UmcQrySupMemByPageAbilityService;
import com.zenronix.umc.base.bo.UmcRspPageBO;
import com.zenronix.umc.common.UmcSupMemberInfoBO;

import org.springframework.stereotype.Service;

@Service
public class UmcQrySupMemByPageAbilityServiceStub implements UmcQrySupMemByPageAbilityService {

    @Override
    public UmcRspPageBO<UmcSupMemberInfoBO> qrySupplierMem(UmcQrySupMemAbilityPageReqBO reqBO) {
        UmcRspPageBO<UmcSupMemberInfoBO> rspBO = new UmcRspPageBO<>();
        rspBO.setRows(new ArrayList<>());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
