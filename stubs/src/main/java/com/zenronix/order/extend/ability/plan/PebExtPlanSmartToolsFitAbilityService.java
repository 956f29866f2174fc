/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the plan-item fit
 * (matching) service. Only the members that the enquiry services use.
 */
package com.zenronix.order.extend.ability.plan;

import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitSameListRspBO;

public interface PebExtPlanSmartToolsFitAbilityService {
    PebExtPlanItemFitSameListRspBO queryPebExtPlanItemSameFitList(PebExtPlanItemFitQueryReqBO reqBO);

    PebExtPlanItemFitSameListRspBO queryPebExtPlanSmartToolsFit(PebExtPlanItemFitQueryReqBO reqBO);
}
