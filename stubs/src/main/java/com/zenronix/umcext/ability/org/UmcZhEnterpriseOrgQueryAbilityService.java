/*
 * Stand-in for the maker's member-centre extension (not served by any registry): an organisation's
 * details. Served in-process by UmcZhEnterpriseOrgQueryAbilityServiceStub.
 */
package com.zenronix.umcext.ability.org;

import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

public interface UmcZhEnterpriseOrgQueryAbilityService {
    UmcZhEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcZhEnterpriseOrgQueryAbilityReqBO reqBO);
}
