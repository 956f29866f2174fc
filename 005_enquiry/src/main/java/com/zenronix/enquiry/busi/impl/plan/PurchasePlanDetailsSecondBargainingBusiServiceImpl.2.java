package com.zenronix.enquiry.busi.impl.plan;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.commodity.bo.ability.SearchBarEsRspInfo;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.EnquiryFixedSkuWarnListBo;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailIdsBo;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsInfoBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalReqBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalRspBO;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.busi.api.plan.PurchaseSecondBargainingApprovalBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.SSystemParaMapper;
import com.zenronix.enquiry.dao.SecondBargainingMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;
import com.zenronix.enquiry.dao.po.SSystemParaPO;
import com.zenronix.enquiry.dao.po.SSystemParaPOKey;
import com.zenronix.enquiry.dao.po.SecondBargainingPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanDetailQueryAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanDetailQueryQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanDetailQueryQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtSecondBargainingPlanItemBO;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Starts second bargaining for a set of plan items. It validates the items, writes one bargaining
 * row per item plus its files, then updates plan execution and logs each phase.
 */
@Service
public class PurchasePlanDetailsSecondBargainingBusiServiceImpl implements PurchasePlanDetailsSecondBargainingBusiService {

    private static final Logger logger = LoggerFactory.getLogger(PurchasePlanDetailsSecondBargainingBusiServiceImpl.class);

