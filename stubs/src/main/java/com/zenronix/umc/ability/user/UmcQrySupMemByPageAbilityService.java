/*
 * Stand-in for the maker's member centre (not served by any registry): the members of a supplier's
 * organisation. Served in-process by UmcQrySupMemByPageAbilityServiceStub.
 */
package com.zenronix.umc.ability.user;

import com.zenronix.umc.ability.bo.UmcQrySupMemAbilityPageReqBO;
import com.zenronix.umc.base.bo.UmcRspPageBO;
import com.zenronix.umc.common.UmcSupMemberInfoBO;

public interface UmcQrySupMemByPageAbilityService {
    UmcRspPageBO<UmcSupMemberInfoBO> qrySupplierMem(UmcQrySupMemAbilityPageReqBO reqBO);
}
