/*
 * Applies status changes and clarification edits to sourcing execution items and keeps their
 * execute bill, purchase plan items and phase logs in step. updateExecuteItemStatus batch-writes
 * the new status onto the requested items. When moving to "2008", it also flags the bills whose
 * items were at "2013". It then recomputes the first item's bill status from all of that bill's
 * items and can push a status update to the plan items. updateClarifyPlanItem sends the clarified
 * items to the plan update service first, then copies each one onto its matching execute item row.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.EnquiryClarifyItemHisBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemRspBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateRspBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingPlanItemBO;
import com.zenronix.enquiry.api.bo.UpdateClarifyItemReqBO;
import com.zenronix.enquiry.api.bo.UpdateExecuteItemStatusReqBO;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.EnquiryExecuteItemBusiService;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 寻源执行明细信息处理
 *
 */
@Service
public class EnquiryExecuteItemBusiServiceImpl implements EnquiryExecuteItemBusiService {

    /**
     * Package-private unlike the other injected fields; it serves both the selectBy lookups and
     * the batch and selective item updates.
     */
    @Autowired
    ExecuteItemMapper executeItemMapper;

    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;

    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Autowired
    private PurchasePlanDetailsSecondBargainingBusiService purchasePlanDetailsSecondBargainingBusiService;

    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;

