/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the service that
 * lists the orders placed for plan items. Only the members that the enquiry services use.
 */
package com.zenronix.order.extend.ability.plan;

import com.zenronix.order.extend.bo.plan.PebExtQryPlanOrderReqBO;
import com.zenronix.order.extend.bo.plan.PebExtQryPlanOrderRspBO;

public interface PebExtQryPlanOrderAbilityService {
    PebExtQryPlanOrderRspBO qryCnerpPlanOrder(PebExtQryPlanOrderReqBO reqBO);
}
