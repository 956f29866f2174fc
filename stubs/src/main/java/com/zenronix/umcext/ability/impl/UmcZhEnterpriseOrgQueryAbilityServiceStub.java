/*
 * Stand-in for the maker's member-centre extension (not served by any registry), sign-in-like:
 * answers "0000" with a plain organisation record built from the request. The organisation asked
 * for is taken as a root of its own: its tree path is its own id and it is its own company; its
 * type and professional-unit flag are not known here and stay empty.
 */
package com.zenronix.umcext.ability.impl;

import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgAbilityBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

import org.springframework.stereotype.Service;

@Service
public class UmcZhEnterpriseOrgQueryAbilityServiceStub implements UmcZhEnterpriseOrgQueryAbilityService {

    @Override
    public UmcZhEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcZhEnterpriseOrgQueryAbilityReqBO reqBO) {
        UmcZhEnterpriseOrgAbilityBO org = new UmcZhEnterpriseOrgAbilityBO();
        org.setOrgId(reqBO.getOrgIdWeb());
        if (reqBO.getOrgIdWeb() != null) {
            org.setOrgTreePath(String.valueOf(reqBO.getOrgIdWeb()));
            org.setCompanyOrgId(reqBO.getOrgIdWeb());
        }
        UmcZhEnterpriseOrgDetailAbilityRspBO rspBO = new UmcZhEnterpriseOrgDetailAbilityRspBO();
        rspBO.setUmcEnterpriseOrgAbilityBO(org);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
