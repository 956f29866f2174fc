package com.zenronix.enquiry.busi.impl.plan;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.agreement.ability.bo.AgrRelBusiPropLabelInfoBO;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.commodity.bo.ability.SearchBarEsRspInfo;
import com.zenronix.contract.api.proplabel.bo.ContractRelBusiPropLabelInfoBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.MemInfoBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateBatchFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateBatchFitRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanFitBO;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.busi.utils.sendmess.SendMessReqBO;
import com.zenronix.enquiry.busi.utils.sendmess.SendMessRspBO;
import com.zenronix.enquiry.busi.utils.sendmess.SendMessUtils;
import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.dao.FitMapper;
import com.zenronix.enquiry.dao.po.FitPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.third.intf.bo.ucc.list.SkuLabelInfoBO;
import com.zenronix.umc.ability.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcQrySupMemAbilityPageReqBO;
import com.zenronix.umc.ability.user.UmcQrySupMemByPageAbilityService;
import com.zenronix.umc.base.bo.UmcRspPageBO;
import com.zenronix.umc.common.UmcSupMemberInfoBO;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoDetailAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityRspBO;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Records smart-match ("fit") results for purchase-plan items in the second bargaining phase and
 * moves them into the third phase.
 */
@Service
public class PurchasePlanDetailsSecondBargainingBusiServiceImpl implements PurchasePlanDetailsSecondBargainingBusiService {
    private static final Logger log = LoggerFactory.getLogger(PurchasePlanDetailsSecondBargainingBusiServiceImpl.class);

    @Autowired
    private EnquiryGenerateIdUtil sequence;

    @Autowired
    private FitMapper fitMapper;

    @Autowired
    private UmcQrySupplierInfoDetailAbilityService umcQrySupplierInfoDetailAbilityService;
    @Autowired
    private UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;
    @Autowired
    private UmcQrySupMemByPageAbilityService umcQrySupMemByPageAbilityService;
    @Autowired
    private MyPlanCommonService myPlanCommonService;

