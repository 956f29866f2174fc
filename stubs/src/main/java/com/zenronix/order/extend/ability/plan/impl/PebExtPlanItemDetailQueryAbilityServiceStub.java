/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the plan-item
 * query service. Answers from the plan and plan-item records of PebExtPlanRecords, filtered on the
 * request's fields, ordered by its orderBy and paged when isPage is "1"; the close info is the first
 * matching plan item's record.
 */
package com.zenronix.order.extend.ability.plan.impl;

import static com.zenronix.order.stub.PebExtPlanRecords.eq;
import static com.zenronix.order.stub.PebExtPlanRecords.in;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanCloseQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanCloseQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanSecondBargainingListQueryRspBO;
import com.zenronix.order.stub.PebExtPlanRecords;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PebExtPlanItemDetailQueryAbilityServiceStub implements PebExtPlanItemDetailQueryAbilityService {

    @Autowired
    private PebExtPlanRecords records;

    @Override
    public PebExtPlanItemSecondBargainingListQueryRspBO qryPlanItemListSecondBargainingQuery(PebExtPlanItemSecondBargainingListQueryReqBO reqBO) {
        return queryPlanItems(reqBO, "1".equals(reqBO.getIsPage()));
    }

    @Override
    public PebExtPlanItemSecondBargainingListQueryRspBO queryPlanItemListByIds(PebExtPlanItemSecondBargainingListQueryReqBO reqBO) {
        PebExtPlanItemSecondBargainingListQueryRspBO rspBO = new PebExtPlanItemSecondBargainingListQueryRspBO();
        if (reqBO.getPlanItemIdList() == null || reqBO.getPlanItemIdList().isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("计划明细ID(planItemIdList)不能为空");
            return rspBO;
        }
        return queryPlanItems(reqBO, false);
    }

    @Override
    public PebExtPlanSecondBargainingListQueryRspBO queryPurchasePlanFixedClassList(PebExtPlanSecondBargainingListQueryReqBO reqBO) {
        List<JSONObject> found = records.findPlans(plan -> eq(reqBO.getJhtbrId(), plan.get("jhtbrId"))
                && in(reqBO.getStatusList(), plan.get("status")));
        PebExtPlanRecords.sort(found, reqBO.getOrderBy());
        PebExtPlanSecondBargainingListQueryRspBO rspBO = new PebExtPlanSecondBargainingListQueryRspBO();
        rspBO.setRows(PebExtPlanRecords.page(found, reqBO.getPageNo(), reqBO.getPageSize()).stream()
                .map(plan -> plan.toJavaObject(PebExtPlanSecondBargainingBO.class)).collect(Collectors.toList()));
        rspBO.setRecordsTotal(found.size());
        rspBO.setTotal(PebExtPlanRecords.pages(found.size(), reqBO.getPageSize()));
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public PebExtPlanCloseQueryRspBO queryPurchasePlanCloseInfo(PebExtPlanCloseQueryReqBO reqBO) {
        PebExtPlanCloseQueryRspBO rspBO = new PebExtPlanCloseQueryRspBO();
        List<JSONObject> found = records.findPlanItems(item -> (reqBO.getPlanItemId() != null || reqBO.getPlanId() != null)
                && eq(reqBO.getPlanItemId(), item.get("planItemId")) && eq(reqBO.getPlanId(), item.get("planId")));
        if (found.isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("计划明细不存在");
            return rspBO;
        }
        rspBO = found.get(0).toJavaObject(PebExtPlanCloseQueryRspBO.class);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private PebExtPlanItemSecondBargainingListQueryRspBO queryPlanItems(PebExtPlanItemSecondBargainingListQueryReqBO reqBO, boolean paged) {
        List<JSONObject> found = records.findPlanItems(item -> matches(reqBO, item));
        PebExtPlanRecords.sort(found, reqBO.getOrderBy());
        List<JSONObject> rows = paged ? PebExtPlanRecords.page(found, reqBO.getPageNo(), reqBO.getPageSize()) : found;
        PebExtPlanItemSecondBargainingListQueryRspBO rspBO = new PebExtPlanItemSecondBargainingListQueryRspBO();
        rspBO.setRows(rows.stream().map(PebExtPlanItemDetailQueryAbilityServiceStub::toPlanItemBO).collect(Collectors.toList()));
        rspBO.setRecordsTotal(found.size());
        rspBO.setTotal(paged ? PebExtPlanRecords.pages(found.size(), reqBO.getPageSize()) : (found.isEmpty() ? 0 : 1));
        rspBO.setPageNo(paged ? reqBO.getPageNo() : 1);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private static boolean matches(PebExtPlanItemSecondBargainingListQueryReqBO reqBO, JSONObject item) {
        String projectIdJson = item.getString("projectIdJson");
        boolean hasProject = StringUtils.isNotBlank(projectIdJson) && !"[]".equals(projectIdJson.trim());
        return in(reqBO.getPlanItemIdList(), item.get("planItemId"))
                && eq(reqBO.getPlanId(), item.get("planId"))
                && in(reqBO.getStatusList(), item.get("status"))
                && in(reqBO.getExecuteStatusList(), item.get("executeStatus"))
                && eq(reqBO.getExecuteOrgId(), item.get("executeOrgId"))
                && eq(reqBO.getExecuteUserId(), item.get("executeUserId"))
                && eq(reqBO.getCgzxrbh(), item.get("cgzxrbh"))
                && eq(reqBO.getSchemeUserId(), item.get("schemeUserId"))
                && eq(reqBO.getJhtbrId(), item.get("jhtbrId"))
                && eq(reqBO.getDemandOrgId(), item.get("demandOrgId"))
                && (StringUtils.isBlank(reqBO.getDemandOrgName())
                    || StringUtils.contains(item.getString("demandOrgName"), reqBO.getDemandOrgName()))
                && eq(reqBO.getFixedFlag(), item.get("fixedFlag"))
                && eq(reqBO.getContractFlag(), item.get("contractFlag"))
                && eq(reqBO.getSelfPurFlag(), item.getInteger("selfPurFlag") == null ? 0 : item.getInteger("selfPurFlag"))
                && !(Objects.equals(reqBO.getNoProjectFlag(), 1) && hasProject)
                && !(Objects.equals(reqBO.getIsProject(), 1) && !hasProject);
    }

    /** 计划明细记录转为查询行；项目ID列表取自 projectIdJson */
    static PebExtPlanItemSecondBargainingBO toPlanItemBO(JSONObject item) {
        PebExtPlanItemSecondBargainingBO bo = item.toJavaObject(PebExtPlanItemSecondBargainingBO.class);
        if (bo.getProjectIdList() == null && StringUtils.isNotBlank(bo.getProjectIdJson()) && JSON.isValidArray(bo.getProjectIdJson())) {
            bo.setProjectIdList(new ArrayList<>(JSON.parseArray(bo.getProjectIdJson(), Long.class)));
        }
        return bo;
    }
}
