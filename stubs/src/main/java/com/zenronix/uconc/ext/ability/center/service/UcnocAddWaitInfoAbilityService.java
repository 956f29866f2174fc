/*
 * Stand-in for the maker's contract centre (not served by any registry): adds projects waiting for
 * a contract. Served in-process by UcnocAddWaitInfoAbilityServiceStub.
 */
package com.zenronix.uconc.ext.ability.center.service;

import com.zenronix.uconc.ext.ability.center.bo.UcnocAddWaitInfoReqBO;
import com.zenronix.uconc.ext.ability.center.bo.UcnocAddWaitInfoRspBO;

public interface UcnocAddWaitInfoAbilityService {
    UcnocAddWaitInfoRspBO addWaitInfo(UcnocAddWaitInfoReqBO reqBO);
}
