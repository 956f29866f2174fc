/*
 * Stand-in for the maker's member centre (not served by any registry): a member's details. Served
 * in-process by UmcMemDetailQueryAbilityServiceStub.
 */
package com.zenronix.umc.ability;

import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;

public interface UmcMemDetailQueryAbilityService {
    UmcMemDetailQueryAbilityRspBO memDetailQuery(UmcMemDetailQueryAbilityReqBO reqBO);
}
