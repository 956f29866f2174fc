/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the plan-item
 * update service. Applies the request to the plan-item records of PebExtPlanRecords: the given
 * execute status and the other fields that are set, the per-item second-bargaining and
 * scheme-user lists, and the fit (matching) records of the items. The history update writes the
 * changed item fields of a version source (e.g. a clarify change) onto the items.
 */
package com.zenronix.order.extend.ability.plan.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemHisUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemHisUpdateRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.bo.plan.PebExtSecondBargainingPlanItemBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import com.zenronix.order.stub.PebExtPlanRecords;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PebExtPlanItemUpdateAbilityServiceStub implements PebExtPlanItemUpdateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(PebExtPlanItemUpdateAbilityServiceStub.class);

    @Autowired
    private PebExtPlanRecords records;

    @Override
    public PebExtPlanItemUpdateRspBO dealPebExtPlanItemUpdate(PebExtPlanItemUpdateReqBO reqBO) {
        PebExtPlanItemUpdateRspBO rspBO = new PebExtPlanItemUpdateRspBO();
        String error = checkItems(reqBO.getUpdateType(), reqBO.getPlanItemIdList());
        if (error != null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc(error);
            return rspBO;
        }
        records.update(() -> {
            for (Long planItemId : reqBO.getPlanItemIdList()) {
                JSONObject item = records.planItem(planItemId);
                putIfSet(item, "executeStatus", reqBO.getExecuteStatus());
                putIfSet(item, "executeId", reqBO.getExecuteId());
                putIfSet(item, "executeFailReason", reqBO.getExecuteFailReason());
                putIfSet(item, "fitFailReason", reqBO.getFitFailReason());
                putIfSet(item, "schemeUserId", reqBO.getSchemeUserId());
                putIfSet(item, "schemeUserName", reqBO.getSchemeUserName());
                putIfSet(item, "executeOrgId", reqBO.getExecuteOrgId());
                putIfSet(item, "executeOrgName", reqBO.getExecuteOrgName());
                putIfSet(item, "executeDepartId", reqBO.getExecuteDepartId());
                putIfSet(item, "executeDepartName", reqBO.getExecuteDepartName());
                putIfSet(item, "executeOrgType", reqBO.getExecuteOrgType());
                putIfSet(item, "dealType", reqBO.getDealType());
                putIfSet(item, "projectId", reqBO.getProjectId());
                putIfSet(item, "projectName", reqBO.getProjectName());
                putIfSet(item, "projectCode", reqBO.getProjectCode());
                putIfSet(item, "quotedEffTime", reqBO.getQuotedEffTime());
                putIfSet(item, "distributionAddressId", reqBO.getDistributionAddressId());
                putIfSet(item, "distributionAddress", reqBO.getDistributionAddress());
                if (PebExtConstant.PlanExecuteUpdateType.UPDATE_PROJECT.equals(reqBO.getUpdateType()) && reqBO.getProjectId() != null) {
                    item.put("projectIdJson", JSON.toJSONString(new Long[]{reqBO.getProjectId()}));
                }
                if (PebExtConstant.PlanExecuteUpdateType.CANCEL_SECOND_BARGAINING.equals(reqBO.getUpdateType())) {
                    item.remove("secondBargainingId");
                }
                item.put("operateTime", new Date());
            }
            applyItemList(reqBO.getUpdateSecondBargainingList(), true);
            applyItemList(reqBO.getUpdateSchemeUserItemList(), false);
            applyFits(reqBO);
        });
        log.info("计划明细更新(stand-in): updateType={}, planItemIdList={}, executeStatus={}",
                reqBO.getUpdateType(), reqBO.getPlanItemIdList(), reqBO.getExecuteStatus());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public PebExtPlanItemHisUpdateRspBO dealPlanItemHis(PebExtPlanItemHisUpdateReqBO reqBO) {
        PebExtPlanItemHisUpdateRspBO rspBO = new PebExtPlanItemHisUpdateRspBO();
        String error = checkItems(reqBO.getUpdateType(), reqBO.getPlanItemIdList());
        if (error == null && !PebExtConstant.PlanVersionSource.VERSION_SOURCE_LIST.contains(reqBO.getUpdateType())) {
            error = "更新类型(updateType)不正确";
        }
        if (error != null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc(error);
            return rspBO;
        }
        records.update(() -> {
            if (reqBO.getUpdateSecondBargainingList() != null) {
                for (PebExtSecondBargainingPlanItemBO changed : reqBO.getUpdateSecondBargainingList()) {
                    if (!reqBO.getPlanItemIdList().contains(changed.getPlanItemId())) {
                        continue;
                    }
                    JSONObject item = records.planItem(changed.getPlanItemId());
                    for (Map.Entry<String, Object> field : ((JSONObject) JSON.toJSON(changed)).entrySet()) {
                        putIfSet(item, field.getKey(), field.getValue());
                    }
                    putIfSet(item, "operateUserId", reqBO.getOperateUserId());
                    putIfSet(item, "operateUserName", reqBO.getOperateUserName());
                    item.put("operateTime", new Date());
                }
            }
        });
        log.info("计划明细版本更新(stand-in): updateType={}, planItemIdList={}", reqBO.getUpdateType(), reqBO.getPlanItemIdList());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /** 更新类型与明细ID必填，且每个明细须存在 */
    private String checkItems(Integer updateType, List<Long> planItemIdList) {
        if (updateType == null) {
            return "更新类型(updateType)不能为空";
        }
        if (planItemIdList == null || planItemIdList.isEmpty()) {
            return "计划明细ID(planItemIdList)不能为空";
        }
        List<Long> missing = new ArrayList<>();
        for (Long planItemId : planItemIdList) {
            if (records.planItem(planItemId) == null) {
                missing.add(planItemId);
            }
        }
        return missing.isEmpty() ? null : "计划明细" + missing + "不存在";
    }

    /** 按明细写入二次议价ID（或仅方案人） */
    private void applyItemList(List<PebExtSecondBargainingPlanItemBO> list, boolean secondBargaining) {
        if (list == null) {
            return;
        }
        for (PebExtSecondBargainingPlanItemBO one : list) {
            JSONObject item = records.planItem(one.getPlanItemId());
            if (item == null) {
                continue;
            }
            if (secondBargaining) {
                putIfSet(item, "secondBargainingId", one.getSecondBargainingId());
            }
            putIfSet(item, "schemeUserId", one.getSchemeUserId());
            putIfSet(item, "schemeUserName", one.getSchemeUserName());
        }
    }

    /**
     * 匹配记录：取消匹配时删去所给的匹配记录及明细当前的匹配；其余更新类型带来的匹配记录替换明细当前的匹配
     */
    private void applyFits(PebExtPlanItemUpdateReqBO reqBO) {
        boolean cancel = PebExtConstant.PlanExecuteUpdateType.CANCEL_FIT.equals(reqBO.getUpdateType());
        if (reqBO.getPlanItemFitBOList() == null && !cancel) {
            return;
        }
        for (PebExtPlanItemFitBO fitBO : reqBO.getPlanItemFitBOList() == null
                ? new ArrayList<PebExtPlanItemFitBO>() : reqBO.getPlanItemFitBOList()) {
            if (cancel) {
                records.removeFits(fit -> Objects.equals(fit.getLong("planItemFitId"), fitBO.getPlanItemFitId()));
                continue;
            }
            JSONObject item = records.planItem(fitBO.getPlanItemId());
            if (item == null) {
                continue;
            }
            records.removeFits(fit -> "CURRENT".equals(fit.getString("fitKind"))
                    && Objects.equals(fit.getLong("planItemId"), fitBO.getPlanItemId()));
            JSONObject fit = (JSONObject) JSON.toJSON(fitBO);
            fit.put("fitKind", "CURRENT");
            records.addFit(fit);
            countFits(item);
        }
        if (cancel) {
            for (Long planItemId : reqBO.getPlanItemIdList()) {
                records.removeFits(fit -> "CURRENT".equals(fit.getString("fitKind"))
                        && Objects.equals(fit.getLong("planItemId"), planItemId));
                countFits(records.planItem(planItemId));
            }
        }
    }

    /** 明细的匹配商品数（isMultiple）为其当前匹配记录数 */
    private void countFits(JSONObject item) {
        Long planItemId = item.getLong("planItemId");
        item.put("isMultiple", records.findFits(fit -> "CURRENT".equals(fit.getString("fitKind"))
                && Objects.equals(fit.getLong("planItemId"), planItemId)).size());
    }

    private static void putIfSet(JSONObject item, String key, Object value) {
        if (value != null) {
            item.put(key, value);
        }
    }
}
