/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the plan-item update
 * service. Only the members that the enquiry services use.
 */
package com.zenronix.order.extend.ability.plan;

import com.zenronix.order.extend.bo.plan.PebExtPlanItemHisUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemHisUpdateRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;

public interface PebExtPlanItemUpdateAbilityService {
    PebExtPlanItemUpdateRspBO dealPebExtPlanItemUpdate(PebExtPlanItemUpdateReqBO reqBO);

    PebExtPlanItemHisUpdateRspBO dealPlanItemHis(PebExtPlanItemHisUpdateReqBO reqBO);
}
