/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the service that
 * lists the group-ERP orders placed for plan items. Answers from the order records of
 * PebExtPlanRecords, filtered on the plan and its items.
 */
package com.zenronix.order.extend.ability.plan.impl;

import static com.zenronix.order.stub.PebExtPlanRecords.eq;
import static com.zenronix.order.stub.PebExtPlanRecords.in;

import java.util.List;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.order.extend.ability.plan.PebExtQryPlanOrderAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtQryPlanOrderReqBO;
import com.zenronix.order.extend.bo.plan.PebExtQryPlanOrderRspBO;
import com.zenronix.order.extend.bo.plan.PebOrderInfoBO;
import com.zenronix.order.stub.PebExtPlanRecords;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PebExtQryPlanOrderAbilityServiceStub implements PebExtQryPlanOrderAbilityService {

    @Autowired
    private PebExtPlanRecords records;

    @Override
    public PebExtQryPlanOrderRspBO qryCnerpPlanOrder(PebExtQryPlanOrderReqBO reqBO) {
        List<JSONObject> found = records.findOrders(order -> eq(reqBO.getPlanId(), order.get("planId"))
                && in(reqBO.getPlanItemIdList(), order.get("planItemId")));
        PebExtQryPlanOrderRspBO rspBO = new PebExtQryPlanOrderRspBO();
        rspBO.setRows(found.stream().map(order -> order.toJavaObject(PebOrderInfoBO.class)).collect(Collectors.toList()));
        rspBO.setRecordsTotal(found.size());
        rspBO.setTotal(found.isEmpty() ? 0 : 1);
        rspBO.setPageNo(1);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
