/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the plan detail
 * service. Only the members that the enquiry services use.
 */
package com.zenronix.order.extend.ability.plan;

import com.zenronix.order.extend.bo.plan.PebExtPlanDetailQueryQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanDetailQueryQueryRspBO;

public interface PebExtPlanDetailQueryAbilityService {
    PebExtPlanDetailQueryQueryRspBO getPlanInfo(PebExtPlanDetailQueryQueryReqBO reqBO);
}