    /**
     * Execute statuses from which second bargaining may start.
     */
    private static final List<String> ADD_CHECK_EXECUTE_STATUS = Arrays.asList("1","14");
    /**
     * 操作类型-提交
     */
    private static final Integer OPERATE_TYPE_SUBMIT = 1;
    @Autowired
    private SSystemParaMapper sSystemParaMapper;
    @Autowired
    private SecondBargainingMapper secondBargainingMapper;
    @Autowired
    private ProjectInfoMapper projectInfoMapper;
    @Autowired
    private EnquiryGenerateIdUtil sequence;
    @Autowired
    private PebExtPlanDetailQueryAbilityService planDetailQueryAbilityService;
    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;
    @Autowired
    private PurchaseSecondBargainingApprovalBusiService purchaseSecondBargainingApprovalBusiService;
    @Autowired
    private BasFileInfoMapper basFileInfoMapper;
    @Autowired
    private MyPlanCommonService myPlanCommonService;
    @Override
    public AddPurchasePlanDetailsSecondBargaininRspBO addPurchasePlanDetailsSecondBargaining(AddPurchasePlanDetailsSecondBargaininReqBO reqBO) {
        AddPurchasePlanDetailsSecondBargaininRspBO rspBO = new AddPurchasePlanDetailsSecondBargaininRspBO();
        //参数校验
        validateParam(reqBO);
        Date createTime = new Date();
        // Becomes "1" once any plan item matches a fixed sku entry.
        String fixedFlag = "0";
        List<String> notCheckPlanCodeList = new ArrayList<>();
        List<String> fixedPlanItemCodeList = new ArrayList<>();
        List<Long> fixedPlanItemIdList = new ArrayList<>();
        List<Long> notFixedPlanItemIdList = new ArrayList<>();
        List<String> notContractFlagPlanItemCodeList = new ArrayList<>();
        List<String> notProjectPlanItemCodeList = new ArrayList<>();
        List<Long> planItemIdList = new ArrayList<>();
        List<PurchasePlanDetailsInfoBO> fixedPlanItemBOList = new ArrayList<>();
        List<SecondBargainingPO> secondBargainingPOList = new ArrayList<>();
        for (PurchasePlanDetailIdsBo purchasePlanDetailIdsBoReqBO : reqBO.getPlanItemList()){
            planItemIdList.add(purchasePlanDetailIdsBoReqBO.getPlanItemId());
        }

        PebExtPlanDetailQueryQueryReqBO planDetailQueryQueryReqBO = new PebExtPlanDetailQueryQueryReqBO();
        // Only the first requested plan item is used to look up the plan. Its Xmbh alone decides
        // which branch handles every item.
        planDetailQueryQueryReqBO.setPlanItemIdList(CollUtil.newArrayList(planItemIdList.get(0)));
        PebExtPlanDetailQueryQueryRspBO planDetailQueryQueryRspBO = planDetailQueryAbilityService.getPlanInfo(planDetailQueryQueryReqBO);
        PebExtPlanBO pebExtPlanBO = planDetailQueryQueryRspBO.getOrdPlanRspBO();
        if(pebExtPlanBO == null){
            throw new BusinessException("8888",
                    "二次竞价执行失败：计划信息不存在");
        }
        int srmFlag = 0;
        if(StrUtil.isNotBlank(pebExtPlanBO.getXmbh())){
            srmFlag = 1;
        }
        List<PebExtPlanItemSecondBargainingBO> planItemBoList = null;
        if(srmFlag == 0){
            PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
            qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
            PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
            planItemBoList = planItemListQueryRspBO.getRows();
            // Every requested id must come back as a row. Any difference in count fails the whole
            // request.
            if(CollectionUtils.isEmpty(planItemBoList) || planItemBoList.size() != planItemIdList.size()){
                throw new BusinessException("8888",
                        "二次竞价执行失败：待匹配计划不存在");
            }
            List<Long> skuIdList = new ArrayList<>();
            for(PebExtPlanItemSecondBargainingBO planItemBO : planItemBoList){
                boolean isFixedPlan = false;
                if(!ADD_CHECK_EXECUTE_STATUS.contains(planItemBO.getExecuteStatus())){
                    notCheckPlanCodeList.add(planItemBO.getJhmxbh());
                }
                if(StringUtils.isEmpty(planItemBO.getProjectIdJson())){
                    notProjectPlanItemCodeList.add(planItemBO.getJhmxbh());
                }
                if(!CollectionUtils.isEmpty(reqBO.getFixedSkuWarnList())){
                    List<EnquiryFixedSkuWarnListBo> enquiryFixedSkuWarnListBoList = new ArrayList<>();
                    List<BigDecimal> agreementPriceList = new ArrayList<>();
                    for(EnquiryFixedSkuWarnListBo enquiryFixedSkuWarnListBo : reqBO.getFixedSkuWarnList()){
                        // A fixed entry matches a plan item on materialCode equal to Wlbh. An item
                        // with a null Wlbh never matches.
                        if(planItemBO.getWlbh() != null && planItemBO.getWlbh().equals(enquiryFixedSkuWarnListBo.getMaterialCode())){
                            // A missing agreement price is set to zero on the request object
                            // itself. That entry then sorts as the cheapest.
                            if(enquiryFixedSkuWarnListBo.getAgreementPrice() == null){
                                enquiryFixedSkuWarnListBo.setAgreementPrice(new BigDecimal(0));
                            }
                            // Sku ids from every matched entry across all items are gathered here.
                            // They are used for the single batch sku lookup below.
                            skuIdList.add(enquiryFixedSkuWarnListBo.getSkuId());
                            enquiryFixedSkuWarnListBoList.add(enquiryFixedSkuWarnListBo);
                            agreementPriceList.add(enquiryFixedSkuWarnListBo.getAgreementPrice());
                            fixedFlag = "1";
                            isFixedPlan = true;
                        }
                    }
                    // 判断如果isFixedPlan等于true表示为固定品采购计划
                    if(isFixedPlan){
                        //价格最低的一组放到最前
                        Collections.sort(agreementPriceList);
                        List<EnquiryFixedSkuWarnListBo> minEnquiryFixedSkuWarnListBoList = new ArrayList<>();
                        for(BigDecimal agreementPrice : agreementPriceList){
                            for(EnquiryFixedSkuWarnListBo enquiryFixedSkuWarnListBo : enquiryFixedSkuWarnListBoList){
                                if(enquiryFixedSkuWarnListBo.getAgreementPrice().compareTo(agreementPrice) == 0){
                                    minEnquiryFixedSkuWarnListBoList.add(enquiryFixedSkuWarnListBo);
                                }
                            }
                        }
                        PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO = new PurchasePlanDetailsInfoBO();
                        BeanUtils.copyProperties(planItemBO,purchasePlanDetailsInfoBO);
                        fixedPlanItemBOList.add(purchasePlanDetailsInfoBO);
                        fixedPlanItemCodeList.add(planItemBO.getJhmxbh());
                        fixedPlanItemIdList.add(planItemBO.getPlanItemId());
                        purchasePlanDetailsInfoBO.setEnquiryFixedSkuWarnList(minEnquiryFixedSkuWarnListBoList);
                        // The cheapest entry supplies the item's sku, price, brand and platform
                        // fields.
                        purchasePlanDetailsInfoBO.setAgreementPrice(minEnquiryFixedSkuWarnListBoList.get(0).getAgreementPrice());
                        purchasePlanDetailsInfoBO.setSkuId(minEnquiryFixedSkuWarnListBoList.get(0).getSkuId());
                        purchasePlanDetailsInfoBO.setSkuName(minEnquiryFixedSkuWarnListBoList.get(0).getSkuName());
                        purchasePlanDetailsInfoBO.setBrandName(minEnquiryFixedSkuWarnListBoList.get(0).getBrandName());
                        purchasePlanDetailsInfoBO.setRefPlatformName(minEnquiryFixedSkuWarnListBoList.get(0).getRefPlatformName());
                    }
                }
                // 最终将计划明细非固定品采购计划的id详细组合
                if(!isFixedPlan){
                    notFixedPlanItemIdList.add(planItemBO.getPlanItemId());
                }
                // A null contract flag passes. Only a present value other than "1" rejects the
                // item.
                if(planItemBO.getContractFlag() != null && !"1".equals(planItemBO.getContractFlag().toString())){
                    notContractFlagPlanItemCodeList.add(planItemBO.getJhmxbh());
                }
            }
            // The checks run in this order: contract flag, then execute status, then project. Only
            // the first non-empty group is reported, and it is returned as 8888 rather than
            // thrown.
            if(!CollectionUtils.isEmpty(notContractFlagPlanItemCodeList)){
                logger.error("二次议价异常:需求明细" + notContractFlagPlanItemCodeList.toString() + "不允许发起二次竞价");
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("需求" + notContractFlagPlanItemCodeList + "未在刚性集采目录的合同范围内，可点击“委托集采试点”，运营将根据成员单位评审原则触发公开竞价");
                return rspBO;
            }
            if(!CollectionUtils.isEmpty(notCheckPlanCodeList)){
                logger.error("二次议价异常:需求明细" + notCheckPlanCodeList.toString() + "不允许发起二次竞价");
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("二次议价异常:需求明细" + notCheckPlanCodeList.toString() + "状态不为待匹配或匹配失败,不可以二次竞价");
                return rspBO;
            }

            if(!CollectionUtils.isEmpty(notProjectPlanItemCodeList)){
                logger.error("二次议价异常:需求明细" + notProjectPlanItemCodeList.toString() + "不允许发起二次竞价");
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("二次议价异常:需求明细" + notProjectPlanItemCodeList.toString() + "状态不为存在匹配项目信息,不可以二次竞价");
                return rspBO;
            }
            // Fixed items stop the request with 7777 only when operateType is null or 1 (submit).
            // Nothing has been written yet at this point. Any other operateType falls through, and
            // the fixed items are sent to approval further down.
            if(!(fixedPlanItemIdList.size() <= 0) && (reqBO.getOperateType() == null || OPERATE_TYPE_SUBMIT.intValue() == reqBO.getOperateType().intValue())){
                Map<Long,SearchBarEsRspInfo> skuComPicUrlMap = new HashMap<>();
                //批量获取skuid商品信息
                List<SearchBarEsRspInfo> skuInfoList = myPlanCommonService.qrySkuInfoList(reqBO,skuIdList);
                // An empty lookup throws. A sku missing from the map keeps the platform name it
                // already had.
                if(CollectionUtils.isEmpty(skuInfoList)){
                    throw new BusinessException("8888",
                            "商品信息查询失败：匹配商品不存在");
                }
                for(SearchBarEsRspInfo searchCommodityManageBo : skuInfoList){
                    skuComPicUrlMap.put(searchCommodityManageBo.getSkuId(),searchCommodityManageBo);
                }
                for(PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO : fixedPlanItemBOList){
                    SearchBarEsRspInfo searchBarEsRspInfo  = skuComPicUrlMap.get(purchasePlanDetailsInfoBO.getSkuId());
                    if(searchBarEsRspInfo != null){
                        purchasePlanDetailsInfoBO.setRefPlatformName(searchBarEsRspInfo.getVendorName());
                    }
                    List<EnquiryFixedSkuWarnListBo> enquiryFixedSkuWarnListBoList = new ArrayList<>();
                    for(EnquiryFixedSkuWarnListBo enquiryFixedSkuWarnListBo : purchasePlanDetailsInfoBO.getEnquiryFixedSkuWarnList()){
                        SearchBarEsRspInfo barEsRspInfo = skuComPicUrlMap.get(enquiryFixedSkuWarnListBo.getSkuId());
                        if(barEsRspInfo != null){
                            enquiryFixedSkuWarnListBo.setRefPlatformName(barEsRspInfo.getVendorName());
                        }
                        enquiryFixedSkuWarnListBoList.add(enquiryFixedSkuWarnListBo);
                    }
                    purchasePlanDetailsInfoBO.setEnquiryFixedSkuWarnList(enquiryFixedSkuWarnListBoList);
                }
                String errorMsg = "二次议价异常:需求明细" + fixedPlanItemCodeList.toString() + "属于固定品类商品清单,不允许发起二次竞价";
                logger.error(errorMsg);
                rspBO.setFixedFlag(fixedFlag);
                rspBO.setFixedPlanItemCodeList(fixedPlanItemCodeList);
                rspBO.setFixedPlanItemIdList(fixedPlanItemIdList);
                rspBO.setFixedPlanItemBOList(fixedPlanItemBOList);
                rspBO.setRespCode("7777");
                rspBO.setRespDesc(errorMsg);
                return rspBO;
            }
        }else{
            // In this branch there is no row-count check, and NoProjectFlag is set to 0. Rows
            // whose status is not "1" or "14" are left out of the update list, but the record loop
            // below still creates a row for every returned item.
            PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
            qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
            qryPebExtPlanItemBo.setNoProjectFlag(0);
            PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
            planItemBoList = planItemListQueryRspBO.getRows();
            if(CollectionUtils.isEmpty(planItemBoList)){
                throw new BusinessException("8888",
                        "二次竞价执行失败：待匹配计划不存在");
            }
            for(PebExtPlanItemSecondBargainingBO planItemBO : planItemBoList){
                if("1".equals(planItemBO.getExecuteStatus()) || "14".equals(planItemBO.getExecuteStatus())){
                    notFixedPlanItemIdList.add(planItemBO.getPlanItemId());
                }
            }
            // This throws only when no returned row has status "1" or "14". A partial match goes
            // ahead.
            if(CollUtil.isEmpty(notFixedPlanItemIdList)){
                throw new BusinessException("8888",
                        "二次竞价发起失败：所有的计划明细不是待匹配状态");
            }
        }

        //判断项目id
        if(reqBO.getProjectId() != null && reqBO.getProjectId() != 0){
            ProjectInfoPO projectInfoPO = projectInfoMapper.selectByPrimaryKey(reqBO.getProjectId());
            if(projectInfoPO == null){
                throw new BusinessException("8888",
                        "二次竞价发起失败：选择的ECP项目不存在");
            }
            reqBO.setProjectCode(projectInfoPO.getProjectCode());
            reqBO.setProjectName(projectInfoPO.getProjectName());
        }

        List<PebExtSecondBargainingPlanItemBO> updateSecondBargainingList = new ArrayList<>();
        List<BasFileInfoPO> basFileInfoPOList = new ArrayList<>();
        // The JSON round trip converts the request file BOs into POs. A null or empty result is
        // skipped by the isEmpty check in the loop.
        List<BasFileInfoPO> basFileInfoPOS = JSON.parseArray(JSON.toJSONString(reqBO.getFileInfoBoList()), BasFileInfoPO.class);
        Set<String> projectJsonSet = new HashSet<>();
        for(PebExtPlanItemSecondBargainingBO purchasePlanDetailIdsBoReqBO : planItemBoList){
            SecondBargainingPO secondBargainingPO = new SecondBargainingPO();
            BeanUtils.copyProperties(reqBO,secondBargainingPO);
            // Each plan item gets its own id, and every uploaded file is copied once per item,
            // linked to that id. Example: 3 items and 2 files give 6 file rows.
            Long secondBargainingId =  sequence.nextId();

            secondBargainingPO.setQuotedEffectiveTime(reqBO.getQuotedEffTime());
            secondBargainingPO.setSecondBargainingId(secondBargainingId);
            secondBargainingPO.setPlanId(purchasePlanDetailIdsBoReqBO.getPlanId());
            secondBargainingPO.setPlanDetailId(purchasePlanDetailIdsBoReqBO.getPlanItemId());
            secondBargainingPO.setCreateUserId(reqBO.getUserId().toString());
            secondBargainingPO.setCreateUserName(reqBO.getName());
            secondBargainingPO.setCreateTime(createTime);
            // Bill state precedence: BARGAINING by default, WAITING_BARGAINING for a purchaser,
            // and APPROVAL for a fixed item, which overrides both.
            secondBargainingPO.setBillState(EnquiryConstant.SecondBargainingBillStats.BARGAINING);
            secondBargainingPO.setExecuteOrgId(reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString());
            secondBargainingPO.setExecuteOrgName(reqBO.getOrgName());
            secondBargainingPO.setDemanderOrgId(purchasePlanDetailIdsBoReqBO.getDemandOrgId());
            secondBargainingPO.setDemanderOrgName(purchasePlanDetailIdsBoReqBO.getDemandOrgName());
            secondBargainingPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            secondBargainingPO.setJhmc(purchasePlanDetailIdsBoReqBO.getJhmc());
            secondBargainingPO.setZxlsjhbh(purchasePlanDetailIdsBoReqBO.getZxlsjhbh());
            secondBargainingPO.setPlanSource(purchasePlanDetailIdsBoReqBO.getJhly());
            secondBargainingPO.setJhmxbh(purchasePlanDetailIdsBoReqBO.getJhmxbh());
            secondBargainingPO.setWlmc(purchasePlanDetailIdsBoReqBO.getWlmc());
            secondBargainingPO.setWlbh(purchasePlanDetailIdsBoReqBO.getWlbh());
            secondBargainingPO.setWxfl(purchasePlanDetailIdsBoReqBO.getWxfl());
            secondBargainingPO.setGgxh(purchasePlanDetailIdsBoReqBO.getGgxh());
            secondBargainingPO.setWlbhStr(purchasePlanDetailIdsBoReqBO.getWlbhStr());
            secondBargainingPO.setWxflStr(purchasePlanDetailIdsBoReqBO.getWxflStr());
            secondBargainingPO.setExecuteUserId(purchasePlanDetailIdsBoReqBO.getExecuteUserId());
            secondBargainingPO.setExecuteUserName(purchasePlanDetailIdsBoReqBO.getExecuteUserName());
            secondBargainingPO.setSchemeUserId(reqBO.getUserId().toString());
            secondBargainingPO.setSchemeUserName(reqBO.getName());
            secondBargainingPO.setPlanSource(purchasePlanDetailIdsBoReqBO.getJhly());
            if(EnquiryConstant.ExecuteOrgType.PURCHASER.equals(reqBO.getExecuteOrgType())){
                secondBargainingPO.setBillState(EnquiryConstant.SecondBargainingBillStats.WAITING_BARGAINING);
            }
            if(fixedPlanItemIdList.contains(purchasePlanDetailIdsBoReqBO.getPlanItemId())){
                secondBargainingPO.setBillState(EnquiryConstant.SecondBargainingBillStats.APPROVAL);
            }
            if(!CollectionUtils.isEmpty(basFileInfoPOS)){
                for (BasFileInfoPO basFileInfoPO : basFileInfoPOS) {
                    //文件信息明细的文件id会有值，但是插入的时候不能用这个id
                    BasFileInfoPO addbasFileInfoPO = new BasFileInfoPO();
                    BeanUtils.copyProperties(basFileInfoPO, addbasFileInfoPO);
                    addbasFileInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    addbasFileInfoPO.setRelateId(secondBargainingId);
                    addbasFileInfoPO.setFileinfoId(sequence.nextId());
                    addbasFileInfoPO.setCreateTime(createTime);
                    addbasFileInfoPO.setCreateId(reqBO.getUserId());
                    addbasFileInfoPO.setCreateName(reqBO.getName());
                    addbasFileInfoPO.setBillType("1001");
                    basFileInfoPOList.add(addbasFileInfoPO);
                }
            }

            secondBargainingPOList.add(secondBargainingPO);
            PebExtSecondBargainingPlanItemBO pebExtSecondBargainingPlanItemBO = new PebExtSecondBargainingPlanItemBO();
            pebExtSecondBargainingPlanItemBO.setSecondBargainingId(secondBargainingId);
            pebExtSecondBargainingPlanItemBO.setPlanItemId(purchasePlanDetailIdsBoReqBO.getPlanItemId());
            updateSecondBargainingList.add(pebExtSecondBargainingPlanItemBO);
            if(StrUtil.isNotBlank(purchasePlanDetailIdsBoReqBO.getProjectIdJson())){
                projectJsonSet.add(purchasePlanDetailIdsBoReqBO.getProjectIdJson());
            }
        }
        // Stale rows for these plan items still in WAITING_BARGAINING are marked deleted before
        // the insert below. This update must stay ahead of the insert, because new purchaser rows
        // carry the same state and would be deleted too.
        if(EnquiryConstant.ExecuteOrgType.PURCHASER.equals(reqBO.getExecuteOrgType())){
            SecondBargainingPO record = new SecondBargainingPO();
            record.setPlanDetailIdList(planItemIdList);
            record.setCheckBillState(EnquiryConstant.SecondBargainingBillStats.WAITING_BARGAINING);
            record.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
            secondBargainingMapper.updateByPlanItemIds(record);
        }
        // An insert failure is returned as 7777 instead of thrown. By then the purchaser update
        // above has already run.
        try {

            secondBargainingMapper.insertBatch(secondBargainingPOList);

        } catch (Exception e) {
            logger.error("二次议价异常",e);
            rspBO.setRespCode("7777");
            rspBO.setRespDesc("二次议价新增异常");
            return rspBO;
        }

        if(!CollectionUtils.isEmpty(basFileInfoPOList)){
            basFileInfoMapper.insertBatch(basFileInfoPOList);
        }

        String orgId = reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString();
        String orgName = reqBO.getOrgName();
        /**
         * 运营时，特殊处理：修改为根据用户id获取系统配置运营单位
         */
        if(EnquiryConstant.ExecuteOrgType.OPERATION.equals(reqBO.getExecuteOrgType())){
            SSystemParaPOKey sSystemParaPOKey = new SSystemParaPOKey();
            sSystemParaPOKey.setSystemId("ENQURIY");
            sSystemParaPOKey.setParaType("OPERATION_CODE");
            sSystemParaPOKey.setParaCode(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
            SSystemParaPO sSystemParaPO = sSystemParaMapper.selectByPrimaryKey(sSystemParaPOKey);
            if(sSystemParaPO == null){
                sSystemParaPOKey.setParaCode("-1");
                sSystemParaPO = sSystemParaMapper.selectByPrimaryKey(sSystemParaPOKey);
            }
            if(sSystemParaPO == null){
                throw new BusinessException("8888",
                        "运营单位未配置，请配置后在选择运营执行");
            }
            // paraValue1 and paraValue2 replace the request org id and name for every update
            // below.
            orgId = sSystemParaPO.getParaValue1();
            orgName = sSystemParaPO.getParaValue2();
        }
        // 进行修改二次竞价
        if(!CollectionUtils.isEmpty(notFixedPlanItemIdList)){
            Integer updateType = PebExtConstant.PlanExecuteUpdateType.SECOND_BARGAINING;
            // A purchaser uses its own update type. Everyone else uses SECOND_BARGAINING.
            if(EnquiryConstant.ExecuteOrgType.PURCHASER.equals(reqBO.getExecuteOrgType())){
                updateType = PebExtConstant.PlanExecuteUpdateType.PURCHASER_SECOND_BARGAINING;
            }
            dealSecondBargainingPlan(reqBO, orgId, orgName, updateType, notFixedPlanItemIdList,updateSecondBargainingList);
            // 保存执行日志
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            BeanUtil.copyProperties(reqBO,demanderPhaseReqBO);
            saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.TWO, notFixedPlanItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE601);
        }

        // The purchaser path also runs automatic matching and logs phase THREE, on top of the
        // phase TWO log above.
        if(!CollectionUtils.isEmpty(notFixedPlanItemIdList) && EnquiryConstant.ExecuteOrgType.PURCHASER.equals(reqBO.getExecuteOrgType())){
            // 进行采购自动匹配
            dealPurchaserFit(reqBO, notFixedPlanItemIdList);
            // 保存执行日志
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            BeanUtil.copyProperties(reqBO,demanderPhaseReqBO);
            saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.THREE, notFixedPlanItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE1101);

        }
        // Operation matching receives all returned rows along with the ids to update.
        if(!CollectionUtils.isEmpty(notFixedPlanItemIdList) && EnquiryConstant.ExecuteOrgType.OPERATION.equals(reqBO.getExecuteOrgType())){
            // 进行运营自动匹配
            dealOperationAutoFit(reqBO, planItemBoList, notFixedPlanItemIdList, reqBO.getOrgIdIn());

        }
        // This branch is reached only in the non-Xmbh branch with a non-submit operateType. The
        // phase log is WORKING, not FINISH. A non-"0000" approval reply throws and includes the
        // reply text.
        if(!CollectionUtils.isEmpty(fixedPlanItemIdList)){
            Integer updateType = PebExtConstant.PlanExecuteUpdateType.SECOND_BARGAINING_APPROVAL;
            dealSecondBargainingPlan(reqBO, orgId, orgName, updateType, fixedPlanItemIdList,updateSecondBargainingList);
            // 保存执行日志
            BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
            BeanUtil.copyProperties(reqBO,demanderPhaseReqBO);
            saveExecuteLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseCompete.TWO, fixedPlanItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(), 2, EnquiryEnumConstant.AllOperateBusiEnum.TYPE601);

            // 执行审批流程入参
            PurchaseSecondBargainingApprovalReqBO approvalReqBO = new PurchaseSecondBargainingApprovalReqBO();
            BeanUtils.copyProperties(reqBO,approvalReqBO);
            approvalReqBO.setPlanItemIdList(fixedPlanItemIdList);

            PurchaseSecondBargainingApprovalRspBO approvalRspBO = purchaseSecondBargainingApprovalBusiService.saveApprovalInfo(approvalReqBO);
            if(!"0000".equals(approvalRspBO.getRespCode())){
                throw new BusinessException("8888",
                        "二次竞价插入执行审新增失败：" + approvalRspBO.getRespDesc());
            }
        }
        // In the Xmbh branch this list is always empty.
        rspBO.setFixedPlanItemBOList(fixedPlanItemBOList);
        // Counts distinct non-blank projectIdJson strings. Two items with the same string count as
        // 1. Strings that differ only in element order count separately.
        rspBO.setProjectNum(projectJsonSet.size());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
