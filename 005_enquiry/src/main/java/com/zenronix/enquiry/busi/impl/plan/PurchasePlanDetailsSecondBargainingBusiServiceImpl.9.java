package com.zenronix.enquiry.busi.impl.plan;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import com.zenronix.commodity.bo.ability.SearchBarEsRspInfo;
import com.zenronix.enquiry.api.bo.AuthorityInfo;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.PlanOrderCountItemBO;
import com.zenronix.enquiry.api.bo.PurchasePlanCountFitBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsInfoBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateBatchFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateBatchFitRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitBO;
import com.zenronix.enquiry.api.bo.PurchasePlanFitBO;
import com.zenronix.enquiry.api.bo.QryDeleteDetailsSecondBargaininInfoListReqBO;
import com.zenronix.enquiry.api.bo.QueryPlanOrderCountReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListRspBO;
import com.zenronix.enquiry.api.plan.QueryPurchasePlanDetailsListAbilitytService;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.dao.FitMapper;
import com.zenronix.enquiry.dao.po.FitPO;
import com.zenronix.enquiry.dao.po.SecondBargainingPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PurchasePlanDetailsSecondBargainingBusiServiceImpl implements PurchasePlanDetailsSecondBargainingBusiService {


    @Autowired
    private EnquiryGenerateIdUtil sequence;
    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;
    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;
    @Autowired
    private FitMapper fitMapper;
    @Autowired
    private MyPlanCommonService myPlanCommonService;
    @Autowired
    private QueryPurchasePlanDetailsListAbilitytService queryPurchasePlanDetailsListAbilitytService;

    @Override
    public PurchasePlanDetailsUpdateBatchFitRspBO updateBatchPurchasePlanFit(PurchasePlanDetailsUpdateBatchFitReqBO reqBO) {

        PurchasePlanDetailsUpdateBatchFitRspBO rspBO = new PurchasePlanDetailsUpdateBatchFitRspBO();

        //必传参数校验
        this.validateBatchFitParam(reqBO);

        List<Long> planItemIdList = new ArrayList<>();
        List<Long> skuIdList = new ArrayList<>();
        Map<Long, PurchasePlanFitBO> fitMap = new HashMap<>();
        for (PurchasePlanFitBO purchasePlanFitBO : reqBO.getUpdatePlanFitBOList()) {
            planItemIdList.add(purchasePlanFitBO.getPlanItemId());
            skuIdList.add(purchasePlanFitBO.getSkuId());
            // A repeated plan item id keeps only its last entry in this map. Every entry is still
            // turned into its own fit record in the assembly loop below.
            fitMap.put(purchasePlanFitBO.getPlanItemId(), purchasePlanFitBO);
        }
        //计划表-数据校验
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
        List<Integer> statusList = new ArrayList<>();
        statusList.add(PebExtConstant.PlanStatus.TODO);
        statusList.add(PebExtConstant.PlanStatus.FIT);
        qryPebExtPlanItemBo.setStatusList(statusList);
        List<String> executeStatusList = new ArrayList<>();
        executeStatusList.add("1");
        executeStatusList.add("14");
        qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.queryPlanItemListByIds(qryPebExtPlanItemBo);
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = planItemListQueryRspBO.getRows();
        if (CollectionUtils.isEmpty(planItemBoList)) {
            //只有待匹配的，才可以匹配
            throw new BusinessException("8888", "计划明细查询失败：待匹配计划不存在");
        }
        FitPO checkRecord = new FitPO();
        checkRecord.setPlanDetailIdList(planItemIdList);
        checkRecord.setFitStatus("1");
        checkRecord.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        List<FitPO> qryFitPOList = fitMapper.selectList(checkRecord);
        // An active, undeleted fit on any one of the requested plan items rejects the whole batch.
        // This is returned as a response rather than thrown, and nothing has been written at this
        // point.
        if (!CollectionUtils.isEmpty(qryFitPOList)) {
            //当前计划不能有重复匹配
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("当前计划已有匹配信息，不可以重复匹配");
            return rspBO;
        }
        //订单数量校验
        List<PlanOrderCountItemBO> orderCountItemList = new ArrayList<>();
        for (PebExtPlanItemSecondBargainingBO secondBargainingBO : planItemBoList) {
            // Only plan items from the CNERP source get the order quantity check. Items the query
            // did not return are never checked here, because the loop runs over the query result.
            if ("CNERP".equals(secondBargainingBO.getSources())) {
                Long planItemId = secondBargainingBO.getPlanItemId();
                PurchasePlanFitBO fitBO = fitMap.get(planItemId);
                if (fitBO != null) {
                    PlanOrderCountItemBO countItemBO = new PlanOrderCountItemBO();
                    countItemBO.setPlanItemId(planItemId);
                    countItemBO.setSkuIdList(CollUtil.newArrayList(fitBO.getSkuId()));
                    orderCountItemList.add(countItemBO);
                }
            }
        }
        // A non-null result means a quantity check failed. It is returned before any fit row is
        // inserted or any plan item is updated.
        PurchasePlanDetailsUpdateFitBO updateFitBO = this.checkOrderNum(reqBO, orderCountItemList);
        if (updateFitBO != null) {
            // The copied response code is still "0000" from checkOrderNum, so callers must read
            // the check result and fail reasons rather than the code to see that nothing was
            // saved.
            BeanUtil.copyProperties(updateFitBO, rspBO);
            return rspBO;
        }
        //商品数据校验（在线商品）
        List<SearchBarEsRspInfo> skuInfoList = myPlanCommonService.qrySkuInfoList(reqBO, skuIdList);
        if (CollectionUtils.isEmpty(skuInfoList)) {
            throw new BusinessException("8888", "商品信息查询失败：匹配商品不存在");
        }

        Map<Long, SearchBarEsRspInfo> skuInfoMap = new HashMap<>();
        for (SearchBarEsRspInfo searchCommodityManageBo : skuInfoList) {
            skuInfoMap.put(searchCommodityManageBo.getSkuId(), searchCommodityManageBo);
        }

        //数据组装
        List<FitPO> fitPOList = new ArrayList<>();
        for (PurchasePlanFitBO purchasePlanFitBO : reqBO.getUpdatePlanFitBOList()) {
            //匹配信息属性（订单商品信息存主表）
            FitPO record = new FitPO();
            // Every requested sku must be found in the catalogue result. One missing sku aborts
            // the batch before the insert.
            SearchBarEsRspInfo searchBarEsRspInfo = skuInfoMap.get(purchasePlanFitBO.getSkuId());
            if (searchBarEsRspInfo == null) {
                throw new BusinessException("8888", "商品信息" + purchasePlanFitBO.getSkuId() + "查询失败：匹配商品不存在");
            }
            // Each fit row gets a fresh id from the sequence, even when the same sku is matched to
            // several plan items.
            record.setFitId(sequence.nextId());
            record.setSkuName(searchBarEsRspInfo.getSkuName());
            record.setSkuId(purchasePlanFitBO.getSkuId());
            String salePrice = purchasePlanFitBO.getSalePrice();
            // The catalogue sale price replaces the requested price whenever a user id is set or
            // the requested price is blank. The requested price is kept only when both of those
            // conditions are false.
            if (reqBO.getUserId() != null || StrUtil.isBlank(salePrice)) {
                //取商品信息中的销售价
                salePrice = searchBarEsRspInfo.getSalePrice() == null ? null : String.valueOf(searchBarEsRspInfo.getSalePrice());
            }
            record.setSalePrice(salePrice);
            // The sku code is the sku id as text. This relies on validateBatchFitParam having
            // rejected null sku ids.
            record.setSkuCode(purchasePlanFitBO.getSkuId().toString());
            record.setVendorId(searchBarEsRspInfo.getVendorId() == null ? null : searchBarEsRspInfo.getVendorId().toString());
            record.setSupplierShopId(searchBarEsRspInfo.getSupplierShopId() == null ? null : String.valueOf(searchBarEsRspInfo.getSupplierShopId()));
            record.setSupplierId(searchBarEsRspInfo.getVendorId());
            record.setSupplierName(searchBarEsRspInfo.getVendorName());
            record.setFitType(Integer.valueOf("1"));
            //商品来源:1集采商品库
            record.setSource("1");
            record.setPlanDetailId(purchasePlanFitBO.getPlanItemId());
            record.setCreateUserId(reqBO.getUserId().toString());
            record.setCreateUserName(reqBO.getName());
            record.setCreateTime(new Date());
            //匹配可用
            record.setFitStatus("1");
            record.setDemanderOrgId(reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString());
            record.setDemanderOrgName(reqBO.getOrgName());
            record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            record.setYwlx(purchasePlanFitBO.getYwlx());
            record.setYwlxStr(purchasePlanFitBO.getYwlxStr());
            record.setJclx(purchasePlanFitBO.getJclx());
            fitPOList.add(record);
        }
        if (CollUtil.isNotEmpty(fitPOList)) {
            this.assertJcInfo(reqBO, fitPOList);
            fitMapper.insertBatch(fitPOList);
        }

        //更新计划明细（计划明细id & 新状态）
        PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
        BeanUtil.copyProperties(reqBO, updatePlanItemReqBO);
        updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
        updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.FIT_SKU);
        //匹配成功
        updatePlanItemReqBO.setExecuteStatus("9");
        // Plan items are moved to execute status "9" only after the fit rows are inserted. A reply
        // other than "0000" is raised as an exception.
        PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
        if (!"0000".equals(planItemUpdateRspBO.getRespCode())) {
            throw new BusinessException("8888", "计划明细执行失败更新失败：" + planItemUpdateRspBO.getRespDesc());
        }
        //记录匹配日志
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        // Both log entries cover the same plan item ids: the first is written with the finished
        // status and the second with the working status.
        this.saveFitLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseMatch.TWO, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE302);
        this.saveFitLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseMatch.THREE, planItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(),1,null);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 校验订单数量，校验不通过时返回校验结果，通过时返回null
     */
    private PurchasePlanDetailsUpdateFitBO checkOrderNum(EnquiryReqBO reqBO, List<PlanOrderCountItemBO> orderCountItemList) {
        PurchasePlanDetailsUpdateFitBO updateFitBO = new PurchasePlanDetailsUpdateFitBO();
        updateFitBO.setRespCode("0000");
        updateFitBO.setRespDesc("成功");
        if (CollUtil.isNotEmpty(orderCountItemList)) {
            //校验内部采购ERP订单数量
            QueryPlanOrderCountReqBO countReqBO = new QueryPlanOrderCountReqBO();
            BeanUtil.copyProperties(reqBO, countReqBO);
            countReqBO.setOrderCountItemList(orderCountItemList);
            QueryPurchasePlanDetailsListRspBO purchasePlanDetailsListRspBO = queryPurchasePlanDetailsListAbilitytService.qryCnerpOrderCountList(countReqBO);
            if (purchasePlanDetailsListRspBO != null && "0000".equals(purchasePlanDetailsListRspBO.getRespCode())) {
                List<PurchasePlanDetailsInfoBO> planDetailsInfoBOList = purchasePlanDetailsListRspBO.getRows();
                if (CollUtil.isNotEmpty(planDetailsInfoBOList)) {
                    Map<Long, PurchasePlanDetailsInfoBO> planDetailsInfoBOMap = new HashMap<>();
                    for (PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO : planDetailsInfoBOList) {
                        planDetailsInfoBOMap.put(purchasePlanDetailsInfoBO.getPlanItemId(), purchasePlanDetailsInfoBO);
                    }
                    for (PlanOrderCountItemBO planOrderCountItemBO : orderCountItemList) {
                        Long planItemId = planOrderCountItemBO.getPlanItemId();
                        List<Long> skuIdList = planOrderCountItemBO.getSkuIdList();
                        List<Long> agrSkuIdList = planOrderCountItemBO.getAgreeSkuIdList();
                        PurchasePlanDetailsInfoBO planDetailsInfoBO = planDetailsInfoBOMap.get(planItemId);
                        if (planDetailsInfoBO != null) {
                            List<PurchasePlanCountFitBO> planCountFitList = planDetailsInfoBO.getPlanCountFitList();
                            if (CollUtil.isNotEmpty(planCountFitList)) {
                                Map<Long, PurchasePlanCountFitBO> planCountFitMap = new HashMap<>();
                                for (PurchasePlanCountFitBO purchasePlanCountFitBO : planCountFitList) {
                                    // A sku id listed twice in the count result keeps only its
                                    // last entry.
                                    planCountFitMap.put(purchasePlanCountFitBO.getSkuId(), purchasePlanCountFitBO);
                                }
                                if (CollUtil.isNotEmpty(skuIdList)) {
                                    for (Long skuId : skuIdList) {
                                        PurchasePlanCountFitBO purchasePlanCountFitBO = planCountFitMap.get(skuId);
                                        if (purchasePlanCountFitBO != null) {
                                            BigDecimal skuOrderCount = purchasePlanCountFitBO.getSkuOrderCount();
                                            BigDecimal planItemSurplusCount = purchasePlanCountFitBO.getPlanItemSurplusCount();
                                            if (skuId.equals(purchasePlanCountFitBO.getSkuId())) {
                                                List<String> failReasonList = purchasePlanCountFitBO.getFailReasonList();
                                                // compareTo ignores scale, so an order count of 5.00
                                                // against a surplus of 5 passes, while 4 against 5
                                                // fails. Any listed fail reason also fails the
                                                // check, whatever the counts say.
                                                if (CollUtil.isNotEmpty(failReasonList) || skuOrderCount.compareTo(planItemSurplusCount) != 0) {
                                                    updateFitBO.setCheckResult(2);
                                                    updateFitBO.setUnitConvertStr(purchasePlanCountFitBO.getUnitConvertStr());
                                                    updateFitBO.setFailReasonList(purchasePlanCountFitBO.getFailReasonList());
                                                    return updateFitBO;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Agreement sku ids go through the same count and fail-reason
                                // check as the plain sku ids above.
                                if (CollUtil.isNotEmpty(agrSkuIdList)) {
                                    for (Long skuId : agrSkuIdList) {
                                        PurchasePlanCountFitBO purchasePlanCountFitBO = planCountFitMap.get(skuId);
                                        if (purchasePlanCountFitBO != null) {
                                            BigDecimal skuOrderCount = purchasePlanCountFitBO.getSkuOrderCount();
                                            BigDecimal planItemSurplusCount = purchasePlanCountFitBO.getPlanItemSurplusCount();
                                            if (skuId.equals(purchasePlanCountFitBO.getSkuId())) {
                                                List<String> failReasonList = purchasePlanCountFitBO.getFailReasonList();
                                                if (CollUtil.isNotEmpty(failReasonList) || skuOrderCount.compareTo(planItemSurplusCount) != 0) {
                                                    updateFitBO.setCheckResult(2);
                                                    updateFitBO.setUnitConvertStr(purchasePlanCountFitBO.getUnitConvertStr());
                                                    updateFitBO.setFailReasonList(purchasePlanCountFitBO.getFailReasonList());
                                                    return updateFitBO;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Input errors use code 7777, while data errors elsewhere use 8888. Every entry needs both a
     * plan item id and a sku id, because both are used as map keys and converted to text later.
     */
    public void validateBatchFitParam(PurchasePlanDetailsUpdateBatchFitReqBO reqBO) {
        //计划明细数据为空
        if (reqBO == null) {
            throw new BusinessException("7777", "匹配服务入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getUpdatePlanFitBOList())) {
            throw new BusinessException("7777", "匹配服务入参入参计划明细信息不能为空");
        }
        for (PurchasePlanFitBO purchasePlanFitBO : reqBO.getUpdatePlanFitBOList()) {
            //计划明细id
            if (purchasePlanFitBO.getPlanItemId() == null) {
                throw new BusinessException("7777", "匹配服务入参计划明细信息Id不能为空");
            }
            if (purchasePlanFitBO.getSkuId() == null) {
                throw new BusinessException("7777", "匹配服务入参计划商品信息Id不能为空");
            }
        }
    }

    /**
     * Narrows the query filter on the record according to the caller's permissions. When the
     * professional org flag is "0", the query is not narrowed and all cancelled records are
     * included. Otherwise at least one permission key is required.
     */
    private int checkUserType(QryDeleteDetailsSecondBargaininInfoListReqBO reqBO, SecondBargainingPO record) {
        Set<AuthorityInfo> authorityInfoSet = reqBO.getPermission();
        Set<String> roleSet = new HashSet<>();
        if (authorityInfoSet != null) {
            for (AuthorityInfo authorityInfo : authorityInfoSet) {
                roleSet.add(authorityInfo.getKey());
            }
        }
        int userType = 0;
        if (reqBO.getIsProfessionalOrgExt() != null && reqBO.getIsProfessionalOrgExt().equals("0")) {
            //集采单位全查
            record.setIsQryAllDelete(1);
        } else {
            // An empty permission set is rejected here, and any key other than "002", "003" or
            // "004" is rejected further down.
            if (roleSet == null || roleSet.size() <= 0) {
                //采购员或者经理才可以获取数据
                throw new BusinessException("8888", "当前登录用户不为采购单位采购员/企业采购经理 ，不可查看二次竞价取消");
            }
            // Key "002" is checked first, so a user holding it together with "003" or "004" is
            // filtered by their own user id, not by org.
            if (roleSet.contains("002")) {
                //采购员
                record.setExecuteUserId(reqBO.getUserId().toString());
                record.setCancelUserId(reqBO.getUserId().toString());
                record.setIsQryDelete(1);
            } else if (roleSet.contains("003")) {
                // Keys "003" and "004" both limit the query to the caller's own org id.
                record.setDemanderOrgIdList(CollUtil.newArrayList(reqBO.getOrgId()));
            } else if (roleSet.contains("004")) {
                record.setDemanderOrgIdList(CollUtil.newArrayList(reqBO.getOrgId()));
            } else {
                //采购员或者经理才可以获取数据
                throw new BusinessException("8888", "当前登录用户不为采购单位采购员，不可查看二次竞价取消");
            }
        }
        return userType;
    }

}
