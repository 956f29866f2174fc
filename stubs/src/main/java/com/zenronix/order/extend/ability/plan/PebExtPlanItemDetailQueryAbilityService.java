/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the plan-item query
 * service. Only the members that the enquiry services use.
 */
package com.zenronix.order.extend.ability.plan;

import com.zenronix.order.extend.bo.plan.PebExtPlanCloseQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanCloseQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanSecondBargainingListQueryRspBO;

public interface PebExtPlanItemDetailQueryAbilityService {
    PebExtPlanItemSecondBargainingListQueryRspBO qryPlanItemListSecondBargainingQuery(PebExtPlanItemSecondBargainingListQueryReqBO reqBO);

    PebExtPlanItemSecondBargainingListQueryRspBO queryPlanItemListByIds(PebExtPlanItemSecondBargainingListQueryReqBO reqBO);

    PebExtPlanSecondBargainingListQueryRspBO queryPurchasePlanFixedClassList(PebExtPlanSecondBargainingListQueryReqBO reqBO);

    PebExtPlanCloseQueryRspBO queryPurchasePlanCloseInfo(PebExtPlanCloseQueryReqBO reqBO);
}