    /**
     * Builds a map from member user ID to contact details for every member of each listed
     * supplier's organisation. A null or empty list gives an empty map.
     */
    private Map<Long, MemInfoBO> getMemInfoList(List<Long> supplierIdList) {
        Map<Long, MemInfoBO> memInfoBOMap = new HashMap<>();
        Map<Long, String> supplierBusinessMap = new HashMap<>();
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(supplierIdList)) {
            for (Long supId : supplierIdList) {
                UmcQrySupplierInfoDetailAbilityReqBO supplierInfoDetail = new UmcQrySupplierInfoDetailAbilityReqBO();
                supplierInfoDetail.setSupplierId(supId);
                UmcQrySupplierInfoDetailAbilityRspBO umcQrySupplierInfoDetailAbilityRspBO = umcQrySupplierInfoDetailAbilityService.qrySupplierInfoDetail(supplierInfoDetail);
                // A failed supplier lookup aborts the whole collection with "8888", not just the
                // one supplier.
                if (!"0000".equals(umcQrySupplierInfoDetailAbilityRspBO.getRespCode())) {
                    log.error("getMemInfoList:查询会员供应商：[{}]信息失败，原因：{}", supId, umcQrySupplierInfoDetailAbilityRspBO.getRespDesc());
                    throw new BusinessException("8888", "查询会员服务供应商的详情查询失败");
                }
                // Suppliers without an organisation code have no members to look up, so they are
                // skipped quietly.
                if (umcQrySupplierInfoDetailAbilityRspBO.getOrgCode() == null) continue;
                UmcQrySupMemAbilityPageReqBO umcQrySupMem = new UmcQrySupMemAbilityPageReqBO();
                umcQrySupMem.setOrgId(umcQrySupplierInfoDetailAbilityRspBO.getOrgCode());
                UmcRspPageBO<UmcSupMemberInfoBO> umcSupMemberInfoUmcBO = umcQrySupMemByPageAbilityService.qrySupplierMem(umcQrySupMem);
                // A failed member-list query also aborts everything.
                if (!"0000".equals(umcSupMemberInfoUmcBO.getRespCode())) {
                    log.error("getMemInfoList:查询供应商机构：[{}]的会员信息失败，原因：{}", umcQrySupplierInfoDetailAbilityRspBO.getOrgCode(), umcSupMemberInfoUmcBO.getRespDesc());
                    throw new BusinessException("8888", "查询会员服务查询供应商会员信息失败");
                }
                if (org.apache.commons.collections.CollectionUtils.isNotEmpty(umcSupMemberInfoUmcBO.getRows())) {
                    for (UmcSupMemberInfoBO supMemberInfoBO : umcSupMemberInfoUmcBO.getRows()) {
                        // Keying by user ID means a member reached through two suppliers is looked
                        // up and stored only once.
                        if (memInfoBOMap.containsKey(supMemberInfoBO.getUserId())) continue;
                        UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
                        umcMemDetailQueryAbilityReqBO.setUserIdWeb(supMemberInfoBO.getUserId());
                        UmcMemDetailQueryAbilityRspBO umcMemDetailQueryAbilityRspBO = umcMemDetailQueryAbilityService.memDetailQuery(umcMemDetailQueryAbilityReqBO);
                        // A failed per-member detail query only drops that member. The rest of the
                        // collection continues.
                        if (!"0000".equals(umcMemDetailQueryAbilityRspBO.getRespCode())) {
                            log.error("getMemInfoList:查询供应商机构：[{}]的会员详情信息失败，原因：{}", umcQrySupplierInfoDetailAbilityRspBO.getOrgCode(), umcMemDetailQueryAbilityRspBO.getRespDesc());
                            continue;
                        }
                        MemInfoBO memInfoBO = new MemInfoBO();
                        memInfoBO.setUserId(supMemberInfoBO.getUserId());
                        // Without a detail body the member is still kept, with only a user ID and
                        // no mobile or email.
                        if (umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO() != null) {
                            memInfoBO.setRegEmail(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegEmail());
                            memInfoBO.setRegMobile(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegMobile());
                        }
                        memInfoBOMap.put(supMemberInfoBO.getUserId(), memInfoBO);
                    }
                }
            }
        }
        log.info("供应商MAP集合:{},ID集合:{}", JSON.toJSONString(supplierBusinessMap), JSON.toJSONString(supplierIdList));
        return memInfoBOMap;
    }

    /**
     * Sends one notification per map entry. Every message shares the same sender, order, title and
     * body. The title is also used as the subject, and the notification result is only logged.
     */
    private void sendMsg(Map<Long, MemInfoBO> userMemMap, Long orderId, Long userId, String title, String content,
                         Integer sendType) {
        userMemMap.forEach((k, v) -> {
            log.info("userMemMap::key:value = " + k + ":" + v);
            SendMessReqBO sendMessReqBO = new SendMessReqBO();
            sendMessReqBO.setOrderId(orderId);
            sendMessReqBO.setTitle(title);
            sendMessReqBO.setSubject(title);
            sendMessReqBO.setText(content);
            sendMessReqBO.setUserId(userId);
            sendMessReqBO.setReceiveId(v.getUserId());
            sendMessReqBO.setMobile(v.getRegMobile());
            sendMessReqBO.setEmail(v.getRegEmail());
            sendMessReqBO.setSendType(sendType);
            SendMessRspBO sendMessRspBO = SendMessUtils.dealSendRemind(sendMessReqBO);
            log.info("调用通知中心结果::=" + sendMessRspBO);
        });
    }

    @Override
    public PurchasePlanDetailsUpdateBatchFitRspBO addBatchPurchasePlanFit(PurchasePlanDetailsUpdateBatchFitReqBO reqBO) {
        PurchasePlanDetailsUpdateBatchFitRspBO rspBO = new PurchasePlanDetailsUpdateBatchFitRspBO();
        Integer waitShemeFlag = reqBO.getWaitShemeFlag();
        if (new Integer("1").equals(waitShemeFlag)) {
            List<Long> planItemIdList = new ArrayList<>();
            for (PurchasePlanFitBO purchasePlanFitBO : reqBO.getUpdatePlanFitBOList()) {
                planItemIdList.add(purchasePlanFitBO.getPlanItemId());
            }
            // If the item list is empty, nothing is deleted or saved and the response is returned
            // with no code set.
            if (CollUtil.isNotEmpty(planItemIdList)) {
                //删除旧的之前回填的信息,再入库,避免出现重复.
                this.delFitList(planItemIdList);
                this.saveSmartFitBatch(reqBO);
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            }

        } else {
            rspBO = this.saveSmartPurchasePlanFitAndLog(reqBO);
        }
        return rspBO;
    }

    /**
     * Soft delete: matching fit rows are updated to status 2 rather than removed.
     */
    public void delFitList(List<Long> planItemIdList) {
        if (CollUtil.isNotEmpty(planItemIdList)) {
            FitPO updateRecord = new FitPO();
            updateRecord.setPlanDetailIdList(planItemIdList);
            //更新为删除状态
            updateRecord.setFitStatus("2");
            fitMapper.updateByPlanItemSelective(updateRecord);
        }
    }

    /**
     * Rejects the whole batch with "8888" if any listed plan item already has a pending (status 1,
     * not deleted) fit. Nothing is saved or logged in that case.
     */
    public PurchasePlanDetailsUpdateBatchFitRspBO saveSmartPurchasePlanFitAndLog(PurchasePlanDetailsUpdateBatchFitReqBO reqBO) {
        PurchasePlanDetailsUpdateBatchFitRspBO rspBO = new PurchasePlanDetailsUpdateBatchFitRspBO();
        List<Long> planItemIdList = new ArrayList<>();
        List<Long> skuIdList = new ArrayList<>();
        //校验是否可重复
        for (PurchasePlanFitBO purchasePlanFitBO : reqBO.getUpdatePlanFitBOList()) {
            planItemIdList.add(purchasePlanFitBO.getPlanItemId());
            skuIdList.add(purchasePlanFitBO.getSkuId());
        }
        FitPO checkRecord = new FitPO();
        checkRecord.setPlanDetailIdList(planItemIdList);
        checkRecord.setFitStatus("1");
        checkRecord.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        List<FitPO> qryFitPOList = fitMapper.selectList(checkRecord);
        if (!CollectionUtils.isEmpty(qryFitPOList)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("当前计划已有匹配信息，不可以重复匹配");
            return rspBO;
        }
        this.saveSmartFitBatch(reqBO);
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        // Only properties whose names match in BasePhaseReqBO are carried over to the phase log
        // request.
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        //第二阶段已经完成
        this.saveFitLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseMatch.TWO, planItemIdList,
                EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2,
                EnquiryEnumConstant.AllOperateBusiEnum.TYPE302);
        //处于第三阶段
        this.saveFitLog(demanderPhaseReqBO, EnquiryConstant.BasPhaseMatch.THREE, planItemIdList,
                EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(), 1, null);
        // The phase logs above run only after the insert. A rejected batch leaves the phase
        // unchanged.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    // 批量入库
    public void saveSmartFitBatch(PurchasePlanDetailsUpdateBatchFitReqBO reqBO) {
        List<FitPO> fitPOList = new ArrayList<>();
        for (PurchasePlanFitBO purchasePlanFitBO : reqBO.getUpdatePlanFitBOList()) {
            FitPO record = new FitPO();
            // Each row gets a new generated ID, so re-saving the same item always adds rows
            // instead of overwriting.
            record.setFitId(sequence.nextId());
            record.setSkuName(purchasePlanFitBO.getSkuName());
            record.setSkuId(purchasePlanFitBO.getSkuId());
            record.setSkuCode(purchasePlanFitBO.getSkuCode());
            // 协议详情ID
            record.setAgreementDetailId(purchasePlanFitBO.getAgreementDetailId());
            // 协议商品编码
            record.setAgreementDetailCode(purchasePlanFitBO.getAgreementDetailCode());
            // 协议商品ID
            record.setAgreementSkuId(purchasePlanFitBO.getAgreementSkuId());
            // 厂商ID
            record.setVendorId(purchasePlanFitBO.getVendorId());

            // 价格
            record.setSalePrice(purchasePlanFitBO.getSalePrice());
            // 商品所属店铺的ID
            record.setSupplierShopId(purchasePlanFitBO.getSupplierShopId());
            // 供应商
            record.setSupplierId(purchasePlanFitBO.getSupplierId());
            record.setSupplierName(purchasePlanFitBO.getSupplierName());
            // 匹配类型
            record.setFitType(purchasePlanFitBO.getFitType());
            // 来源
            record.setSource(purchasePlanFitBO.getSource());
            // 对应的计划Id
            record.setPlanDetailId(purchasePlanFitBO.getPlanItemId());
            // 创建人信息
            record.setCreateUserId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
            record.setCreateUserName(reqBO.getName());
            record.setCreateTime(new Date());
            // 采购计划匹配状态 1待选择
            record.setFitStatus("1");
            // 采购单位
            record.setDemanderOrgId(reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString());
            record.setDemanderOrgName(reqBO.getOrgName());
            //是否删除
            record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            //业务类型
            record.setYwlx(purchasePlanFitBO.getYwlx());
            record.setYwlxStr(purchasePlanFitBO.getYwlxStr());
            record.setJclx(purchasePlanFitBO.getJclx());
            fitPOList.add(record);
        }
        // An empty input list skips both the lookup calls and the batch insert.
        if (CollUtil.isNotEmpty(fitPOList)) {
            //补全缺失的业务类型等信息
            assertJcInfo(reqBO, fitPOList);
            fitMapper.insertBatch(fitPOList);
        }
    }

    /**
     * Fills ywlx, ywlxStr and jclx for rows whose ywlx is blank. Only those rows trigger agreement
     * or SKU queries. A row with an agreement detail ID is queried only through the agreement
     * path, even if it also has a SKU ID.
     */
    private void assertJcInfo(EnquiryReqBO reqBO, List<FitPO> addFitPOList) {
        List<Long> agreeDetailList = new ArrayList<>();
        List<Long> skuIdList = new ArrayList<>();
        //没有业务类型信息的 补全信息
        for (FitPO fitPO : addFitPOList) {
            if (StrUtil.isBlank(fitPO.getYwlx())){
                if (fitPO.getAgreementDetailId()!=null){
                    //协议
                    agreeDetailList.add(fitPO.getAgreementDetailId());
                }else if (fitPO.getSkuId() != null){
                    //非协议
                    skuIdList.add(fitPO.getSkuId());
                }
            }
        }

        Map<Long,Long> agreeIdMap = new HashMap<>();
        if (CollUtil.isNotEmpty(agreeDetailList)){
            List<AgrAgreementSkuBO> agreementSkuList = myPlanCommonService.qryAgrAgreementDetailList(agreeDetailList);
            if (CollUtil.isNotEmpty(agreementSkuList)){
                for (AgrAgreementSkuBO agrAgreementSkuBO : agreementSkuList) {
                    agreeIdMap.put(agrAgreementSkuBO.getAgreementSkuId(),agrAgreementSkuBO.getAgreementId());
                }
            }
        }
        Map<Long,SearchBarEsRspInfo> skuMap = new HashMap<>();
        if (CollUtil.isNotEmpty(skuIdList)){
            List<SearchBarEsRspInfo> skuInfoList = myPlanCommonService.qrySkuInfoList(reqBO, skuIdList);
            for (SearchBarEsRspInfo searchBarEsRspInfo : skuInfoList) {
                skuMap.put(searchBarEsRspInfo.getSkuId(),searchBarEsRspInfo);
            }
        }

        for (FitPO fitPO : addFitPOList) {
            Long agreementDetailId = fitPO.getAgreementDetailId();
            // The agreement match takes precedence. A row found there is not checked against the
            // SKU results.
            if (agreementDetailId!=null && agreeIdMap.containsKey(agreementDetailId)){
                buildFitJCInfo(fitPO, agreeIdMap.get(agreementDetailId), null);
                continue;
            }
            Long skuId = fitPO.getSkuId();
            // Rows matched by neither lookup keep the values they were built with.
            if (skuId!=null && skuMap.containsKey(skuId)){
                SearchBarEsRspInfo skuInfo = skuMap.get(skuId);
                // A SKU can carry both an agreement and a contract. buildFitJCInfo uses the
                // contract only when the agreement ID is null.
                buildFitJCInfo(fitPO, skuInfo.getAgreementId(), skuInfo.getContractId());
            }
        }


    }

    /**
     * Derives jclx and the business-type label from the first label entry of the agreement, or
     * else of the contract. jclx is always overwritten, with null when no entry is found. In that
     * case getLabelInfo receives a null label string.
     */
    public void buildFitJCInfo(FitPO record, Long agreementId, Long contractId) {
        String jclx = null;
        String labelListStr = null;
        if (agreementId != null) {
            List<AgrRelBusiPropLabelInfoBO> agreeLabelList = myPlanCommonService.getAgrRelLabelList(String.valueOf(agreementId));
            if (CollUtil.isNotEmpty(agreeLabelList)) {
                // Only the first entry is used when several labels are returned.
                AgrRelBusiPropLabelInfoBO agrLabelBO = agreeLabelList.get(0);
                jclx = agrLabelBO.getEcpPurType();
                labelListStr = JSON.toJSONString(agrLabelBO.getBusiPropLabels());
            }
        } else if (contractId != null) {
            List<ContractRelBusiPropLabelInfoBO> contractLabelList = myPlanCommonService.getContractRelLabelList(String.valueOf(contractId));
            if (CollUtil.isNotEmpty(contractLabelList)) {
                ContractRelBusiPropLabelInfoBO agrLabelBO = contractLabelList.get(0);
                jclx = agrLabelBO.getEcpPurType();
                labelListStr = JSON.toJSONString(agrLabelBO.getBusiPropLabels());
            }
        }
        SkuLabelInfoBO skuLabelInfoBO = myPlanCommonService.getLabelInfo(labelListStr);
        record.setJclx(jclx);
        record.setYwlx(skuLabelInfoBO.getLabelCode());
        record.setYwlxStr(skuLabelInfoBO.getLabelName());
    }

}
