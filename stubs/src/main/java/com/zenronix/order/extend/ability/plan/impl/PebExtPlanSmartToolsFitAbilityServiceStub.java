/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the smart-tools
 * fit (matching) service. Answers from the fit records of PebExtPlanRecords: the same-spec fits
 * configured for a plan item (fitKind "SAME") and the similar fits found for plan items whose
 * matching failed (fitKind "LIKE").
 */
package com.zenronix.order.extend.ability.plan.impl;

import static com.zenronix.order.stub.PebExtPlanRecords.eq;
import static com.zenronix.order.stub.PebExtPlanRecords.in;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.order.extend.ability.plan.PebExtPlanSmartToolsFitAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitSameListRspBO;
import com.zenronix.order.stub.PebExtPlanRecords;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PebExtPlanSmartToolsFitAbilityServiceStub implements PebExtPlanSmartToolsFitAbilityService {

    @Autowired
    private PebExtPlanRecords records;

    @Override
    public PebExtPlanItemFitSameListRspBO queryPebExtPlanItemSameFitList(PebExtPlanItemFitQueryReqBO reqBO) {
        PebExtPlanItemFitSameListRspBO rspBO = new PebExtPlanItemFitSameListRspBO();
        rspBO.setLikeFitList(fits("LIKE", reqBO));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public PebExtPlanItemFitSameListRspBO queryPebExtPlanSmartToolsFit(PebExtPlanItemFitQueryReqBO reqBO) {
        PebExtPlanItemFitSameListRspBO rspBO = new PebExtPlanItemFitSameListRspBO();
        rspBO.setSameFitList(fits("SAME", reqBO));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private List<PebExtPlanItemFitBO> fits(String fitKind, PebExtPlanItemFitQueryReqBO reqBO) {
        if (reqBO.getPlanItemId() == null && (reqBO.getPlanItemIdList() == null || reqBO.getPlanItemIdList().isEmpty())) {
            return new ArrayList<>();
        }
        List<JSONObject> found = records.findFits(fit -> fitKind.equals(fit.getString("fitKind"))
                && eq(reqBO.getPlanItemId(), fit.get("planItemId")) && in(reqBO.getPlanItemIdList(), fit.get("planItemId")));
        return found.stream().map(fit -> fit.toJavaObject(PebExtPlanItemFitBO.class)).collect(Collectors.toList());
    }
}
