/*
 * Stand-in for the maker's member centre (not served by any registry), sign-in-like: answers "0000"
 * with a plain member record built from the request (the user id asked for; post, e-mail and mobile
 * are not known here and stay empty).
 */
package com.zenronix.umc.ability.impl;

import com.zenronix.umc.ability.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.ability.bo.UmcMemDetailInfoAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;

import org.springframework.stereotype.Service;

@Service
public class UmcMemDetailQueryAbilityServiceStub implements UmcMemDetailQueryAbilityService {

    @Override
    public UmcMemDetailQueryAbilityRspBO memDetailQuery(UmcMemDetailQueryAbilityReqBO reqBO) {
        UmcMemDetailInfoAbilityRspBO memDetail = new UmcMemDetailInfoAbilityRspBO();
        memDetail.setUserId(reqBO.getUserIdWeb());
        UmcMemDetailQueryAbilityRspBO rspBO = new UmcMemDetailQueryAbilityRspBO();
        rspBO.setUmcMemDetailInfoAbilityRspBO(memDetail);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
