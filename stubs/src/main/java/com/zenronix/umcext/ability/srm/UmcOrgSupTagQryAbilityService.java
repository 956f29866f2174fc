/*
 * Stand-in for the maker's member-centre extension (not served by any registry): the tags
 * organisations put on suppliers. Served in-process by UmcOrgSupTagQryAbilityServiceStub.
 */
package com.zenronix.umcext.ability.srm;

import com.zenronix.umcext.ability.srm.bo.UmcOrgSupTagListQryAbilityReqBO;
import com.zenronix.umcext.ability.srm.bo.UmcOrgSupTagListQryAbilityRspBO;

public interface UmcOrgSupTagQryAbilityService {
    UmcOrgSupTagListQryAbilityRspBO listOrgSupTag(UmcOrgSupTagListQryAbilityReqBO reqBO);
}
