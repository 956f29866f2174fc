package com.zenronix.enquiry.busi.impl.plan;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import com.zenronix.enquiry.api.EnquiryQrySupplierSaleAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableReqBO;
import com.zenronix.enquiry.api.bo.EnquiryCheckOptBtnUseableRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleRspBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierSaleBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitCnerpReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailseFitBO;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.dao.FitMapper;
import com.zenronix.enquiry.dao.po.FitPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtQryPlanOrderAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtQryPlanOrderReqBO;
import com.zenronix.order.extend.bo.plan.PebExtQryPlanOrderRspBO;
import com.zenronix.order.extend.bo.plan.PebOrderInfoBO;
import com.zenronix.order.uoc.constant.UocConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PurchasePlanDetailsSecondBargainingBusiServiceImpl implements PurchasePlanDetailsSecondBargainingBusiService {

    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;

    @Autowired
    private FitMapper fitMapper;

    @Autowired
    private MyPlanCommonService myPlanCommonService;

    @Autowired
    private EnquiryQrySupplierSaleAbilityService enquiryQrySupplierSaleAbilityService;

    @Autowired
    private PebExtQryPlanOrderAbilityService pebExtQryPlanOrderAbilityService;


    @Override
    public PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFit(PurchasePlanDetailsUpdateFitReqBO reqBO) {
        validateFitParam(reqBO);
        PurchasePlanDetailFitReqBO updateFitReqBO = new PurchasePlanDetailFitReqBO();
        BeanUtils.copyProperties(reqBO, updateFitReqBO);
        PurchasePlanDetailseFitBO fitBO = new PurchasePlanDetailseFitBO();
        BeanUtils.copyProperties(reqBO, fitBO);
        // Wrapping the single item in a one-element list lets this path share saveHandFitInfo with
        // updateDealNoticeFit.
        updateFitReqBO.setPlanDetailseFitList(CollUtil.newArrayList(fitBO));
        return saveHandFitInfo(updateFitReqBO);
    }

    @Override
    public PurchasePlanDetailsUpdateFitRspBO updateDealNoticeFit(PurchasePlanDetailFitReqBO reqBO) {
        // Both a null request and an empty detail list are rejected with code 7777 before anything
        // is saved.
        if (reqBO == null) {
            throw new BusinessException("7777", "匹配服务入参不能为空");
        }
        if (CollUtil.isEmpty(reqBO.getPlanDetailseFitList())) {
            throw new BusinessException("7777", "匹配服务明细信息不能为空");
        }
        return saveHandFitInfo(reqBO);
    }

    /**
     * 校验操作按钮是否可用
     *
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryCheckOptBtnUseableRspBO checkOptBtnUseable(EnquiryCheckOptBtnUseableReqBO reqBO) {
        Integer optBtnType = reqBO.getOptBtnType();
        List<Long> planItemList = reqBO.getPlanItemIdList();

        //批量查询采购计划明细
        PebExtPlanItemSecondBargainingListQueryReqBO planItemQueryReqBO = new PebExtPlanItemSecondBargainingListQueryReqBO();
        planItemQueryReqBO.setPlanItemIdList(planItemList);
        if (reqBO.getPlanId() != null) {
            planItemQueryReqBO.setPlanId(reqBO.getPlanId());
            planItemQueryReqBO.setNoProjectFlag(0);
        }
        PebExtPlanItemSecondBargainingListQueryRspBO planItemDetailRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(planItemQueryReqBO);
        List<PebExtPlanItemSecondBargainingBO> pebExtPlanItemBOS = planItemDetailRspBO.getRows();
        EnquiryCheckOptBtnUseableRspBO rspBO = new EnquiryCheckOptBtnUseableRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // When the query returns no rows, the response is 0000 with no result or counts set.
        if (CollUtil.isNotEmpty(pebExtPlanItemBOS)) {
            // Every check that rejects the request throws. The catch turns it into respCode 8888
            // with the message as respDesc, so the caller receives a response instead of an
            // exception.
            try {
                //判断询价方式
                if (EnquiryEnumConstant.OptBtnTypeEnum.BIDDING.getCode().equals(optBtnType) ||
                        EnquiryEnumConstant.OptBtnTypeEnum.BIDDING_SELF.getCode().equals(optBtnType) ||
                        EnquiryEnumConstant.OptBtnTypeEnum.BIDDING_ALL.getCode().equals(optBtnType)) {
                    //定义对象
                    int noBusiTypeCount = 0;//没有业务类型数量
                    int busiTypeFailCount = 0;//业务校验不通过数量
                    int biddingTypeFailCount = 0;//询价方式校验不通过数量
                    PebExtPlanItemSecondBargainingBO firstPlanItem = pebExtPlanItemBOS.get(0);
                    List<String> projectIdStrList = new ArrayList<>();
                    int checkPlanType = 1;//1-按业务类型二次询价；2-按项目执行二次询价
                    // 1 means the item types must be in biddinSelfList, and 2 (BIDDING_ALL) means
                    // they must be in biddingAllList.
                    Byte biddingType = 1;//询价方式(默认询价)
                    if (EnquiryEnumConstant.OptBtnTypeEnum.BIDDING_ALL.getCode().equals(optBtnType)) {
                        biddingType = 2;
                    }

                    //如果项目编号不为空，则按项目执行二次询价
                    if (StrUtil.isNotBlank(firstPlanItem.getXybh()) || StrUtil.isNotBlank(firstPlanItem.getXmbh())) {
                        checkPlanType = 2;//按项目执行二次询价
                        //项目id字符串组装
                        String projectIdJson = firstPlanItem.getProjectIdJson();
                        if (StrUtil.isNotBlank(projectIdJson)) {
                            projectIdStrList.add(projectIdJson);
                        }
                    } else {
                        //按业务类型执行二次询价，如果业务类型是自采或二级寻源，则询价方式可以选择自主询价。
                        //如果业务类型是一级寻源，集中采购目录电商云寻源，则询价方式可以选择全流程询价。
                        //在满足项目编号和项目id都为空 且 业务类型一致 并满足询价方式的计划明细可执行二次询价
                        List<String> biddingAllList = CollUtil.newArrayList(UocConstant.UocYwlxEnum.YJJC.getCode(), UocConstant.UocYwlxEnum.XTFN.getCode());
                        List<String> biddinSelfList = CollUtil.newArrayList(UocConstant.UocYwlxEnum.EJJC.getCode(), UocConstant.UocYwlxEnum.ZCYW.getCode());
                        int ywCount = 0;//业务类型统计
                        String ywlx = firstPlanItem.getYwlx();
                        for (PebExtPlanItemSecondBargainingBO planItemBO : pebExtPlanItemBOS) {
                            if (StrUtil.isBlank(planItemBO.getYwlx())) {
                                noBusiTypeCount++;
                            } else {
                                // ywCount reaches 1 only on the first item with a non-blank type,
                                // so a blank type on the first item is replaced by the first
                                // non-blank type found. Example: types [blank, "A", "B"] give
                                // noBusiTypeCount 1, reference "A" and busiTypeFailCount 1.
                                if (++ywCount == 1 && StrUtil.isBlank(ywlx)) {
                                    ywlx = planItemBO.getYwlx();
                                }
                                // An item whose type differs from the reference is counted only as
                                // a business-type failure and is not also checked for inquiry
                                // method. Each item therefore adds at most one to the error
                                // counts, so errorCount never exceeds allSize.
                                if (!planItemBO.getYwlx().equals(ywlx)) {
                                    busiTypeFailCount++;
                                } else {
                                    if (new Byte("1").equals(biddingType)) {
                                        if (!biddinSelfList.contains(planItemBO.getYwlx())) {
                                            biddingTypeFailCount++;
                                        }
                                    } else if (new Byte("2").equals(biddingType)) {
                                        if (!biddingAllList.contains(planItemBO.getYwlx())) {
                                            biddingTypeFailCount++;
                                        }
                                    }
                                }

                            }
                            //项目id字符串组装
                            String projectIdJson = planItemBO.getProjectIdJson();
                            if (StrUtil.isNotBlank(projectIdJson)) {
                                projectIdStrList.add(projectIdJson);
                            }
                        }

                    }
                    int allSize = pebExtPlanItemBOS.size();
                    int errorCount = noBusiTypeCount + busiTypeFailCount + biddingTypeFailCount;
                    int supplierFailCount = 0;
                    // The remote supplier lookup runs only when at least one item passed the local
                    // checks. If every item already failed, supplierFailCount stays 0 and the
                    // result is 2.
                    if (errorCount < allSize) {
                        //检验项目明细下供应商商品信息
                        supplierFailCount = checkProjectSupplierSale(pebExtPlanItemBOS, projectIdStrList, reqBO.getOrgId());
                    }
                    int result = 2;//不可询价
                    // The result is 1 only when every item passed the type, method and supplier
                    // checks.
                    if ((errorCount + supplierFailCount) == 0) {
                        result = 1;//可询价
                    }
                    rspBO.setResult(result);
                    rspBO.setNoBusiTypeCount(noBusiTypeCount);
                    rspBO.setBusiTypeFailCount(busiTypeFailCount);
                    rspBO.setBiddingTypeFailCount(biddingTypeFailCount);
                    rspBO.setSupplierFailCount(supplierFailCount);
                    rspBO.setBiddingType(biddingType);

                    // On the project path a supplier failure becomes an 8888 response through the
                    // catch below. The counts set above remain on the response.
                    if (checkPlanType == 2) {
                        if (supplierFailCount > 0) {
                            throw new Exception("项目下只有一个供应商的合同生效时，不可执行二次竞价");
                        }
                    } else {
                        rspBO.setRespCode("0000");
                        rspBO.setRespDesc("成功");
                    }
                } else if (EnquiryEnumConstant.OptBtnTypeEnum.VIEW_MATCH.getCode().equals(optBtnType)) {
                    //查看匹配
                    PebExtPlanItemSecondBargainingBO firstPlanItem = pebExtPlanItemBOS.get(0);
                    int result = 1;//可查看匹配
                    List<String> orderNoList = new ArrayList<>();
                    List<String> cnErpOrderNoList = new ArrayList<>();
                    // Only the first item's source is checked. Non-CNERP lists always get result 1
                    // with empty order lists.
                    if ("CNERP".equals(firstPlanItem.getSources())) {
                        //获取CNERP计划明细中下单的主键id
                        List<Long> orderPlanItemIds = new ArrayList<>();
                        for (PebExtPlanItemSecondBargainingBO secondBargainingBO : pebExtPlanItemBOS) {
                            //校验是否有订单
                            Integer orderFlag = secondBargainingBO.getCnerpOrderFlag();
                            if (orderFlag != null && orderFlag != 0) {
                                orderPlanItemIds.add(secondBargainingBO.getPlanItemId());
                            }
                        }

                        //如果查询信息都有下单
                        if (orderPlanItemIds.size() == pebExtPlanItemBOS.size()) {
                            PebExtQryPlanOrderReqBO planOrderReqBO = new PebExtQryPlanOrderReqBO();
                            planOrderReqBO.setPlanId(firstPlanItem.getPlanId());
                            planOrderReqBO.setPlanItemIdList(orderPlanItemIds);
                            //远程服务获取订单信息
                            PebExtQryPlanOrderRspBO orderRspBO = pebExtQryPlanOrderAbilityService.qryCnerpPlanOrder(planOrderReqBO);
                            // A non-0000 reply is treated as no orders, leaving the result at 1.
                            if ("0000".equals(orderRspBO.getRespCode())) {
                                List<PebOrderInfoBO> orderInfoList = orderRspBO.getRows();
                                if (CollUtil.isNotEmpty(orderInfoList)) {
                                    // Collecting through a Set removes duplicate numbers when
                                    // several items share one order.
                                    orderNoList.addAll(orderInfoList.stream().map(PebOrderInfoBO::getSaleVoucherNo).collect(Collectors.toSet()));
                                    cnErpOrderNoList.addAll(orderInfoList.stream().map(PebOrderInfoBO::getCnErpOrderNo).collect(Collectors.toSet()));
                                }
                            }
                        }
                        // The result switches to 2 as soon as any sale voucher number was
                        // returned.
                        if (CollUtil.isNotEmpty(orderNoList)) {
                            //如果有订单信息可以查看订单信息，且只可以查看
                            result = 2;
                        }

                    }
                    rspBO.setResult(result);
                    rspBO.setOrderNoList(orderNoList);
                    rspBO.setCnErpOrderNoList(cnErpOrderNoList);
                } else if (EnquiryEnumConstant.OptBtnTypeEnum.CNERP_All_ORDER.getCode().equals(optBtnType)) {
                    //下单校验
                    List<PebExtPlanItemSecondBargainingBO> canOrderBOList = new ArrayList<>();
                    for (PebExtPlanItemSecondBargainingBO secondBargainingBO : pebExtPlanItemBOS) {
                        //校验是否已指定商品
                        BigDecimal used = secondBargainingBO.getUsed();
                        boolean noUsedFlag = false;
                        if (used == null || used.compareTo(BigDecimal.ZERO) == 0) {
                            noUsedFlag = true;
                        }
                        //采购计划执行状态不为关闭
                        boolean noCloseFlag = false;
                        if (!"12".equals(secondBargainingBO.getExecuteStatus())) {
                            noCloseFlag = true;
                        }
                        Integer cnerpOrderFlag = secondBargainingBO.getCnerpOrderFlag();
                        boolean noOrderFlag = true;
                        if (UocConstant.CnerpOrderResult.ORDERTYPE03.getCode().equals(cnerpOrderFlag)) {
                            //不可选择下单为已下单的
                            noOrderFlag = false;
                        }
                        // An item is a candidate for ordering only if it has no used amount (null
                        // or zero), is not in execute status "12", and is not flagged ORDERTYPE03.
                        if (noUsedFlag && noCloseFlag && noOrderFlag) {
                            canOrderBOList.add(secondBargainingBO);
                        }
                    }

                    // Every candidate must be in execute status "9" or "10". The first one that is
                    // not rejects the whole request.
                    for (PebExtPlanItemSecondBargainingBO secondBargainingBO : canOrderBOList) {
                        if (!"9".equals(secondBargainingBO.getExecuteStatus()) && !"10".equals(secondBargainingBO.getExecuteStatus())) {
                            throw new Exception("您的采购计划有明细行没有匹配到商品，请完成匹配商品后再次下单");
                        }
                    }

                } else {
                    PebExtPlanItemSecondBargainingBO firstPlanItem = pebExtPlanItemBOS.get(0);
                    // Only the first item's source is checked against ADD_SHOP_CART.
                    boolean cnerpFlag = (EnquiryEnumConstant.OptBtnTypeEnum.ADD_SHOP_CART.getCode().equals(optBtnType))
                            && ("CNERP".equals(firstPlanItem.getSources()));
                    if (cnerpFlag) {
                        throw new Exception("您选择的计划中包含集团ERP来源的，集团ERP来源的计划只可在我的采购计划-查看匹配情况中下单");
                    }
                    // The first item that fails the per-button check stops the loop. Its jhmxbh
                    // appears in the message.
                    for (PebExtPlanItemSecondBargainingBO secondBargainingBO : pebExtPlanItemBOS) {
                        boolean useable = myPlanCommonService.checkBtnUserable(secondBargainingBO, optBtnType);
                        if (!useable) {
                            throw new Exception(secondBargainingBO.getJhmxbh() + "不能执行" + EnquiryEnumConstant.OptBtnTypeEnum.getDesc(optBtnType));
                        }
                    }
                }
            } catch (Exception e) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc(e.getMessage());
            }
        }
        return rspBO;
    }


    /**
     * description:检验项目明细下供应商商品信息
     *
     * @param pebExtPlanItemBOS  计划明细集合
     * @param projectIdStrList   项目id集合
     * @param orgId :
     */
    private int checkProjectSupplierSale(List<PebExtPlanItemSecondBargainingBO> pebExtPlanItemBOS, List<String> projectIdStrList, Long orgId) throws Exception {
        //远程服务查询项目下商品
        EnquiryQrySupplierSaleReqBO enquiryQrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
        // Each plan item is looked up by its own projectIdJson. An item whose id was not in this
        // list cannot appear in the returned map, so it counts as a failure.
        enquiryQrySupplierSaleReqBO.setProjectIdJsonList(projectIdStrList);
        enquiryQrySupplierSaleReqBO.setOrgId(orgId);
        EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectJson(enquiryQrySupplierSaleReqBO);
        Map<String, List<EnquirySupplierSaleBO>> projectJsonSupplierMap = new HashMap<>();
        if (CollUtil.isNotEmpty(enquiryQrySupplierSaleRspBO.getProjectJsonSupplierMap())) {
            projectJsonSupplierMap = enquiryQrySupplierSaleRspBO.getProjectJsonSupplierMap();
        }
        int failCount = 0;
        for (PebExtPlanItemSecondBargainingBO planItemBO : pebExtPlanItemBOS) {
            String projectIdJson = planItemBO.getProjectIdJson();
            // An item fails when its project id is absent from the result, maps to an empty list,
            // or has exactly one supplier sale. Only two or more suppliers pass.
            if (projectJsonSupplierMap.containsKey(projectIdJson)) {
                List<EnquirySupplierSaleBO> enquirySupplierSaleBOList = projectJsonSupplierMap.get(projectIdJson);
                if (CollUtil.isEmpty(enquirySupplierSaleBOList)) {
                    failCount++;
                    continue;
                }
                int supSize = enquirySupplierSaleBOList.size();
                if (supSize == 1) {
                    failCount++;
                }
            } else {
                //如果项目id不在结果中，则当前无销售项id
                failCount++;
            }
        }
        return failCount;
    }


    @Override
    public EnquiryCheckOptBtnUseableRspBO qryPlanReturnBtnList(EnquiryCheckOptBtnUseableReqBO reqBO) {
        EnquiryCheckOptBtnUseableRspBO rspBO = new EnquiryCheckOptBtnUseableRspBO();
        // The request is ignored. The list always contains only BACK.
        rspBO.setShowBtnList(CollUtil.newArrayList(EnquiryEnumConstant.OptBtnTypeEnum.BACK.getCode()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * description: 修改CNERP计划匹配信息
     *
     * @param reqBO
     * @return
     */
    @Override
    public PurchasePlanDetailsUpdateFitRspBO updatePurchasePlanFitCnerp(PurchasePlanDetailsUpdateFitCnerpReqBO reqBO) {
        //改价
        List<PurchasePlanDetailsUpdateFitReqBO> planDetailUpdateFitList = reqBO.getPlanDetailUpdateFitList();
        //便于查询
        Map<Long, PurchasePlanDetailsUpdateFitReqBO> updateFitReqMap = new HashMap<>();
        // Items are keyed by planItemId, so for a duplicate id only the last item is kept.
        for (PurchasePlanDetailsUpdateFitReqBO updateFitReqBO : planDetailUpdateFitList) {
            updateFitReqMap.put(updateFitReqBO.getPlanItemId(), updateFitReqBO);
        }
        // Only fit records with status "1" and a normal delete flag are loaded and updated.
        FitPO checkRecord = new FitPO();
        checkRecord.setPlanDetailIdList(CollUtil.newArrayList(updateFitReqMap.keySet()));
        checkRecord.setFitStatus("1");
        checkRecord.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        List<FitPO> fitPOList = fitMapper.selectList(checkRecord);
        if (CollUtil.isNotEmpty(fitPOList)) {
            //判断是否有改价
            int updateFlag = 0;
            for (FitPO fitPO : fitPOList) {
                Long planItemId = fitPO.getPlanDetailId();
                //判断是否有改价
                if (updateFitReqMap.get(planItemId) != null) {
                    PurchasePlanDetailsUpdateFitReqBO updateFitReqBO = updateFitReqMap.get(planItemId);
                    if (StrUtil.isNotBlank(updateFitReqBO.getSalePrice())) {
                        // The price is copied only when the SKU matches the request. However, a
                        // non-blank salePrice still sets updateFlag below even when the SKU
                        // differs.
                        if (fitPO.getSkuId().equals(updateFitReqBO.getSkuId())) {
                            fitPO.setSalePrice(updateFitReqBO.getSalePrice());
                        }
                        updateFlag = 1;
                    }
                }
            }
            if (updateFlag == 1) {
                // The batch update writes back all loaded records, including those whose price was
                // not changed.
                fitMapper.updateByBatch(fitPOList);
            }
        }

        // This always returns 0000, whether or not any record was updated.
        PurchasePlanDetailsUpdateFitRspBO rspBO = new PurchasePlanDetailsUpdateFitRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
