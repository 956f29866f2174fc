/*
 * Stand-in for the maker's member centre (not served by any registry), sign-in-like: answers "0000"
 * with a plain organisation record built from the request (the organisation id asked for; its code
 * is not known here and stays empty).
 */
package com.zenronix.umc.ability.impl;

import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umc.ability.org.UmcEnterpriseOrgQueryAbilityService;

import org.springframework.stereotype.Service;

@Service
public class UmcEnterpriseOrgQueryAbilityServiceStub implements UmcEnterpriseOrgQueryAbilityService {

    @Override
    public UmcEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcEnterpriseOrgQueryAbilityReqBO reqBO) {
        UmcEnterpriseOrgAbilityBO org = new UmcEnterpriseOrgAbilityBO();
        org.setOrgId(reqBO.getOrgIdWeb());
        UmcEnterpriseOrgDetailAbilityRspBO rspBO = new UmcEnterpriseOrgDetailAbilityRspBO();
        rspBO.setUmcEnterpriseOrgAbilityBO(org);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