    /**
     * When executeItemIdList is null or empty, nothing is read or written and success is still
     * returned. Each step that depends on another service's response raises BusinessException on a
     * non-success code instead of returning an error response.
     */
    @Override
    public EnquiryExecuteItemRspBO updateExecuteItemStatus(UpdateExecuteItemStatusReqBO reqBO) {
        EnquiryExecuteItemRspBO rspBO = new EnquiryExecuteItemRspBO();
        List<Long> executeItemIdList = reqBO.getExecuteItemIdList();
        String executeStatus = reqBO.getExecuteStatus();

        Integer planExecuteUpdateType = reqBO.getPlanExecuteUpdateType();
        String planExecuteStatus = reqBO.getPlanExecuteStatus();

        if (CollUtil.isNotEmpty(executeItemIdList)) {
            ExecuteItemPO executeItemPO = new ExecuteItemPO();
            executeItemPO.setExecuteItemIdList(executeItemIdList);
            // Loads the current rows first so the old status can be inspected before the loop
            // overwrites it.
            List<ExecuteItemPO> executeItemList = executeItemMapper.selectBy(executeItemPO);
            List<Long> planItemIdList = new ArrayList<>();
            Set<Long> executeIdSet = new HashSet<>();
            for (ExecuteItemPO executeItem : executeItemList) {
                // 记录原状态为2013的明细所属执行单
                if ("2013".equals(executeItem.getExecuteStatus())) {
                    executeIdSet.add(executeItem.getExecuteId());
                }
                executeItem.setExecuteStatus(executeStatus);
                // Every item gets the request remarks as its confirm-fail reason and has its
                // confirm-fail flag reset to 0, whatever the new status is.
                executeItem.setConfirmFailReason(reqBO.getRemarks());
                executeItem.setConfirmFailFlag(0);
                // Plan detail ids are collected in the same pass, so the optional plan update
                // below covers exactly the loaded items.
                planItemIdList.add(executeItem.getPlanDetailId());
            }
            executeItemMapper.updateItemBatch(executeItemList);

            // Fail flag 1 is set only when the target status is "2008" and at least one loaded
            // item was at "2013" beforehand. The set keeps each bill id once even if several of
            // its items qualify. The log below still receives the full requested id list, not just
            // the "2013" items.
            if (executeIdSet.size() > 0 && "2008".equals(executeStatus)) {
                ExecuteBillPO record = new ExecuteBillPO();
                List<Long> executeIdList = new ArrayList<>(executeIdSet);
                record.setExecuteIdList(executeIdList);
                record.setFailFlag((byte) 1);
                executeBillMapper.updateFailFlagByIds(record);
                // 寻源明细状态流转日志保存
                saveFailExecuteItemLog(reqBO, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.EXCEPT.getCode(), 2, reqBO.getRemarks());
            }


            // 更新执行单状态
            ExecuteItemPO executeItemOne = CollUtil.getFirst(executeItemList);
            // The bill status defaults to "2005" and changes only when every item on the bill has
            // reached the fail or finish value.
            String status = "2005";
            String fail = "2008";
            String finish = "2007";
            String executeFailReason = "";
            if (executeItemOne != null) {
                // Only the first loaded item's bill is recomputed. All items of that bill are
                // re-read after the batch update, so the counts include the new statuses.
                Long executeId = executeItemOne.getExecuteId();
                ExecuteItemPO allItemQueryPO = new ExecuteItemPO();
                allItemQueryPO.setExecuteId(executeId);
                List<ExecuteItemPO> allItemList = executeItemMapper.selectBy(allItemQueryPO);
                int allCount = allItemList.size();
                // Groups item counts by status string. A status absent from the map leaves its
                // count at 0 through the containsKey checks.
                Map<String, Long> nameMap = allItemList.stream().collect(Collectors.groupingBy(ExecuteItemPO::getExecuteStatus, Collectors.counting()));
                Long failCount = 0L;
                Long finishCount = 0L;
                if (nameMap.containsKey(fail)) {
                    failCount = nameMap.get(fail);
                }
                if (nameMap.containsKey(finish)) {
                    finishCount = nameMap.get(finish);
                }
                // Example: 5 items with 3 at "2008" and 2 at "2007" give 3 + 2 == 5, so the status
                // becomes "2006".
                if (failCount + finishCount == allCount) {
                    status = "2006";
                }
                // Checked after the mixed case so it can override it. With 3 items all at "2008",
                // both tests pass and the bill ends at "2008" with the remarks as its fail reason
                // and a phase log saved. Otherwise the fail reason is written as an empty string.
                if (allCount == failCount) {
                    status = fail;
                    executeFailReason = reqBO.getRemarks();
                    // 寻源状态流转日志保存
                    saveFailExecuteLog(reqBO, executeId, EnquiryEnumConstant.BasPhaseStatusEnum.EXCEPT.getCode(), 2, executeFailReason);
                }
                // Reads the full bill, changes status and reason, and writes it back with a
                // selective update by primary key.
                ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
                executeBillPO.setExecuteStatus(status);
                executeBillPO.setExecuteFailReason(executeFailReason);
                executeBillMapper.updateByPrimaryKeySelective(executeBillPO);
            }
            // A null update type skips the plan call entirely. The plan status and remarks are
            // forwarded to the plan item service as given.
            if (planExecuteUpdateType != null && planItemIdList.size() > 0) {
                PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
                updatePlanItemReqBO.setUpdateType(planExecuteUpdateType);
                updatePlanItemReqBO.setExecuteStatus(planExecuteStatus);
                updatePlanItemReqBO.setFitFailReason(reqBO.getRemarks());
                PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细更新失败：" + planItemUpdateRspBO.getRespDesc());
                }
            }
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Plan updates happen before any execute item is touched, so a failed plan update raises
     * BusinessException before this call changes any execute item rows. The plan service is called
     * even when afterItemList is empty, with empty id and item lists.
     */
    @Override
    public EnquiryExecuteItemRspBO updateClarifyPlanItem(UpdateClarifyItemReqBO reqBO) {
        EnquiryExecuteItemRspBO rspBO = new EnquiryExecuteItemRspBO();
        Long executeIdReq = reqBO.getExecuteId();
        List<EnquiryClarifyItemHisBO> afterItemList = reqBO.getAfterItemList();
        List<Long> planItemIdList = new ArrayList<>();
        List<PurchaseSecondBargainingPlanItemBO> updateSecondBargainingList = new ArrayList<>();
        if (CollUtil.isNotEmpty(afterItemList)) {
            for (EnquiryClarifyItemHisBO afterExecuteItemBO : afterItemList) {
                planItemIdList.add(afterExecuteItemBO.getPlanItemId());
                // Converts each clarify item into the plan service's item type through a JSON
                // round trip that matches fields by name. WriteMapNullValue writes null fields as
                // explicit keys instead of dropping them.
                String jsonStr = JSONObject.toJSONString(afterExecuteItemBO, SerializerFeature.WriteMapNullValue);
                PurchaseSecondBargainingPlanItemBO purchaseSecondBargainingPlanItemBO = JSON.parseObject(jsonStr, PurchaseSecondBargainingPlanItemBO.class);
                updateSecondBargainingList.add(purchaseSecondBargainingPlanItemBO);
            }
        }
        // 公共方法 更新计划 更新寻源执行明细
        PurchasePlanDetailsUpdateReqBO dealPlanItemHisReqBO = new PurchasePlanDetailsUpdateReqBO();
        dealPlanItemHisReqBO.setUpdateType(PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE);
        dealPlanItemHisReqBO.setPlanItemIdList(planItemIdList);
        dealPlanItemHisReqBO.setUpdateSecondBargainingList(updateSecondBargainingList);
        dealPlanItemHisReqBO.setExecuteId(executeIdReq);

        // The user id is sent as text, or null when absent, so a missing id does not fail here.
        dealPlanItemHisReqBO.setOperateUserId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
        dealPlanItemHisReqBO.setOperateUserName(reqBO.getName());

        PurchasePlanDetailsUpdateRspBO updateRspBO = purchasePlanDetailsSecondBargainingBusiService.updatePurchasePlan(dealPlanItemHisReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(updateRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, updateRspBO.getRespDesc());
        }


        // 更新寻源执行信息
        for (EnquiryClarifyItemHisBO itemHisBO : CollUtil.emptyIfNull(afterItemList)) {
            // Each clarified item is matched to its execute row by its own execute id and plan
            // item id, not by the request's execute id. If no row matches, the item is skipped; if
            // several match, only the first is updated.
            Long planItemId = itemHisBO.getPlanItemId();
            Long executeId = itemHisBO.getExecuteId();
            ExecuteItemPO itemQueryPO = new ExecuteItemPO();
            itemQueryPO.setExecuteId(executeId);
            itemQueryPO.setPlanDetailId(planItemId);
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(itemQueryPO);
            ExecuteItemPO itemPO = CollUtil.getFirst(executeItemPOList);
            if (itemPO != null) {
                // Clears the status on the caller's clarify item before copying, so the clarified
                // status value is not carried onto the row. This changes the object inside the
                // request list.
                itemHisBO.setExecuteStatus(null);
                BeanUtil.copyProperties(itemHisBO, itemPO);
                itemPO.setYqdhrq(itemHisBO.getYqdhrq());
                // Budget money is set from ysje explicitly because the property names differ and
                // the bean copy matches by name.
                itemPO.setBudgetMoney(itemHisBO.getYsje());
                // 预算单价
                if (itemHisBO.getYsje() != null && itemHisBO.getSl() != null) {
                    // The budget unit price is ysje / sl rounded half-up to 2 places; for example,
                    // 100 / 3 gives 33.33. A zero sl makes divide throw ArithmeticException. When
                    // either value is null, the budget price is left as copied.
                    BigDecimal budgetPrice = itemHisBO.getYsje().divide(itemHisBO.getSl(), 2, BigDecimal.ROUND_HALF_UP);
                    itemPO.setBudgetPrice(budgetPrice);
                }


                executeItemMapper.updateByPrimaryKeySelective(itemPO);
            }

        }

        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Records a bill-level phase entry with busi type "1", the FINISH step and the bill id as
     * relate id, after copying same-named fields from the request. Only the execute phase part of
     * the log request is filled.
     */
    private void saveFailExecuteLog(UpdateExecuteItemStatusReqBO reqBO, Long executeId, String status, int dealResult, String failRemark) {
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, executePhaseReqBO);
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.FINISH);
        executePhaseReqBO.setRelateId(executeId.toString());
        executePhaseReqBO.setStatus(status);
        executePhaseReqBO.setRemark(failRemark);


        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(null)
                .allOperLogReqBO(null)
                .build();

        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }

    /**
     * Records an item-level phase entry with busi type "2" and step FOUR for the given item ids.
     * When dealResult is 2, as in the one call shown, it also adds an all-operation log of type
     * TYPE1801 for the same items; otherwise that part stays null.
     */
    private void saveFailExecuteItemLog(UpdateExecuteItemStatusReqBO reqBO, List<Long> executeItemIdList, String status, int dealResult, String failRemark) {
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.FOUR);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(status);
        demanderPhaseReqBO.setRemark(failRemark);

        BaseAllOperLogReqBO allOperLogReqBO = null;
        if (dealResult == 2) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE1801);
            allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }

        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder()
                .executePhaseReqBO(null)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .build();

        // A non-success response from the log service becomes a BusinessException, which
        // propagates out of updateExecuteItemStatus after the item and bill writes already issued
        // there.
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }

}
