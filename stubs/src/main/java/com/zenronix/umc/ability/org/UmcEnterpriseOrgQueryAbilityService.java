/*
 * Stand-in for the maker's member centre (not served by any registry): an organisation's details.
 * Served in-process by UmcEnterpriseOrgQueryAbilityServiceStub.
 */
package com.zenronix.umc.ability.org;

import com.zenronix.umc.ability.bo.UmcEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgQueryAbilityReqBO;

public interface UmcEnterpriseOrgQueryAbilityService {
    UmcEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcEnterpriseOrgQueryAbilityReqBO reqBO);
}
