/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the plan detail
 * service. Answers the plan that the first requested plan item belongs to, from the records of
 * PebExtPlanRecords.
 */
package com.zenronix.order.extend.ability.plan.impl;

import java.util.List;
import java.util.Objects;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.order.extend.ability.plan.PebExtPlanDetailQueryAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanDetailQueryQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanDetailQueryQueryRspBO;
import com.zenronix.order.stub.PebExtPlanRecords;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PebExtPlanDetailQueryAbilityServiceStub implements PebExtPlanDetailQueryAbilityService {

    @Autowired
    private PebExtPlanRecords records;

    @Override
    public PebExtPlanDetailQueryQueryRspBO getPlanInfo(PebExtPlanDetailQueryQueryReqBO reqBO) {
        PebExtPlanDetailQueryQueryRspBO rspBO = new PebExtPlanDetailQueryQueryRspBO();
        if (reqBO.getPlanItemIdList() == null || reqBO.getPlanItemIdList().isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("计划明细ID(planItemIdList)不能为空");
            return rspBO;
        }
        Long planItemId = reqBO.getPlanItemIdList().get(0);
        List<JSONObject> items = records.findPlanItems(item -> Objects.equals(item.getLong("planItemId"), planItemId));
        List<JSONObject> plans = items.isEmpty() ? items
                : records.findPlans(plan -> Objects.equals(plan.getLong("planId"), items.get(0).getLong("planId")));
        if (plans.isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("计划明细[" + planItemId + "]对应的计划不存在");
            return rspBO;
        }
        rspBO.setOrdPlanRspBO(plans.get(0).toJavaObject(PebExtPlanBO.class));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
