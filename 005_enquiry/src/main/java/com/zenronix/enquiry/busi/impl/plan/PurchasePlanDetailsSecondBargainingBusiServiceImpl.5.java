package com.zenronix.enquiry.busi.impl.plan;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.commodity.bo.ability.SearchBarEsRspInfo;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.PlanOrderCountItemBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDeleteSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailseFitBO;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.dao.FitMapper;
import com.zenronix.enquiry.dao.po.FitPO;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanSmartToolsFitAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitSameListRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PurchasePlanDetailsSecondBargainingBusiServiceImpl implements PurchasePlanDetailsSecondBargainingBusiService {

    private static final Logger log = LoggerFactory.getLogger(PurchasePlanDetailsSecondBargainingBusiServiceImpl.class);

    @Autowired
    private EnquiryGenerateIdUtil sequence;

    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;

    @Autowired
    private MyPlanCommonService myPlanCommonService;

    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;

    @Autowired
    private FitMapper fitMapper;

    @Autowired
    private PebExtPlanSmartToolsFitAbilityService pebExtPlanSmartToolsFitAbilityService;


    /**
     * 执行计划手动匹配
     */
    private PurchasePlanDetailsUpdateFitRspBO saveHandFitInfo(PurchasePlanDetailFitReqBO reqBO) {
        // Every outcome is reported through respCode: "0000" on success, "8888" on any failure.
        // Exceptions never leave this method.
        PurchasePlanDetailsUpdateFitRspBO rspBO = new PurchasePlanDetailsUpdateFitRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        try {
            List<Long> planItemIdList = new ArrayList<>();
            Map<Long, PurchasePlanDetailseFitBO> fitMap = new HashMap<>();
            Set<Long> agreeSkuIdSet = new HashSet<>();
            Set<Long> skuIdSet = new HashSet<>();
            for (PurchasePlanDetailseFitBO planFitBO : reqBO.getPlanDetailseFitList()) {
                // An entry may name plan items through both the list and the single id. All of
                // them join planItemIdList, which drives the query, the voiding of old fits and
                // the phase logs.
                if (!CollectionUtils.isEmpty(planFitBO.getPlanItemIdList())) {
                    planItemIdList.addAll(planFitBO.getPlanItemIdList());
                }
                if (planFitBO.getPlanItemId() != null) {
                    planItemIdList.add(planFitBO.getPlanItemId());
                }
                String agreementSkuId = planFitBO.getAgreementSkuId();
                // A numeric agreementSkuId with no agreementDetailId is taken as the agreement
                // detail id and scope-checked directly. Only otherwise is skuId collected, so an
                // entry never lands in both sets.
                if (planFitBO.getAgreementDetailId() == null && NumberUtil.isNumber(agreementSkuId)) {
                    Long agrSkuId = Long.valueOf(agreementSkuId);
                    planFitBO.setAgreementDetailId(agrSkuId);
                    agreeSkuIdSet.add(agrSkuId);
                } else if (planFitBO.getSkuId() != null) {
                    skuIdSet.add(planFitBO.getSkuId());
                }
                // One fit per planItemId: a later entry with the same id replaces the earlier one,
                // and entries carrying only planItemIdList share the null key.
                fitMap.put(planFitBO.getPlanItemId(), planFitBO);
            }
            PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
            qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
            List<String> executeStatusList = new ArrayList<>();
            // Only plan items in these execute and plan statuses are found. Any other item is left
            // out of the lookup.
            executeStatusList.add("1");
            executeStatusList.add("14");
            executeStatusList.add("8");
            executeStatusList.add("9");
            executeStatusList.add("10");
            qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);
            List<Integer> statusList = new ArrayList<>();
            statusList.add(PebExtConstant.PlanStatus.TODO);
            statusList.add(PebExtConstant.PlanStatus.FIT);
            statusList.add(PebExtConstant.PlanStatus.CLOSE);
            statusList.add(PebExtConstant.PlanStatus.FINISH);
            qryPebExtPlanItemBo.setStatusList(statusList);
            PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.queryPlanItemListByIds(qryPebExtPlanItemBo);
            List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
            // An empty lookup becomes an exception, so the caller sees 8888 with the "保存匹配失败："
            // prefix.
            if (CollectionUtils.isEmpty(planItemBoList)) {
                throw new Exception("计划明细查询失败：待匹配计划不存在");
            }
            if (CollUtil.isNotEmpty(skuIdSet)) {
                //校验商城商品的协议范围
                List<SearchBarEsRspInfo> skuInfoList = myPlanCommonService.qrySkuInfoList(reqBO, CollUtil.newArrayList(skuIdSet));
                for (SearchBarEsRspInfo searchBarEsRspInfo : skuInfoList) {
                    Long agreeDetailId = searchBarEsRspInfo.getAgreementDetailId();
                    // Mall SKUs without a positive agreement detail id add nothing here, so they
                    // are not scope-checked.
                    if (agreeDetailId != null && agreeDetailId > 0L) {
                        agreeSkuIdSet.add(agreeDetailId);
                    }
                }
            }
            //校验协议明细范围
            if (CollUtil.isNotEmpty(agreeSkuIdSet)) {
                List<AgrAgreementSkuBO> scopeSkuList = qryAgrScopeSku(reqBO, agreeSkuIdSet);
                Set<Long> visAgreeIdSet = new HashSet<>();
                if (CollUtil.isNotEmpty(scopeSkuList)) {
                    for (AgrAgreementSkuBO agrAgreementSkuBO : scopeSkuList) {
                        visAgreeIdSet.add(agrAgreementSkuBO.getAgreementSkuId());
                    }
                }
                // A single out-of-scope id rejects the whole request before anything is written.
                // This return bypasses the catch, so the message has no prefix.
                for (Long agrSkuId : agreeSkuIdSet) {
                    if (!visAgreeIdSet.contains(agrSkuId)) {
                        rspBO.setRespCode("8888");
                        rspBO.setRespDesc("您所在的机构没有此商品下单权限");
                        return rspBO;
                    }
                }
            }
            //订单校验
            List<PlanOrderCountItemBO> orderCountItemList = new ArrayList<>();
            for (PebExtPlanItemSecondBargainingBO secondBargainingBO : planItemBoList) {
                // Only CNERP items that have a fit entry take part in the order-count check.
                if ("CNERP".equals(secondBargainingBO.getSources())) {
                    Long planItemId = secondBargainingBO.getPlanItemId();
                    PurchasePlanDetailseFitBO fitBO = fitMap.get(planItemId);
                    if (fitBO != null) {
                        PlanOrderCountItemBO countItemBO = new PlanOrderCountItemBO();
                        countItemBO.setPlanItemId(planItemId);
                        if (fitBO.getSkuId() != null) {
                            countItemBO.setSkuIdList(CollUtil.newArrayList(fitBO.getSkuId()));
                        }
                        if (StrUtil.isNotBlank(fitBO.getAgreementSkuId())) {
                            // A non-numeric agreementSkuId throws here and ends in the catch as
                            // 8888.
                            countItemBO.setAgreeSkuIdList(CollUtil.newArrayList(Long.valueOf(fitBO.getAgreementSkuId())));
                        }
                        orderCountItemList.add(countItemBO);
                    }
                }
            }
            PurchasePlanDetailsUpdateFitBO updateFitBO = checkOrderNum(reqBO, orderCountItemList);
            // A non-null result is the failure: its fields replace the response and nothing is
            // written.
            if (updateFitBO != null) {
                BeanUtil.copyProperties(updateFitBO, rspBO);
                return rspBO;
            }

            List<FitPO> addFitPOList = new ArrayList<>();
            List<PebExtPlanItemFitBO> skuFitBOList = new ArrayList<>();
            List<PebExtPlanItemFitBO> agreeItemFitBOList = new ArrayList<>();
            for (Map.Entry<Long, PurchasePlanDetailseFitBO> entry : fitMap.entrySet()) {
                Long planItemId = entry.getKey();
                PurchasePlanDetailseFitBO fitBO = entry.getValue();
                String source = fitBO.getSource();
                FitPO record = new FitPO();
                BeanUtils.copyProperties(fitBO, record);
                //如果是4相同规格的配置数据。需要从智慧工具配置查询数据
                if ("4".equals(source) && fitBO.getPlanItemFitId() != null) {
                    PebExtPlanItemFitQueryReqBO queryPebExtPlanSmartToolsFitReqBO = new PebExtPlanItemFitQueryReqBO();
                    queryPebExtPlanSmartToolsFitReqBO.setPlanItemId(planItemId);
                    PebExtPlanItemFitSameListRspBO pebExtPlanItemFitQueryRspBO = pebExtPlanSmartToolsFitAbilityService.queryPebExtPlanSmartToolsFit(queryPebExtPlanSmartToolsFitReqBO);
                    if (pebExtPlanItemFitQueryRspBO != null && !CollectionUtils.isEmpty(pebExtPlanItemFitQueryRspBO.getSameFitList())) {
                        for (PebExtPlanItemFitBO pebExtPlanItemFitBO : pebExtPlanItemFitQueryRspBO.getSameFitList()) {
                            if (fitBO.getPlanItemFitId().longValue() == pebExtPlanItemFitBO.getPlanItemFitId().longValue()) {
                                BeanUtils.copyProperties(pebExtPlanItemFitBO, record);
                                fitBO.setFitType(pebExtPlanItemFitBO.getFitType());
                                fitBO.setSkuId(pebExtPlanItemFitBO.getSkuId());
                                break;
                            }
                        }
                    }
                }

                //采购方重置匹配：作废原有匹配记录并撤销二次议价
                if ("4".equals(source)) {
                    // Voids the active fits of every plan item in the request, not only this
                    // entry's, and runs again for each source "4" entry.
                    FitPO updateRecord = new FitPO();
                    updateRecord.setPlanDetailIdList(planItemIdList);
                    updateRecord.setFitStatus("2");
                    fitMapper.updateByPlanItemSelective(updateRecord);
                    PurchasePlanDeleteSecondBargaininReqBO deleteSecondBargaininReqBO = new PurchasePlanDeleteSecondBargaininReqBO();
                    BeanUtils.copyProperties(reqBO, deleteSecondBargaininReqBO);
                    deleteSecondBargaininReqBO.setPlanItemIdList(planItemIdList);
                    deleteSecondBargaininReqBO.setCancelType("4");
                    deleteSecondBargaininReqBO.setCancelReason("采购方重置匹配");
                    deleteSecondBargainin(deleteSecondBargaininReqBO);//将之前匹配处理
                    //无报价时，将计划明细更新为取消匹配
                    if (record.getQuotePrice() == null || record.getQuotePrice().compareTo(BigDecimal.ZERO) <= 0) {
                        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                        BeanUtil.copyProperties(reqBO, updatePlanItemReqBO);
                        updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
                        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.CANCEL_FIT);
                        updatePlanItemReqBO.setExecuteStatus("1");
                        updatePlanItemReqBO.setFitFailReason(fitBO.getReturnRemarks());
                        List<PebExtPlanItemFitBO> planItemFitBOList = new ArrayList<>();
                        PebExtPlanItemFitBO pebExtPlanItemFitBO = new PebExtPlanItemFitBO();
                        pebExtPlanItemFitBO.setPlanItemFitId(fitBO.getPlanItemFitId());
                        planItemFitBOList.add(pebExtPlanItemFitBO);
                        updatePlanItemReqBO.setPlanItemFitBOList(planItemFitBOList);
                        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                        if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
                            throw new Exception("计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                        }
                        fitBO.setSource("2");
                    }
                }

                //对应单子匹配，需要进行是否已经匹配
                FitPO checkRecord = new FitPO();
                checkRecord.setPlanDetailId(planItemId);
                checkRecord.setFitStatus("1");
                checkRecord.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                checkRecord.setSource("2");
                List<FitPO> fitPOList = fitMapper.selectList(checkRecord);
                if (!CollectionUtils.isEmpty(fitPOList)) {
                    throw new Exception("当前计划已有匹配信息，不可以重复匹配");
                }
                PebExtPlanItemFitBO uocPlanItemFitBO = new PebExtPlanItemFitBO();
                uocPlanItemFitBO.setPlanItemId(planItemId);
                uocPlanItemFitBO.setSkuId(fitBO.getSkuId());
                // fitType "1" goes to SKU matching and "2" to item matching. Any other value still
                // gets a fit record but no status update, and a null fitType throws and ends as
                // 8888.
                if ("1".equals(fitBO.getFitType().toString())) {//商品维度
                    skuFitBOList.add(uocPlanItemFitBO);
                    // skuCode holds the skuId as text.
                    record.setSkuCode(fitBO.getSkuId() == null ? null : fitBO.getSkuId().toString());
                }
                if ("2".equals(fitBO.getFitType().toString())) {//协议维度
                    uocPlanItemFitBO.setAgreementDetailId(fitBO.getAgreementDetailId());
                    agreeItemFitBOList.add(uocPlanItemFitBO);
                }
                record.setFitId(sequence.nextId());
                record.setPlanDetailId(planItemId);
                record.setCreateUserId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
                record.setCreateUserName(reqBO.getName());
                record.setCreateTime(new Date());
                record.setFitStatus("1");
                record.setDemanderOrgId(reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString());
                record.setDemanderOrgName(reqBO.getOrgName());
                record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                addFitPOList.add(record);
            }
            // Fit records are inserted only after every entry passed the duplicate check, so one
            // failing entry leaves none of this request's records inserted.
            if (CollUtil.isNotEmpty(addFitPOList)) {
                assertJcInfo(reqBO, addFitPOList);
                fitMapper.insertBatch(addFitPOList);
            }
            if (CollUtil.isNotEmpty(skuFitBOList)) {
                //更新计划明细执行状态（商品匹配）
                PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                BeanUtil.copyProperties(reqBO, updatePlanItemReqBO);
                updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.FIT_SKU);
                // Statuses "9" and "10" set here, and "1" set on cancel, are all in the query
                // filter above, so already matched items can be matched again.
                updatePlanItemReqBO.setExecuteStatus("9");
                List<Long> planItemList = skuFitBOList.stream().map(PebExtPlanItemFitBO::getPlanItemId).collect(Collectors.toList());
                updatePlanItemReqBO.setPlanItemIdList(planItemList);
                updatePlanItemReqBO.setPlanItemFitBOList(skuFitBOList);
                log.info("更新商品匹配入参:" + JSON.toJSONString(updatePlanItemReqBO));
                PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
                    throw new Exception("计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                }
            }
            if (CollUtil.isNotEmpty(agreeItemFitBOList)) {
                //更新计划明细执行状态（物项匹配）
                PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
                BeanUtil.copyProperties(reqBO, updatePlanItemReqBO);
                updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.FIT_ITEM);
                updatePlanItemReqBO.setExecuteStatus("10");
                List<Long> planItemList = agreeItemFitBOList.stream().map(PebExtPlanItemFitBO::getPlanItemId).collect(Collectors.toList());
                updatePlanItemReqBO.setPlanItemIdList(planItemList);
                updatePlanItemReqBO.setPlanItemFitBOList(agreeItemFitBOList);
                log.info("更新物项匹配入参:" + JSON.toJSONString(updatePlanItemReqBO));
                PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
                if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
                    throw new Exception("计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
                }
            }
            //记录匹配阶段：第二阶段完成，第三阶段进行中
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            BeanUtil.copyProperties(reqBO,demanderPhaseReqBO);
            // Reached only on the success path: phase two is marked finished and phase three
            // working for all plan items.
            saveFitLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseMatch.TWO, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE302);
            saveFitLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseMatch.THREE, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE2301);
        } catch (Exception e) {
            // The exception is swallowed here and never propagates, so voids and remote status
            // updates made before the failure are not undone by it.
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("保存匹配失败：" + e.getMessage());
        }
        return rspBO;
    }

}
