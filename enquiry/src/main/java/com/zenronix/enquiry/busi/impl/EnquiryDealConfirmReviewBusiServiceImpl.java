/*
 * Runs the approval stage that follows a deal confirmation. saveConfirmReviewInfo decides from a
 * stored configuration, plus per-org exceptions, whether approval is needed. It then either
 * finishes the confirmed items at once with a deal notice, or creates review headers, review items
 * and audit processes. dealApprovalConfirm routes a user's decision by the review's execute org
 * type and the user's roles to the audit service; once a process reports finished, a finish
 * handler either approves the review (status 5 and a notice) or rejects it (status 4 and a
 * rollback by deal type). queryList, queryDetailInfo and queryPlanCodeList read reviews back for
 * display, and every state change ends in saveConfirmApprovalLog, which throws if logging fails.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseItemBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.CodeEnquiryReqBO;
import com.zenronix.enquiry.api.bo.CodeEnquiryRspBO;
import com.zenronix.enquiry.api.bo.DealConfirmReviewBO;
import com.zenronix.enquiry.api.bo.EnquiryConfirmBO;
import com.zenronix.enquiry.api.bo.EnquiryConfirmReviewDetailRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmResultRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticePageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeQueryReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeRspBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemRspBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPlanCodePageRspBO;
import com.zenronix.enquiry.api.bo.UpdateExecuteItemStatusReqBO;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.EnquiryActiveAuditOperateService;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmDetailBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmReviewBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealNoticeBusiService;
import com.zenronix.enquiry.busi.api.EnquiryExecuteItemBusiService;
import com.zenronix.enquiry.busi.api.bo.AuditCreateReqBO;
import com.zenronix.enquiry.busi.api.bo.AuditCreateRspBO;
import com.zenronix.enquiry.busi.api.bo.DealConfirmReviewBusiBO;
import com.zenronix.enquiry.busi.api.bo.DealConfirmReviewBusiReqBO;
import com.zenronix.enquiry.busi.api.bo.DealPlanSupplierBusiBO;
import com.zenronix.enquiry.busi.api.bo.InvokeAuditReqBO;
import com.zenronix.enquiry.busi.api.bo.InvokeAuditRspBO;
import com.zenronix.enquiry.busi.api.sequence.SeqCodeCreateBusiService;
import com.zenronix.enquiry.busi.utils.BigDecimalUtils;
import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.DealConfirmItemMapper;
import com.zenronix.enquiry.dao.DealConfirmMapper;
import com.zenronix.enquiry.dao.DealConfirmReviewItemMapper;
import com.zenronix.enquiry.dao.DealConfirmReviewMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteConfirmMemMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.PurchaseApprovalConfigureMapper;
import com.zenronix.enquiry.dao.PurchaseApprovalExceptionMapper;
import com.zenronix.enquiry.dao.po.DealConfirmItemPO;
import com.zenronix.enquiry.dao.po.DealConfirmPO;
import com.zenronix.enquiry.dao.po.DealConfirmReviewItemPO;
import com.zenronix.enquiry.dao.po.DealConfirmReviewPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteConfirmMemPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.PurchaseApprovalConfigurePO;
import com.zenronix.enquiry.dao.po.PurchaseApprovalExceptionPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.constant.PebExtConstant;
import com.zenronix.uac.util.GenerateIdUtil;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgAbilityBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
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

/**
 * <b> 确认成交审批 </b>
 */
@Service
public class EnquiryDealConfirmReviewBusiServiceImpl implements EnquiryDealConfirmReviewBusiService {

    private static final Logger log = LoggerFactory.getLogger(EnquiryDealConfirmReviewBusiServiceImpl.class);
    /**
     * Source of the primary keys for review headers, child reviews and review items; ids are taken
     * before insert so related rows and audit processes can reference them.
     */
    @Autowired
    private GenerateIdUtil idUtil;
    @Autowired
    DealConfirmMapper dealConfirmMapper;
    @Autowired
    DealConfirmItemMapper dealConfirmItemMapper;
    /**
     * Review headers: one per plan for deal types 1 and 2, or one per confirmation for deal type
     * 3; queried by both list and detail.
     */
    @Autowired
    DealConfirmReviewMapper dealConfirmReviewMapper;
    @Autowired
    DealConfirmReviewItemMapper dealConfirmReviewItemMapper;
    @Autowired
    ExecuteItemMapper executeItemMapper;
    @Autowired
    ExecuteBillMapper executeBillMapper;
    @Autowired
    EnquiryDealConfirmDetailBusiService enquiryDealConfirmDetailBusiService;
    @Autowired
    EnquiryDealNoticeBusiService enquiryDealNoticeBusiService;
    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;
    @Autowired
    EnquiryActiveAuditOperateService enquiryActiveAuditOperateService;
    /**
     * Maps an approval station to the executors it may approve for; read only by the waiting view
     * of queryList for role 2.
     */
    @Autowired
    ExecuteConfirmMemMapper executeConfirmMemMapper;
    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;
    @Autowired
    private EnquiryExecuteItemBusiService executeItemBusiService;
    @Autowired
    private SeqCodeCreateBusiService seqCodeCreateBusiService;
    /**
     * The approval switch is read from here by the fixed code in saveConfirmReviewInfo, while the
     * exception mapper below lists orgs whose own switch overrides it.
     */
    @Autowired
    PurchaseApprovalConfigureMapper purchaseApprovalConfigureMapper;
    @Autowired
    private PurchaseApprovalExceptionMapper purchaseApprovalExceptionMapper;
    /**
     * Code 1 marks a purchase org (isProfessionalOrg "1"), 2 an operation org (isProfessionalOrg
     * "0"); the same numbers select the audit branch in saveConfirmReview.
     */
    private static final Byte PURCHASE_BYTE = new Byte("1");
    private static final Byte OPERATE_BYTE = new Byte("2");

    /**
     * Loads the confirmation and its execute bill, classifies the bill's execute org, reads the
     * approval switch and hands off to one of two paths. A missing confirmation or bill returns an
     * error response rather than throwing. Example: a purchase org listed as an exception with
     * isApproval 0 overrides a configured 1 and takes the no-approval path.
     */
    @Override
    public EnquiryDealConfirmReviewRspBO saveConfirmReviewInfo(EnquiryDealConfirmReviewReqBO reqBO) {
        EnquiryDealConfirmReviewRspBO busiRspBO = new EnquiryDealConfirmReviewRspBO();
        Long confirmTempId = reqBO.getDealConfirmId();
        DealConfirmPO confirmPO = dealConfirmMapper.selectByPrimaryKey(confirmTempId);
        if (confirmPO == null) {
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            busiRspBO.setRespDesc("确认成交记录不存在！");
            return busiRspBO;
        }
        Long executeId = confirmPO.getExecuteId();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        if (executeBillPO == null) {
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            busiRspBO.setRespDesc("执行单不存在！");
            return busiRspBO;
        }
        // The bill's org id is kept as a string; it is parsed for the org service and passed
        // unchanged to the exception lookup further down.
        String executeOrgId = executeBillPO.getExecuteOrgId();
        Byte executeOrgType = null;
        // 根据执行单确定执行组织类型(运营/采购)
        UmcZhEnterpriseOrgQueryAbilityReqBO umcZhEnterpriseOrgQueryAbilityReqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
        // Long.parseLong throws NumberFormatException if the bill's org id is null or not numeric.
        umcZhEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(Long.parseLong(executeOrgId));
        UmcZhEnterpriseOrgDetailAbilityRspBO umcZhEnterpriseOrgDetailAbilityRspBO = umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcZhEnterpriseOrgQueryAbilityReqBO);
        // Anything other than "0000" from the org service ends here with its own description and
        // code 8888; no approval config is read.
        if (EnquiryRspConstant.RESP_CODE_SUCCESS.equals(umcZhEnterpriseOrgDetailAbilityRspBO.getRespCode())) {
            UmcZhEnterpriseOrgAbilityBO orgAbilityBO = umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO();
            if (orgAbilityBO != null) {
                String orgType = orgAbilityBO.getIsProfessionalOrg();
                if ("0".equals(orgType)) {
                    executeOrgType = OPERATE_BYTE;
                } else if ("1".equals(orgType)) {
                    executeOrgType = PURCHASE_BYTE;
                }
                log.info("executeOrgType:" + executeOrgType);
            }
            // The type stays null when the org record is missing or isProfessionalOrg is neither
            // "0" nor "1"; such a confirmation skips the exception-org override and, on the
            // approval path, gets no audit process.
            confirmPO.setExecuteOrgType(executeOrgType);
            PurchaseApprovalConfigurePO purchaseApprovalConfigurePO = new PurchaseApprovalConfigurePO();
            // The configuration is looked up by the fixed code "confirmApproval"; an empty result
            // stops with an error before anything is written.
            purchaseApprovalConfigurePO.setCode("confirmApproval");
            List<PurchaseApprovalConfigurePO> configurePOList = purchaseApprovalConfigureMapper.qryList(purchaseApprovalConfigurePO);
            if (CollUtil.isEmpty(configurePOList)) {
                busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                busiRspBO.setRespDesc("成交确认审批配置不存在！");
                return busiRspBO;
            }
            // Only the first configuration row is used; further rows with the same code are
            // ignored.
            PurchaseApprovalConfigurePO configurePO = CollUtil.getFirst(configurePOList);
            // intValue unboxes the stored flag, so a configuration row with a null isApproval
            // throws a NullPointerException at this point.
            int isApproval = configurePO.getIsApproval().intValue();
            // 判断例外组织
            if (PURCHASE_BYTE.equals(executeOrgType)) {
                // Exceptions are only checked for purchase orgs; an operation org or an unknown
                // type keeps the configured flag. The bill's single org id is wrapped in a list,
                // and a non-numeric id is dropped inside getExceptionOrgList.
                List<PurchaseApprovalExceptionPO> exceptionPOList = getExceptionOrgList(CollUtil.newArrayList(executeOrgId));
                if (CollUtil.isNotEmpty(exceptionPOList)) {
                    PurchaseApprovalExceptionPO exceptionPO = CollUtil.getFirst(exceptionPOList);
                    // Only the first matching exception row counts, so with several rows for one
                    // org the mapper's order decides.
                    isApproval = exceptionPO.getIsApproval().intValue();
                }
            }
            // Any value other than 1 is treated as "no approval needed", including 0 and
            // unexpected codes.
            if (isApproval == 1) {
                // confirmPO carries the executeOrgType assigned above into the approval path,
                // where it decides which audit processes are created.
                return dealConfirmApprovalInfo(reqBO, confirmPO);
            } else {
                // The already loaded bill is passed on so the no-approval path can set its notice
                // flag without reading it again.
                return dealNoApprovalInfo(reqBO, confirmPO, executeBillPO);
            }
        }
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
        busiRspBO.setRespDesc(umcZhEnterpriseOrgDetailAbilityRspBO.getRespDesc());
        return busiRspBO;
    }

    /**
     * Builds reviews for a confirmation that needs approval. It loads the confirm items and their
     * execute items, and flags items whose demand org is an exception org. It then copies the plan
     * id, executor and flag onto the confirm items in memory and groups them into reviews by deal
     * type. These fields are not saved back to the confirm items here; they reach the review items
     * through the property copy in saveConfirmReviewItem.
     */
    private EnquiryDealConfirmReviewRspBO dealConfirmApprovalInfo(EnquiryDealConfirmReviewReqBO reqBO, DealConfirmPO confirmPO) {
        EnquiryDealConfirmReviewRspBO busiRspBO = new EnquiryDealConfirmReviewRspBO();
        DealConfirmItemPO confirmItemQueryPO = new DealConfirmItemPO();
        confirmItemQueryPO.setDealConfirmId(confirmPO.getDealConfirmId());
        List<DealConfirmItemPO> confirmItemList = dealConfirmItemMapper.selectListBy(confirmItemQueryPO);
        // An empty confirmation returns an error and keeps its stored status.
        if (CollUtil.isEmpty(confirmItemList)) {
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            busiRspBO.setRespDesc(confirmPO.getDealConfirmId() + "成交明细不存在！");
            return busiRspBO;
        }
        List<Long> itemIdList = confirmItemList.stream().map(DealConfirmItemPO::getExecuteItemId)
                .collect(Collectors.toList());
        ExecuteItemPO itemQueryPO = new ExecuteItemPO();
        itemQueryPO.setExecuteItemIdList(itemIdList);
        List<ExecuteItemPO> itemPOList = executeItemMapper.selectBy(itemQueryPO);
        // A set so that each demand org is looked up once however many items share it.
        Set<String> orgIdSet = itemPOList.stream().map(ExecuteItemPO::getDemandOrgId).collect(Collectors.toSet());
        Set<String> executeUserIdSet = new HashSet<>();
        Map<Long, ExecuteItemPO> executeItemMap = new HashMap<>();
        // One exception lookup covers every demand org at once. Unlike the bill-level check, this
        // runs for every execute org type.
        List<PurchaseApprovalExceptionPO> exceptionPOList = getExceptionOrgList(CollUtil.newArrayList(orgIdSet));
        Set<Long> noUnitIdSet = new HashSet<>();
        if (CollUtil.isNotEmpty(exceptionPOList)) {
            noUnitIdSet = exceptionPOList.stream().map(PurchaseApprovalExceptionPO::getUnitId)
                    .collect(Collectors.toSet());
        }
        // 需求组织在例外组织中的执行单条目标记为不审批
        for (ExecuteItemPO executeItemPO : itemPOList) {
            // Every item starts at "0"; only items whose numeric demand org id appears in the
            // exception list are set to "1", so non-numeric ids are never exempted.
            executeItemPO.setNoApprovalFlag(new Byte("0"));
            if (CollUtil.isNotEmpty(noUnitIdSet) && NumberUtil.isLong(executeItemPO.getDemandOrgId())) {
                Long orgId = Long.parseLong(executeItemPO.getDemandOrgId());
                if (noUnitIdSet.contains(orgId)) {
                    executeItemPO.setNoApprovalFlag(new Byte("1"));
                }
            }
            // Keyed by execute item id so the confirm items below can pick up their execute item
            // in a single pass.
            executeItemMap.put(executeItemPO.getExecuteItemId(), executeItemPO);
        }
        for (DealConfirmItemPO dealConfirmItemPO : confirmItemList) {
            Long executeItemId = dealConfirmItemPO.getExecuteItemId();
            // A confirm item whose execute item was not returned keeps a null plan id and
            // executor. For deal types 1 and 2, Collectors.groupingBy then throws on the null key.
            if (executeItemMap.containsKey(executeItemId)) {
                ExecuteItemPO executeItemPO = executeItemMap.get(executeItemId);
                // 组装确认成交明细userId信息
                String executeUserId = executeItemPO.getExecuteUserId();
                dealConfirmItemPO.setPlanId(executeItemPO.getPlanId());
                dealConfirmItemPO.setExecuteUserId(executeItemPO.getExecuteUserId());
                dealConfirmItemPO.setNoApprovalFlag(executeItemPO.getNoApprovalFlag());
                // Only matched items contribute executors, and this set later yields one child
                // review per executor for deal type 3.
                executeUserIdSet.add(executeUserId);
            }
        }
        if (CollUtil.isNotEmpty(confirmItemList)) {
            // Deal types "1" and "2" get one review per plan; type "3" gets a single review
            // covering all items with one child per executor.
            if ("1".equals(confirmPO.getDealType()) || "2".equals(confirmPO.getDealType())) {
                // Example: items on plans 7, 7 and 9 give two map entries and so two reviews, each
                // with its own code, total and audit processes.
                Map<Long, List<DealConfirmItemPO>> planMap = confirmItemList.stream()
                        .collect(Collectors.groupingBy(DealConfirmItemPO::getPlanId));
                for (Map.Entry<Long, List<DealConfirmItemPO>> entry : planMap.entrySet()) {
                    List<DealConfirmItemPO> planDealItemList = entry.getValue();
                    Long planId = entry.getKey();
                    saveConfirmReview(reqBO, confirmPO, planDealItemList, planId, null, 0);
                }
            } else if ("3".equals(confirmPO.getDealType())) {
                // The plan id is null because one review spans all plans. wholeFlag 1 makes
                // saveConfirmReviewItem create one child id for each executor in executeUserIdSet.
                saveConfirmReview(reqBO, confirmPO, confirmItemList, null, executeUserIdSet, 1);
            }
            // The confirmation moves to status "2" only after all reviews and audit processes were
            // created; any exception thrown earlier leaves it unchanged here.
            confirmPO.setDealConfirmStatus("2");
            // The update also carries the executeOrgType that saveConfirmReviewInfo assigned to
            // this same object.
            dealConfirmMapper.updateByPrimaryKeySelective(confirmPO);
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("保存审批单成功！");
            return busiRspBO;
        }
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
        busiRspBO.setRespDesc("保存审批单失败！");
        return busiRspBO;
    }

    /**
     * Shared by the bill-level and the item-level exception checks. It returns whatever rows the
     * exception mapper finds for the numeric unit ids.
     */
    private List<PurchaseApprovalExceptionPO> getExceptionOrgList(List<String> orgIdList) {
        // Non-numeric org ids are dropped and duplicates collapsed before the lookup, e.g. ["12",
        // "12", "x"] queries unit id 12 once.
        List<Long> unitIdList = new ArrayList<>();
        Set<Long> unitIdSet = new HashSet<>();
        for (String orgId : orgIdList) {
            if (NumberUtil.isLong(orgId)) {
                unitIdSet.add(Long.parseLong(orgId));
            }
        }
        // The set is copied into a list for the mapper parameter; the order follows HashSet
        // iteration and carries no meaning.
        CollUtil.addAll(unitIdList, unitIdSet);
        PurchaseApprovalExceptionPO queryPO = new PurchaseApprovalExceptionPO();
        queryPO.setUnitIdList(unitIdList);
        return purchaseApprovalExceptionMapper.qryList(queryPO);
    }

    /**
     * Finishes a confirmation that needs no approval in one call: final item states, the execute
     * item status update, the deal notice, the bill's notice flag and a finished-phase log. Unlike
     * the approval path, it creates no review record or audit process and does not change the
     * confirmation's own status.
     */
    private EnquiryDealConfirmReviewRspBO dealNoApprovalInfo(EnquiryDealConfirmReviewReqBO reqBO, DealConfirmPO confirmPO,
                                                             ExecuteBillPO executeBillPO) {
        EnquiryDealConfirmReviewRspBO busiRspBO = new EnquiryDealConfirmReviewRspBO();
        DealConfirmItemPO confirmItemPO = new DealConfirmItemPO();
        confirmItemPO.setDealConfirmId(confirmPO.getDealConfirmId());
        // An empty item list is not rejected; the status update and the notice are still called,
        // with empty id lists.
        List<DealConfirmItemPO> confirmItemList = dealConfirmItemMapper.selectListBy(confirmItemPO);
        List<Long> executeItemIdList = new ArrayList<>();
        List<Long> confirmItemIdList = new ArrayList<>();
        // Without approval every dealt item goes straight to the final state: confirm items 5 with
        // execute status 2014, then execute items 2013 with plan status 8. Failure rows ("15")
        // keep their state, as in dealApprovalSuccessResult.
        for (DealConfirmItemPO confirmItem : confirmItemList) {
            if ("15".equals(confirmItem.getDealConfirmStatus())) {
                continue;
            }
            // 更新确认成交单
            confirmItem.setDealConfirmStatus("5");
            confirmItem.setExecuteStatus("2014");
            // Each item is updated on its own. Its execute item id goes to the status update and
            // its confirm item id to the deal notice.
            dealConfirmItemMapper.updateByPrimaryKeySelective(confirmItem);
            executeItemIdList.add(confirmItem.getExecuteItemId());
            confirmItemIdList.add(confirmItem.getDealConfirmItemId());
        }
        // 更新执行单明细状态
        UpdateExecuteItemStatusReqBO executeItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder().executeItemIdList(executeItemIdList)
                .executeStatus("2013")
                .planExecuteUpdateType(PebExtConstant.PlanExecuteUpdateType.SUPPLIER_CONFIRM)
                .planExecuteStatus("8")
                .build();
        // The update is keyed only by execute item ids; the plan update type and plan status
        // travel with it.
        EnquiryExecuteItemRspBO itemRspBO = executeItemBusiService.updateExecuteItemStatus(executeItemStatusReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(itemRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, itemRspBO.getRespDesc());
        }
        EnquiryDealNoticeReqBO enquiryDealNoticeReqBO = new EnquiryDealNoticeReqBO();
        // No review id is set on the notice request here, unlike in dealApprovalSuccessResult,
        // because no review exists on this path.
        enquiryDealNoticeReqBO.setDealConfirmId(confirmPO.getDealConfirmId());
        enquiryDealNoticeReqBO.setConfirmItemIdList(confirmItemIdList);
        enquiryDealNoticeReqBO.setExecuteId(confirmPO.getExecuteId());
        EnquiryDealNoticeRspBO rspBO = enquiryDealNoticeBusiService.saveDealNotice(enquiryDealNoticeReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(rspBO.getRespCode())) {
            throw new BusinessException(rspBO.getRespCode(), rspBO.getRespDesc());
        }
        // Set only after the notice was saved, since both service calls above throw on failure.
        executeBillPO.setNoticeFlag(new Byte("1"));
        executeBillMapper.updateByPrimaryKeySelective(executeBillPO);
        // 保存简要日志及详情流程
        reqBO.setDealConfirmReviewCode("确认成交不审批");
        // saveConfirmApprovalLog converts the execute id to a string, so it must be set before the
        // call.
        reqBO.setExecuteId(confirmPO.getExecuteId());
        // "12" makes the log mark the phase finished and omit the phase item detail.
        String confirmStatus = "12";
        // Side 0 means operateBusiEnum and executeOperateBusiEnum stay null, since they are only
        // set for statuses 5 and 4 with side 1 or 2. No overall operation log is sent.
        saveConfirmApprovalLog(reqBO, 0, confirmStatus, executeItemIdList);
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("保存审批单成功！");
        return busiRspBO;
    }

    /**
     * 审批单列表查询
     */
    @Override
    public EnquiryDealConfirmReviewPageRspBO queryList(EnquiryDealConfirmReviewReqBO reqBO) {
        // Pages reviews for the current user. A status list containing "2" builds a role-based
        // waiting view; any other list filters by the current user with queryFlag 3. Each returned
        // row gains its plan codes, status and execute type text and, for approved rows, its deal
        // notices.
        EnquiryDealConfirmReviewPageRspBO busiRspBO = new EnquiryDealConfirmReviewPageRspBO();
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("查询结果为空！");
        // With no status list nothing is queried and the response is "0000" with the empty-result
        // text and no rows.
        List<String> statusList = reqBO.getStatusList();
        if (statusList != null) {
            // Roles come from the request and its permission. Codes 1 or 4, 2 and 3 each add their
            // own filter below, and an empty role list ends with an exception.
            List<String> userTypeList = EnquiryCommonUtil.getUserType(reqBO, reqBO.getPermission());
            if (CollUtil.isEmpty(userTypeList)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "当前用户【" + reqBO.getName() + "】没有配置审批岗位");
            }
            // The mapper call fills this page object, and its totals and page number are read back
            // at the end.
            Page<DealConfirmReviewBusiBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
            // 2待审批 3审批中
            String WAITING_APPROVAL = "2";
            String APPROVING = "3";
            // 查询条件封装
            DealConfirmReviewBusiReqBO reviewQueryBO = new DealConfirmReviewBusiReqBO();
            // The copy brings every matching filter from the request; the waiting branch then
            // clears and rebuilds status and org filters.
            BeanUtil.copyProperties(reqBO, reviewQueryBO);
            // The waiting view clears the copied status and org filters first, then rebuilds
            // conditions from the user's roles; several roles can apply together.
            if (statusList.contains(WAITING_APPROVAL)) {
                reviewQueryBO.setStatusList(null);
                reviewQueryBO.setDealConfirmStatus(null);
                reviewQueryBO.setExecuteOrgId(null);
                // 成交待审批：按当前用户的单位和机构查询
                if (userTypeList.contains("4") || userTypeList.contains("1")) {
                    // Company id becomes the execute department filter and org id the execute org
                    // filter, both as strings. String.valueOf turns a null id into the text
                    // "null".
                    reviewQueryBO.setExecuteDepartId((String.valueOf(reqBO.getCompanyId())));
                    reviewQueryBO.setExecuteOrgId(String.valueOf(reqBO.getOrgId()));
                    reviewQueryBO.setDealConfirmStatus(WAITING_APPROVAL);
                }
                // 按当前岗位配置的执行人过滤创建人
                if (userTypeList.contains("2")) {
                    ExecuteConfirmMemPO executeConfirmMemPO = new ExecuteConfirmMemPO();
                    // The station id is the request's memIdIn passed through valNull. The matching
                    // rows list the executors this station approves for.
                    executeConfirmMemPO.setStationId(EnquiryCommonUtil.valNull(reqBO.getMemIdIn()));
                    List<ExecuteConfirmMemPO> memList = executeConfirmMemMapper.selectBy(executeConfirmMemPO);
                    log.info("当前用户登陆memId【" + reqBO.getMemIdIn() + "】");
                    if (CollUtil.isEmpty(memList)) {
                        throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "当前用户【" + reqBO.getName() + "】没有审批配置执行人");
                    }
                    List<String> createUserList = new ArrayList<>();
                    for (ExecuteConfirmMemPO memPO : memList) { // 设置人员权限
                        createUserList.add(EnquiryCommonUtil.valNull(memPO.getExecuteUserId()));
                    }
                    // Reviews are then limited to those whose creator is one of these executors.
                    reviewQueryBO.setCreateUserList(createUserList);
                }
                // 采购方执行人：查询待审批和审批中且执行人为当前用户的审批单
                if (userTypeList.contains("3")) {
                    // The status list cleared above is replaced with waiting and approving, and
                    // rows are limited to those where the current user is an executor.
                    reviewQueryBO.setStatusList(CollUtil.newArrayList(WAITING_APPROVAL, APPROVING));
                    reviewQueryBO.setExecuteUserList(CollUtil.newArrayList(String.valueOf(reqBO.getUserId())));
                }
                reviewQueryBO.setUserTypeList(userTypeList);
            } else {
                // 非待审批：按当前用户查询
                reviewQueryBO.setQueryFlag(3);
                // queryFlag 3 together with the user id is the per-user filter of the non-waiting
                // view. The copied status list is kept as the caller sent it.
                reviewQueryBO.setUserId(reqBO.getUserId());
            }
            // 查询真实数据
            List<DealConfirmReviewBusiBO> confirmReviewList = dealConfirmReviewMapper.selectReviewBy(reviewQueryBO, page);
            List<DealConfirmReviewBO> rows = new ArrayList<>();
            EnquiryReqBO pageReq = new EnquiryReqBO();
            int pageNo = pageReq.getPageNo();
            int pageSize = pageReq.getPageNo();
            if (CollUtil.isEmpty(confirmReviewList)) {
                return busiRspBO;
            }
            String APPROVAL_SUCCESS = "5";
            // Sequence numbers restart at 1 on every call, so each page numbers its rows from 1.
            int num = 1;
            for (DealConfirmReviewBusiBO reviewBusiBO : confirmReviewList) {
                DealConfirmReviewBO newBO = new DealConfirmReviewBO();
                // 获取每个审批单的计划单号列表
                BeanUtil.copyProperties(reviewBusiBO, newBO);
                EnquiryDealConfirmReviewReqBO reviewReqBO = new EnquiryDealConfirmReviewReqBO();
                reviewReqBO.setDealConfirmReviewId(reviewBusiBO.getDealConfirmReviewId());
                reviewReqBO.setPageNo(pageNo);
                reviewReqBO.setPageNo(pageSize);
                // Each row costs one extra paged query to fetch that review's plan codes.
                EnquiryPlanCodePageRspBO planCodePageRspBO = queryPlanCodeList(reviewReqBO);
                newBO.setPlanCodeList(planCodePageRspBO.getRows());
                // In the waiting view every row shows as status 2 even if it is stored as 3, so
                // the approved-notice lookup below never runs for these rows.
                if (statusList.contains(WAITING_APPROVAL)) {
                    newBO.setDealConfirmStatus("2");
                }
                // 审批成功的审批单查询成交通知单
                if (APPROVAL_SUCCESS.equals(newBO.getDealConfirmStatus())) {
                    // 设置当前用户信息（做权限控制）
                    EnquiryDealNoticeQueryReqBO noticeQueryReqBO = new EnquiryDealNoticeQueryReqBO();
                    EnquiryReqBO userReqBO = new EnquiryReqBO();
                    BeanUtil.copyProperties(reqBO, userReqBO);
                    // Copying through a plain EnquiryReqBO means only the base user fields of the
                    // request reach the notice query.
                    BeanUtil.copyProperties(userReqBO, noticeQueryReqBO);
                    // 设置当前登录用户岗位
                    noticeQueryReqBO.setPermission(reqBO.getPermission());
                    noticeQueryReqBO.setPageNo(-1);
                    noticeQueryReqBO.setDealConfirmReviewId(reviewBusiBO.getDealConfirmReviewId());
                    // 查询成交通知单信息
                    EnquiryDealNoticePageRspBO dealNoticePageRspBO = enquiryDealNoticeBusiService.queryNoticeList(noticeQueryReqBO);
                    newBO.setNoticeList(dealNoticePageRspBO.getRows());
                }
                // 添加序号字段
                newBO.setSeqNumber(num);
                // 添加状态字段
                newBO.setDealConfirmStatusStr(EnquiryEnumConstant.DealConfirmStatusEnum.getDesc(newBO.getDealConfirmStatus()));
                // 添加执行类型字段
                newBO.setExecuteTypeStr(EnquiryEnumConstant.ExecuteTypeEnum.getDesc(newBO.getExecuteType()));
                rows.add(newBO);
                num++;
            }
            // Rows are set only when the query returned something; the empty case already returned
            // with the default success text.
            busiRspBO.setRows(rows);
            // Total is the page count; the record count goes into recordsTotal.
            busiRspBO.setTotal(page.getTotalPages());
            busiRspBO.setRecordsTotal(page.getTotalCount());
            busiRspBO.setPageNo(page.getPageNo());
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("审批列表查询成功！");
        }
        return busiRspBO;
    }

    /**
     * 审批单-详情查询
     */
    @Override
    public EnquiryConfirmReviewDetailRspBO queryDetailInfo(EnquiryDealConfirmReviewReqBO reqBO) {
        // Loads one review through the same paged mapper query as the list. It then adds the
        // confirm result lines for its execute bill and the confirmation summary. Operator and
        // purchaser result codes are replaced by their descriptions in the returned copy only.
        Page<DealConfirmReviewBusiBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        DealConfirmReviewBusiReqBO reviewQueryBO = new DealConfirmReviewBusiReqBO();
        reviewQueryBO.setDealConfirmReviewId(reqBO.getDealConfirmReviewId());
        List<DealConfirmReviewBusiBO> confirmReviewList = dealConfirmReviewMapper.selectReviewBy(reviewQueryBO, page);
        EnquiryConfirmReviewDetailRspBO busiRspBO = new EnquiryConfirmReviewDetailRspBO();
        if (CollUtil.isEmpty(confirmReviewList)) {
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }
        // Only the first matching review is used; an id matches at most one header.
        DealConfirmReviewBusiBO dealConfirmReviewBusiBO = CollUtil.getFirst(confirmReviewList);
        // 封装审批单数据
        DealConfirmReviewBO dealConfirmReviewBO = new DealConfirmReviewBO();
        BeanUtil.copyProperties(dealConfirmReviewBusiBO, dealConfirmReviewBO);
        // 审批结果转为描述
        dealConfirmReviewBO.setOperatorResult(EnquiryEnumConstant.ApprovalResultEnum.getDesc(dealConfirmReviewBO.getOperatorResult()));
        dealConfirmReviewBO.setPurchaserResult(EnquiryEnumConstant.ApprovalResultEnum.getDesc(dealConfirmReviewBO.getPurchaserResult()));
        busiRspBO.setConfirmReviewBO(dealConfirmReviewBO);
        // 查询成交结果明细
        EnquiryDealConfirmReviewReqBO reviewReqBO = new EnquiryDealConfirmReviewReqBO();
        // The detail service receives the review's execute id and the caller's paging, so the
        // result lines are paged as the request asks.
        reviewReqBO.setExecuteId(dealConfirmReviewBusiBO.getExecuteId());
        reviewReqBO.setDealConfirmReviewId(reqBO.getDealConfirmReviewId());
        reviewReqBO.setPageNo(reqBO.getPageNo());
        reviewReqBO.setPageSize(reqBO.getPageSize());
        EnquiryDealConfirmResultRspBO confirmResultRspBO = enquiryDealConfirmDetailBusiService.queryConfirmResultList(reviewReqBO);
        busiRspBO.setConfirmPlanItemBOList(confirmResultRspBO.getConfirmPlanItemBOList());
        // 查询成交确认单信息
        Long confirmId = dealConfirmReviewBusiBO.getDealConfirmId();
        // The confirmation is loaded by the review's confirm id and handed to getConfirmBO as
        // found.
        DealConfirmPO confirmPO = dealConfirmMapper.selectByPrimaryKey(confirmId);
        EnquiryConfirmBO confirmBO = enquiryDealConfirmDetailBusiService.getConfirmBO(confirmPO);
        busiRspBO.setConfirmBO(confirmBO);

        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("审批详情查询成功！");
        return busiRspBO;
    }

    /*
      审批单-计划单号查询
     */
    @Override
    public EnquiryPlanCodePageRspBO queryPlanCodeList(EnquiryDealConfirmReviewReqBO reqBO) {
        // Pages the plan codes of one review through the review item mapper and keeps only the
        // plan code of each returned row. queryList calls it once per listed review.
        EnquiryPlanCodePageRspBO rspBO = new EnquiryPlanCodePageRspBO();
        DealConfirmReviewBusiReqBO confirmReviewBusiReqBO = new DealConfirmReviewBusiReqBO();
        confirmReviewBusiReqBO.setDealConfirmReviewId(reqBO.getDealConfirmReviewId());
        Page<DealPlanSupplierBusiBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The page object passed here is the one whose number and totals are copied into the
        // response afterwards.
        List<DealPlanSupplierBusiBO> supplierBusiList = dealConfirmReviewItemMapper.queryPlanCodeBy(confirmReviewBusiReqBO, page);
        List<String> planCodeList = new ArrayList<>();
        for (DealPlanSupplierBusiBO supplierBusiBO : supplierBusiList) {
            planCodeList.add(supplierBusiBO.getPlanCode());
        }
        rspBO.setRows(planCodeList);
        // Page number and totals are read after the query, which fills them in on the page object.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 成交确认审批
     */
    @Override
    public EnquiryDealConfirmReviewRspBO dealApprovalConfirm(EnquiryDealConfirmReviewReqBO reqBO) {
        // Applies one user's decision to a review, which must exist, carry a result and be in
        // status 2 or 3. Routing follows the org type stored on the review at creation. Purchase
        // org reviews take roles 1 or 4 on the manager process; other reviews take role 2 on the
        // operation process or role 3 on the purchaser process.
        Long confirmReviewId = reqBO.getDealConfirmReviewId();
        DealConfirmReviewPO confirmReviewPO = dealConfirmReviewMapper.selectByPrimaryKey(confirmReviewId);
        if (confirmReviewPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "审批记录不存在！");
        }
        // Must be checked here because dealAuditOrder unboxes the result.
        if (reqBO.getApprovalResult() == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "审批结果不能为空！");
        }

        // 待审批或审批中的才能操作
        boolean approvalFlag = "2".equals(confirmReviewPO.getDealConfirmStatus())
                || "3".equals(confirmReviewPO.getDealConfirmStatus());
        if (!approvalFlag) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "审批单已审批！");
        }
        Long executeId = confirmReviewPO.getExecuteId();
        Byte executeOrgType = confirmReviewPO.getExecuteOrgType();
        // The execute id is copied onto the request because the finish handlers and
        // saveConfirmApprovalLog read it from there.
        reqBO.setExecuteId(executeId);
        EnquiryDealConfirmReviewRspBO busiRspBO = new EnquiryDealConfirmReviewRspBO();
        // The role list is computed once and decides, together with the review's org type, which
        // audit process the decision is sent to.
        List<String> userTypeList = EnquiryCommonUtil.getUserType(reqBO, reqBO.getPermission());
        if (PURCHASE_BYTE.equals(executeOrgType)) {
            if (userTypeList.contains("1") || userTypeList.contains("4")) {
                InvokeAuditRspBO auditRspBO = dealAuditOrder(reqBO, confirmReviewId,
                        EnquiryConstant.AuditObjType.PURCHASEMANAGER_CONFIRM_APPROVAL);
                Boolean finishFlag = auditRspBO.getAuditFinishMap().get(confirmReviewId);
                // Finish handling (status change, notice or rollback) runs only when the audit
                // service reports the whole process finished; an intermediate node approval
                // changes nothing here.
                if (finishFlag) {
                    dealPurchaseManagerConfirmApprovalFinish(reqBO, confirmReviewPO);
                }
            }
        } else {
            // Role 2 is checked before role 3, so a user who holds both acts on the operation
            // process.
            if (userTypeList.contains("2")) {
                InvokeAuditRspBO auditRspBO = dealAuditOrder(reqBO, confirmReviewId,
                        EnquiryConstant.AuditObjType.OPERATION_CONFIRM_APPROVAL);
                Boolean finishFlag = auditRspBO.getAuditFinishMap().get(confirmReviewId);
                if (finishFlag) {
                    dealOperationConfirmApprovalFinish(reqBO, confirmReviewPO);
                }
            } else if (userTypeList.contains("3")) {
                // The bill's confirm deal type, not the review's own deal type, decides whether a
                // child review id is used.
                ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
                // Defaults to the parent review id, which is the object the purchaser audit was
                // created on for non-whole deals.
                Long reviewId = confirmReviewId;
                // For confirm deal type "3" the purchaser audit processes were created per
                // executor on child review ids, so the audit must be driven with the current
                // user's child id rather than the parent id.
                if ("3".equals(executeBillPO.getConfirmDealType())) {
                    DealConfirmReviewItemPO reviewItemPO = new DealConfirmReviewItemPO();
                    reviewItemPO.setDealConfirmReviewId(confirmReviewId);
                    // The child is found by parent review id and the current user as executor,
                    // matching how saveConfirmReviewItem gave each executor a child id.
                    reviewItemPO.setExecuteUserId(String.valueOf(reqBO.getUserId()));
                    DealConfirmReviewItemPO childPO = dealConfirmReviewItemMapper.selectChildItemBy(reviewItemPO);
                    if (childPO == null || childPO.getDealConfirmReviewChildId() == null) {
                        throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "审批单子单不存在！");
                    }
                    reviewId = childPO.getDealConfirmReviewChildId();
                }
                InvokeAuditRspBO auditRspBO = dealAuditOrder(reqBO, reviewId,
                        EnquiryConstant.AuditObjType.PURCHASER_CONFIRM_APPROVAL);
                // The finish flag is read under the id that was audited, which may be the child id
                // rather than the parent.
                Boolean finishFlag = auditRspBO.getAuditFinishMap().get(reviewId);
                if (finishFlag) {
                    // The finish handler still gets the parent review, so status, notice and
                    // rollback act on the whole review.
                    dealPurchaserConfirmApprovalFinish(reqBO, confirmReviewPO);
                }
            } else {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "审批失败,没有配置审批岗位");
            }
        }
        // Success is returned whether or not the audit process reported finished.
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("审批成功！");
        return busiRspBO;
    }

    /**
     * Creates one review header with its items and audit processes. The shared request is mutated
     * (confirm id, execute id, review id and code), so when called in a loop each call overwrites
     * the previous values.
     */
    private void saveConfirmReview(EnquiryDealConfirmReviewReqBO reqBO, DealConfirmPO confirmPO, List<DealConfirmItemPO> dealConfirmItemPOList,
                                   Long planId, Set<String> executeIdSet, int wholeFlag) {
        // The header id is generated up front so review items, child reviews and audit processes
        // can reference it before the header row is inserted.
        Long reviewId = idUtil.nextId();
        List<Long> childReviewIdList = new ArrayList<>();
        // Items are inserted and the total summed before the header exists; the header takes this
        // total as its deal money.
        BigDecimal total = saveConfirmReviewItem(dealConfirmItemPOList, reviewId, childReviewIdList, executeIdSet, wholeFlag);
        DealConfirmReviewPO dealConfirmReviewPO = new DealConfirmReviewPO();
        dealConfirmReviewPO.setDealConfirmReviewId(reviewId);
        CodeEnquiryReqBO codeEnquiryReqBO = new CodeEnquiryReqBO();
        codeEnquiryReqBO.setParaCode("3001");
        codeEnquiryReqBO.setSystemId("ENQURIY");
        // The header code comes from the sequence service. A failed response reaches the exception
        // at the end of this method after the review items were already inserted.
        CodeEnquiryRspBO codeEnquiryRspBO = seqCodeCreateBusiService.createSeqCode(codeEnquiryReqBO);
        if (EnquiryRspConstant.RESP_CODE_SUCCESS.equals(codeEnquiryRspBO.getRespCode())) {
            String codeStr = codeEnquiryRspBO.getDocCode();
            dealConfirmReviewPO.setDealConfirmReviewCode(codeStr);
            dealConfirmReviewPO.setDealType(confirmPO.getDealType());
            dealConfirmReviewPO.setDealConfirmId(confirmPO.getDealConfirmId());
            dealConfirmReviewPO.setPlanId(planId);
            dealConfirmReviewPO.setDealMoney(total);
            Long executeId = confirmPO.getExecuteId();
            dealConfirmReviewPO.setExecuteId(executeId);
            // Org and department fields for the header come from the first item only; within a
            // per-plan review all items share the plan.
            DealConfirmItemPO itemPO = CollUtil.getFirst(dealConfirmItemPOList);
            ExecuteItemPO queryPO = new ExecuteItemPO();
            queryPO.setExecuteId(itemPO.getExecuteId());
            queryPO.setExecuteItemId(itemPO.getExecuteItemId());
            // selectDemanderBy finds the execute item by bill and item id; the returned row
            // supplies both the execute org and the demander fields of the header.
            ExecuteItemPO executeItemPO = executeItemMapper.selectDemanderBy(queryPO);
            dealConfirmReviewPO.setExecuteOrgId(executeItemPO.getExecuteOrgId());
            dealConfirmReviewPO.setExecuteOrgName(executeItemPO.getExecuteOrgName());
            dealConfirmReviewPO.setExecuteDepartId(executeItemPO.getExecuteDepartId());
            dealConfirmReviewPO.setExecuteDepartName(executeItemPO.getExecuteDepartName());
            dealConfirmReviewPO.setDemanderOrgId(executeItemPO.getDemandOrgId());
            dealConfirmReviewPO.setDemanderOrgName(executeItemPO.getDemandOrgName());
            dealConfirmReviewPO.setDemanderDepartId(executeItemPO.getDemanderDepartId());
            dealConfirmReviewPO.setDemanderDepartName(executeItemPO.getDemanderDepartName());
            // Both operator and purchaser results start at "0", which later queries treat as not
            // yet approved.
            String approvalResult = "0";
            dealConfirmReviewPO.setOperatorResult(approvalResult);
            dealConfirmReviewPO.setPurchaserResult(approvalResult);
            // The org type saved on the header is what dealApprovalConfirm later reads to route
            // each decision.
            dealConfirmReviewPO.setExecuteOrgType(confirmPO.getExecuteOrgType());
            setConfirmReviewUser(dealConfirmReviewPO, reqBO);
            // New reviews start at status 2, the value that dealApprovalConfirm accepts and the
            // waiting list shows.
            dealConfirmReviewPO.setDealConfirmStatus("2");
            dealConfirmReviewPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            dealConfirmReviewMapper.insert(dealConfirmReviewPO);
            // 发起审核流程
            Byte executeOrgType = confirmPO.getExecuteOrgType();
            // Confirm and execute ids are written onto the shared request because createAuditOrder
            // and saveConfirmApprovalLog read them from it.
            reqBO.setDealConfirmId(confirmPO.getDealConfirmId());
            reqBO.setExecuteId(executeId);
            if (executeOrgType != null) {
                // Audit processes exist only for execute org type 1 (purchase manager) and 2
                // (operation, then purchaser); a null or any other type inserts the review with no
                // audit process behind it.
                switch (executeOrgType.intValue()) {
                    case 1:
                        // 采购管理员岗位审批节点
                        createAuditOrder(reqBO, reviewId, EnquiryConstant.AuditObjType.PURCHASEMANAGER_CONFIRM_APPROVAL,
                                "purchaseManagerConfirmApproval");
                        break;
                    // Operation org reviews get two stages: an operation process on the header,
                    // then purchaser processes either on the header or on each child id.
                    case 2:
                        // 运营岗位确认审批节点
                        createAuditOrder(reqBO, reviewId, EnquiryConstant.AuditObjType.OPERATION_CONFIRM_APPROVAL,
                                "operationConfirmApproval");
                        // 采购方执行人成交确认审批节点
                        if (wholeFlag == 1) {
                            // Example: executors u1 and u2 give two child ids and so two purchaser
                            // processes, besides the one operation process on the header.
                            for (Long childId : childReviewIdList) {
                                createAuditOrder(reqBO, childId, EnquiryConstant.AuditObjType.PURCHASER_CONFIRM_APPROVAL,
                                        "purchaserConfirmApproval");
                            }
                        } else {
                            createAuditOrder(reqBO, reviewId, EnquiryConstant.AuditObjType.PURCHASER_CONFIRM_APPROVAL,
                                    "purchaserConfirmApproval");
                        }
                        break;
                    default:
                        break;
                }
            }
            // The execute item ids of this review's items go to the log, which ties the
            // demander-side phase to them.
            List<Long> executeItemIdList = new ArrayList<>();
            for (DealConfirmItemPO confirmItemPO : dealConfirmItemPOList) {
                executeItemIdList.add(confirmItemPO.getExecuteItemId());
            }
            // The review id and code are set last so the log's phase item names this review.
            reqBO.setDealConfirmReviewId(reviewId);
            reqBO.setDealConfirmReviewCode(dealConfirmReviewPO.getDealConfirmReviewCode());
            // Status "2" logs the phase as working with next step waiting for approval; the 0
            // means no approval side, so no operation log entry is written.
            saveConfirmApprovalLog(reqBO, 0, "2", executeItemIdList);
        } else {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "创建编号失败：" + codeEnquiryRspBO.getRespDesc());
        }
    }

    /*
   保存确认审批单明细
    */
    private BigDecimal saveConfirmReviewItem(List<DealConfirmItemPO> dealConfirmItemPOList, Long reviewId,
                                             List<Long> childReviewIdList, Set<String> executeIdSet, int wholeFlag) {
        // Returns the sum of deal money over the given items. childReviewIdList is an output
        // parameter that receives the new child ids for the caller's audit loop.
        BigDecimal total = BigDecimal.ZERO;
        Map<String, Long> childMap = new HashMap<>();
        // Child ids are only generated for whole deals, which is the only case that supplies the
        // executor set; with wholeFlag 0 the set may be null and is never read.
        if (wholeFlag == 1) {
            // One child id per distinct executor; for example, items by u1, u1 and u2 give two
            // child ids.
            for (String userId : executeIdSet) {
                Long childId = idUtil.nextId();
                childMap.put(userId, childId);
                childReviewIdList.add(childId);
            }
        }
        for (DealConfirmItemPO dealConfirmItemPO : dealConfirmItemPOList) {
            DealConfirmReviewItemPO confirmReviewItemPO = new DealConfirmReviewItemPO();
            Long itemId = idUtil.nextId();
            // The copy brings over the confirm item's fields, including the plan, executor and
            // flag set in memory by dealConfirmApprovalInfo, wherever the review item has matching
            // properties.
            BeanUtil.copyProperties(dealConfirmItemPO, confirmReviewItemPO);
            String executeUserId = dealConfirmItemPO.getExecuteUserId();
            // An item whose executor has no entry in the child map keeps no child id and is
            // reachable only through the parent review.
            if (wholeFlag == 1 && childMap.containsKey(executeUserId)) {
                Long childId = childMap.get(executeUserId);
                confirmReviewItemPO.setDealConfirmReviewChildId(childId);
            }
            // Ids are set after the copy so values copied from the confirm item cannot overwrite
            // them.
            confirmReviewItemPO.setDealConfirmReviewId(reviewId);
            confirmReviewItemPO.setDealConfirmReviewItemId(itemId);
            // "0" marks the item as awaiting its executor's approval; the completion checks look
            // for this value.
            confirmReviewItemPO.setPurchaserResult("0");
            confirmReviewItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            // A null deal money counts as zero, e.g. items of 100.50, null and 20 give a total of
            // 120.50.
            total = total.add(BigDecimalUtils.ifNullSet0(dealConfirmItemPO.getDealMoney()));
            dealConfirmReviewItemMapper.insert(confirmReviewItemPO);
        }
        return total;
    }

    /*
       创建审核流程
     */
    private void createAuditOrder(EnquiryDealConfirmReviewReqBO reqBO, Long reviewId, Integer auditType,
                                  String procDefKey) {
        // Opens one audit process on a review or child id, with the request's org and user as
        // creator. The object type and process key select which process it is.
        AuditCreateReqBO auditCreateReqBO = new AuditCreateReqBO();
        // The same id is sent both as the object id string and as the order id, and dealAuditOrder
        // later addresses the process by this id.
        auditCreateReqBO.setObjId(reviewId.toString());
        auditCreateReqBO.setOrderId(reviewId);
        auditCreateReqBO.setOrgId(reqBO.getOrgIdIn());
        auditCreateReqBO.setOrgName(reqBO.getOrgName());
        auditCreateReqBO.setUserId(String.valueOf(reqBO.getUserId()));
        auditCreateReqBO.setUserName(reqBO.getName());
        auditCreateReqBO.setProcDefKey(procDefKey);
        auditCreateReqBO.setObjType(auditType);
        AuditCreateRspBO auditCreateRspBO = enquiryActiveAuditOperateService.createAuditOrder(auditCreateReqBO);
        // A failed process creation is logged with the review id and thrown, so no review is left
        // without its process.
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(auditCreateRspBO.getRespCode())) {
            log.error("确认审批id【" + reviewId + "】创建审批流程失败，" + auditCreateRspBO.getRespDesc());
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, auditCreateRspBO.getRespDesc());
        }
    }

    /**
     * Creator fields come from the request user, with the time taken at insert.
     */
    private void setConfirmReviewUser(DealConfirmReviewPO dealConfirmReviewPO, EnquiryReqBO enquiryReqBO) {
        // Creator fields and creation time are stamped here, just before the header is inserted.
        dealConfirmReviewPO.setCreateUserId(EnquiryCommonUtil.valNull(enquiryReqBO.getUserId()));
        dealConfirmReviewPO.setCreateUserName(enquiryReqBO.getName());
        dealConfirmReviewPO.setCreateTime(new Date());
    }

    /**
     * Submits the current user's decision on one object id and returns the audit service response.
     * Its audit finish map tells the caller whether the whole process ended.
     */
    private InvokeAuditRspBO dealAuditOrder(EnquiryDealConfirmReviewReqBO reqBO, Long confirmReviewId, Integer auditObjType) {
        InvokeAuditReqBO invokeAuditReqBO = new InvokeAuditReqBO();
        // Defaulted to 0 before the bean copy so the audit request never carries a null user id.
        if (reqBO.getUserIdIn() == null) {// 做非空控制
            reqBO.setUserIdIn(0L);
        }
        // Spring's copyProperties moves the request's matching fields, such as user data, into the
        // audit request. The result, advice and object fields are then set explicitly.
        BeanUtils.copyProperties(reqBO, invokeAuditReqBO);
        // The request uses 1 for agree and 2 for reject while the audit service uses 0 for pass
        // and 1 for reject; any value other than 1 is sent as a rejection.
        if (reqBO.getApprovalResult() == 1) { // 1：同意，2：驳回
            invokeAuditReqBO.setAuditResult(0);
        } else {
            invokeAuditReqBO.setAuditResult(1);
        }
        invokeAuditReqBO.setAuditAdvice(reqBO.getRemarks());
        // A single id is audited per call, and callers read the finish flag back from the result
        // map under this same id.
        invokeAuditReqBO.setObjIds(new HashSet<>(Collections.singleton(confirmReviewId)));
        invokeAuditReqBO.setObjType(auditObjType);
        InvokeAuditRspBO auditRspBO = enquiryActiveAuditOperateService.dealAuditOrder(invokeAuditReqBO);
        // A failed audit call throws here, before any caller reads the finish map or changes
        // review state.
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(auditRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, auditRspBO.getRespDesc());
        }
        return auditRspBO;
    }

    /**
     * Completes a purchase org review once the manager process has finished; these reviews have no
     * operation stage. Every item is stamped first, then the outcome is applied, and the header
     * stamped and logged with side 1.
     */
    private void dealPurchaseManagerConfirmApprovalFinish(EnquiryDealConfirmReviewReqBO reqBO, DealConfirmReviewPO confirmReviewPO) {
        Date approvalTime = new Date();
        DealConfirmReviewItemPO dealConfirmReviewItemPO = new DealConfirmReviewItemPO();
        dealConfirmReviewItemPO.setDealConfirmReviewId(confirmReviewPO.getDealConfirmReviewId());
        List<DealConfirmReviewItemPO> dealConfirmReviewItemPOList = dealConfirmReviewItemMapper.selectItemBy(dealConfirmReviewItemPO);
        List<Long> executeItemIdList = new ArrayList<>();
        // All items of the review are stamped with the manager's decision regardless of executor.
        for (DealConfirmReviewItemPO itemPO : dealConfirmReviewItemPOList) {
            // The purchase manager's decision is written into the purchaser fields of every item
            // and of the header.
            updateReviewItemPurchaserInfo(reqBO, itemPO, approvalTime);
            executeItemIdList.add(itemPO.getExecuteItemId());
        }
        String confirmStatus = confirmReviewPO.getDealConfirmStatus();
        // String.valueOf of the Integer result gives "1" or "2" for the comparisons below.
        String approvalResult = String.valueOf(reqBO.getApprovalResult());
        confirmReviewPO.setUpdateTime(approvalTime);
        // A manager approval ends the review at once: "1" gives status 5 and the deal notice, "2"
        // gives status 4 and rollback; any other value keeps the stored status.
        if ("1".equals(approvalResult)) {
            // The header status is only saved later by updateReviewPurchaserInfo, so a failing
            // notice throws before the review shows status 5.
            confirmStatus = "5";
            // 生成成交通知单
            dealApprovalSuccessResult(confirmReviewPO);
        } else if ("2".equals(approvalResult)) {// 驳回
            confirmStatus = "4";
            // A null user id applies the rejection to the review's items without filtering by
            // executor.
            dealApprovalFailResult(confirmReviewPO, null, reqBO.getUserName(), reqBO.getUserId());
        }
        confirmReviewPO.setDealConfirmStatus(confirmStatus);
        updateReviewPurchaserInfo(reqBO, confirmReviewPO, approvalTime);
        reqBO.setDealConfirmReviewCode(confirmReviewPO.getDealConfirmReviewCode());
        reqBO.setApprovalTime(approvalTime);
        // Side 1 selects the purchase log types and fills the purchase approval time.
        saveConfirmApprovalLog(reqBO, 1, confirmStatus, executeItemIdList);
    }

    /**
     * Completes the operation stage of an operation org review. A rejection rolls back all items.
     * An approval finishes the review only when no other executor is still pending, and otherwise
     * leaves status 3 for the purchaser stage. The header's operator fields are then stamped and
     * the log written with side 2.
     */
    private void dealOperationConfirmApprovalFinish(EnquiryDealConfirmReviewReqBO reqBO, DealConfirmReviewPO confirmReviewPO) {
        Date approvalTime = new Date();
        String confirmStatus = confirmReviewPO.getDealConfirmStatus();
        String approvalResult = String.valueOf(reqBO.getApprovalResult());
        String userId = String.valueOf(reqBO.getUserId());
        confirmReviewPO.setUpdateTime(approvalTime);
        if ("2".equals(approvalResult)) {// 驳回
            confirmStatus = "4";
            dealApprovalFailResult(confirmReviewPO, null, reqBO.getUserName(), reqBO.getUserId());
        } else if ("1".equals(approvalResult)) {
            DealConfirmReviewItemPO dealConfirmReviewItemPO = new DealConfirmReviewItemPO();
            dealConfirmReviewItemPO.setDealConfirmReviewId(confirmReviewPO.getDealConfirmReviewId());
            // The filter matches items still holding the initial purchaser result "0" given at
            // creation.
            dealConfirmReviewItemPO.setPurchaserResult("0");
            int successFlag = 0;
            // Items with purchaser result "0" are those whose executor has not yet approved; the
            // review only reaches status 5 when no executor other than the current user is still
            // pending.
            List<DealConfirmReviewItemPO> noApprovalUserList = dealConfirmReviewItemMapper.selectNoApprovalUserBy(dealConfirmReviewItemPO);
            if (CollUtil.isEmpty(noApprovalUserList)) {
                successFlag = 1;
            } else {
                Set<String> userSet = new HashSet<>();
                for (DealConfirmReviewItemPO reviewItemPO : noApprovalUserList) {
                    // Items belonging to the approving user are not counted as outstanding, so an
                    // operator who is also an executor does not block their own approval.
                    if (!reviewItemPO.getExecuteUserId().equals(userId)) {
                        userSet.add(reviewItemPO.getExecuteUserId());
                    }
                }
                if (userSet.size() == 0) {
                    successFlag = 1;
                }
            }
            // Example: pending items by u1 and u2 with u1 acting leave {u2}, so status becomes 3;
            // with only u1 pending it becomes 5.
            if (successFlag == 1) {
                confirmStatus = "5";
                dealApprovalSuccessResult(confirmReviewPO);
            } else {
                confirmStatus = "3";
            }
        }
        confirmReviewPO.setDealConfirmStatus(confirmStatus);
        // The header and its new status are written here. An operator result of 1 on the header is
        // what dealPurchaserConfirmApprovalFinish later checks.
        updateReviewOperationInfo(reqBO, confirmReviewPO, approvalTime);
        // Items are reloaded only to list their execute item ids for the log; they are not changed
        // on this path.
        DealConfirmReviewItemPO dealConfirmReviewItemPO = new DealConfirmReviewItemPO();
        dealConfirmReviewItemPO.setDealConfirmReviewId(confirmReviewPO.getDealConfirmReviewId());
        List<DealConfirmReviewItemPO> dealConfirmReviewItemPOList = dealConfirmReviewItemMapper.selectItemBy(dealConfirmReviewItemPO);
        List<Long> executeItemIdList = new ArrayList<>();
        for (DealConfirmReviewItemPO itemPO : dealConfirmReviewItemPOList) {
            executeItemIdList.add(itemPO.getExecuteItemId());
        }
        reqBO.setDealConfirmReviewCode(confirmReviewPO.getDealConfirmReviewCode());
        reqBO.setApprovalTime(approvalTime);
        saveConfirmApprovalLog(reqBO, 2, confirmStatus, executeItemIdList);
    }

    /**
     * Completes one executor's purchaser process on an operation org review. A rejection rolls
     * back that executor's share. An approval finishes the review only if the operation stage has
     * already approved and no other executor is pending; otherwise the review stays at 3. The
     * executor's own items and the header are then stamped and logged with side 1.
     */
    private void dealPurchaserConfirmApprovalFinish(EnquiryDealConfirmReviewReqBO reqBO, DealConfirmReviewPO confirmReviewPO) {
        Date approvalTime = new Date();
        String confirmStatus = confirmReviewPO.getDealConfirmStatus();
        String userId = String.valueOf(reqBO.getUserId());
        String approvalResult = String.valueOf(reqBO.getApprovalResult());
        confirmReviewPO.setUpdateTime(approvalTime);
        if ("2".equals(approvalResult)) {// 驳回
            confirmStatus = "4";
            // Only the rejecting executor's items are passed, so for dealType 1 and 2 rollback
            // covers just their share, while dealType 3 soft-deletes every item of the
            // confirmation.
            dealApprovalFailResult(confirmReviewPO, userId, reqBO.getUserName(), reqBO.getUserId());
        } else if ("1".equals(approvalResult)) {
            // 运营已同意时，其他执行人都已审批才算审批成功，否则仍为审批中
            if ("1".equals(confirmReviewPO.getOperatorResult())) {
                DealConfirmReviewItemPO noApprovalUserQuery = new DealConfirmReviewItemPO();
                noApprovalUserQuery.setDealConfirmReviewId(confirmReviewPO.getDealConfirmReviewId());
                noApprovalUserQuery.setPurchaserResult("0");
                // This check runs before the current user's own review items are stamped further
                // down, so their items still read as pending here; excluding the current user's id
                // keeps their own approval from holding the review in status 3.
                List<DealConfirmReviewItemPO> noApprovalUserList = dealConfirmReviewItemMapper.selectNoApprovalUserBy(noApprovalUserQuery);
                Set<String> userSet = new HashSet<>();
                for (DealConfirmReviewItemPO reviewItemPO : noApprovalUserList) {
                    if (!reviewItemPO.getExecuteUserId().equals(userId)) {
                        userSet.add(reviewItemPO.getExecuteUserId());
                    }
                }
                // Example: with u1 acting and u2 still at "0", the set holds u2 and the review
                // stays at 3; when u2 later approves, the set is empty and the review reaches 5.
                if (userSet.size() > 0) {
                    confirmStatus = "3";
                } else {
                    confirmStatus = "5";
                    // 生成成交通知单
                    dealApprovalSuccessResult(confirmReviewPO);
                }
            } else {
                // While operation has not approved, the review waits at 3. The later operation
                // approval then runs its own pending-executor check.
                confirmStatus = "3";
            }
        }
        DealConfirmReviewItemPO dealConfirmReviewItemPO = new DealConfirmReviewItemPO();
        dealConfirmReviewItemPO.setDealConfirmReviewId(confirmReviewPO.getDealConfirmReviewId());
        // The user id filter limits stamping to rows this executor owns.
        dealConfirmReviewItemPO.setExecuteUserId(userId);
        // Only the current executor's items are stamped with their decision; other executors'
        // items keep their own results.
        List<DealConfirmReviewItemPO> itemList = dealConfirmReviewItemMapper.selectItemBy(dealConfirmReviewItemPO);
        List<Long> executeItemIdList = new ArrayList<>();
        for (DealConfirmReviewItemPO itemPO : itemList) {
            updateReviewItemPurchaserInfo(reqBO, itemPO, approvalTime);
            executeItemIdList.add(itemPO.getExecuteItemId());
        }
        confirmReviewPO.setDealConfirmStatus(confirmStatus);
        // The header's purchaser fields hold the latest executor to act, overwriting earlier ones.
        updateReviewPurchaserInfo(reqBO, confirmReviewPO, approvalTime);
        reqBO.setDealConfirmReviewCode(confirmReviewPO.getDealConfirmReviewCode());
        reqBO.setApprovalTime(approvalTime);
        saveConfirmApprovalLog(reqBO, 1, confirmStatus, executeItemIdList);
    }

    /**
     * Rolls back after a rejection according to the review's deal type, sends one execute item
     * status update and resets the bill's confirm flag to 0. With a null userId all review items
     * are selected; with a user id only that executor's items are, which narrows the execute items
     * updated for every deal type.
     */
    private void dealApprovalFailResult(DealConfirmReviewPO confirmReviewPO, String userId, String userName, Long userIdIn) {
        String dealType = confirmReviewPO.getDealType();
        DealConfirmReviewItemPO dealConfirmReviewItemPO = new DealConfirmReviewItemPO();
        dealConfirmReviewItemPO.setDealConfirmReviewId(confirmReviewPO.getDealConfirmReviewId());
        dealConfirmReviewItemPO.setExecuteUserId(userId);
        List<DealConfirmReviewItemPO> reviewItemList = dealConfirmReviewItemMapper.selectItemBy(dealConfirmReviewItemPO);
        List<Long> executeItemIdList = reviewItemList.stream().map(DealConfirmReviewItemPO::getExecuteItemId)
                .collect(Collectors.toList());
        UpdateExecuteItemStatusReqBO updateExecuteItemStatusReqBO = new UpdateExecuteItemStatusReqBO();
        // Type "1" soft-deletes the rejected confirm items and returns execute items to 2005 with
        // plan status 5.
        if ("1".equals(dealType)) {
            List<Long> confirmItemIdList = reviewItemList.stream().map(DealConfirmReviewItemPO::getDealConfirmItemId)
                    .collect(Collectors.toList());
            // 删除成交明细
            if (CollUtil.isNotEmpty(confirmItemIdList)) {
                DealConfirmItemPO confirmItemPO = new DealConfirmItemPO();
                confirmItemPO.setItemIdList(confirmItemIdList);
                confirmItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
                dealConfirmItemMapper.updateDeleteFlag(confirmItemPO);
            }
            updateExecuteItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder().executeItemIdList(executeItemIdList)
                    .executeStatus("2005")
                    .planExecuteUpdateType(PebExtConstant.PlanExecuteUpdateType.RESULT_REVIEW_REFUSE)
                    .planExecuteStatus("5").build();
        } else if ("2".equals(dealType)) {
            // Type 2 keeps the confirm items: review items move to 2008 and confirm items to 4,
            // and execute items go to 2008 with plan status 7 and a fixed remark.
            for (DealConfirmReviewItemPO reviewItemPO : reviewItemList) {
                reviewItemPO.setExecuteStatus("2008");
                dealConfirmReviewItemMapper.updateByPrimaryKeySelective(reviewItemPO);
            }
            List<Long> confrimItemIdList = reviewItemList.stream().map(DealConfirmReviewItemPO::getDealConfirmItemId)
                    .collect(Collectors.toList());
            DealConfirmItemPO confirmItemPO = new DealConfirmItemPO();
            confirmItemPO.setItemIdList(confrimItemIdList);
            // Confirm items are reloaded by id so each can be saved with status 4 one at a time.
            List<DealConfirmItemPO> confirmItemList = dealConfirmItemMapper.selectListBy(confirmItemPO);
            for (DealConfirmItemPO confirmItem : confirmItemList) {
                confirmItem.setDealConfirmStatus("4");
                dealConfirmItemMapper.updateByPrimaryKeySelective(confirmItem);
            }
            updateExecuteItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder().executeItemIdList(executeItemIdList)
                    .executeStatus("2008")
                    .remarks("未确认供应商:确认审核驳回")
                    .planExecuteUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_FAIL)
                    .planExecuteStatus("7").build();
        } else if ("3".equals(dealType)) {
            // Deletion here is by confirmation id, while the status update below still covers only
            // the selected review items' execute items.
            DealConfirmItemPO confirmItemPO = new DealConfirmItemPO();
            confirmItemPO.setDealConfirmId(confirmReviewPO.getDealConfirmId());
            confirmItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
            dealConfirmItemMapper.updateDeleteFlag(confirmItemPO);
            updateExecuteItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder().executeItemIdList(executeItemIdList)
                    .executeStatus("2005")
                    .planExecuteUpdateType(PebExtConstant.PlanExecuteUpdateType.RESULT_REVIEW_REFUSE)
                    .planExecuteStatus("5").build();
        }
        // The builder replaced the request object inside each branch, so the user fields are added
        // afterwards to whichever instance is current.
        updateExecuteItemStatusReqBO.setUserId(userIdIn);
        updateExecuteItemStatusReqBO.setUserIdIn(userIdIn);
        updateExecuteItemStatusReqBO.setUserName(userName);
        EnquiryExecuteItemRspBO itemRspBO = executeItemBusiService.updateExecuteItemStatus(updateExecuteItemStatusReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(itemRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, itemRspBO.getRespDesc());
        }
        // 重置执行单属性
        Long executeId = confirmReviewPO.getExecuteId();
        // The bill's confirm flag is reset only after the execute item update succeeded.
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        executeBillPO.setConfirmFlag(new Byte("0"));
        executeBillMapper.updateByPrimaryKeySelective(executeBillPO);
    }

    /**
     * Finishes an approved review. Its confirm items not in status 15 move to 5 and 2014, and a
     * deal notice is saved for them under the review id. The bill then gets its notice flag, and
     * the execute items move to 2013 with plan status 8.
     */
    private void dealApprovalSuccessResult(DealConfirmReviewPO confirmReviewPO) {
        Long confirmReviewId = confirmReviewPO.getDealConfirmReviewId();
        DealConfirmReviewItemPO dealConfirmReviewItemPO = new DealConfirmReviewItemPO();
        dealConfirmReviewItemPO.setDealConfirmReviewId(confirmReviewId);
        // Every item of the review is taken regardless of executor, so the notice covers the whole
        // review.
        List<DealConfirmReviewItemPO> reviewItemList = dealConfirmReviewItemMapper.selectItemBy(dealConfirmReviewItemPO);
        List<Long> confirmItemIdList = reviewItemList.stream().map(DealConfirmReviewItemPO::getDealConfirmItemId)
                .collect(Collectors.toList());
        DealConfirmItemPO confirmItemPO = new DealConfirmItemPO();
        confirmItemPO.setItemIdList(confirmItemIdList);
        List<DealConfirmItemPO> confirmItemList = dealConfirmItemMapper.selectListBy(confirmItemPO);
        List<Long> executeItemIdList = new ArrayList<>();
        List<Long> noticeConfirmItemList = new ArrayList<>();
        for (DealConfirmItemPO confirmItem : confirmItemList) {
            // Items already in status "15" are left untouched and excluded from both the notice
            // and the execute status update.
            if (!"15".equals(confirmItem.getDealConfirmStatus())) {
                confirmItem.setDealConfirmStatus("5");
                confirmItem.setExecuteStatus("2014");
                dealConfirmItemMapper.updateByPrimaryKeySelective(confirmItem);
                executeItemIdList.add(confirmItem.getExecuteItemId());
                noticeConfirmItemList.add(confirmItem.getDealConfirmItemId());
            }
        }
        EnquiryDealNoticeReqBO enquiryDealNoticeReqBO = new EnquiryDealNoticeReqBO();
        enquiryDealNoticeReqBO.setDealConfirmId(confirmReviewPO.getDealConfirmId());
        enquiryDealNoticeReqBO.setConfirmItemIdList(noticeConfirmItemList);
        enquiryDealNoticeReqBO.setDealConfirmReviewId(confirmReviewId);
        enquiryDealNoticeReqBO.setExecuteId(confirmReviewPO.getExecuteId());
        EnquiryDealNoticeRspBO rspBO = enquiryDealNoticeBusiService.saveDealNotice(enquiryDealNoticeReqBO);
        // The bill's notice flag and the execute item status change only after the notice is
        // saved; a failed notice throws with the notice service's own code.
        if (EnquiryRspConstant.RESP_CODE_SUCCESS.equals(rspBO.getRespCode())) {
            ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(confirmReviewPO.getExecuteId());
            executeBillPO.setNoticeFlag(new Byte("1"));
            executeBillMapper.updateByPrimaryKeySelective(executeBillPO);
            // 审批通过后更新确认成交执行项状态
            UpdateExecuteItemStatusReqBO executeItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder()
                    .executeItemIdList(executeItemIdList)
                    .executeStatus("2013")
                    .planExecuteUpdateType(PebExtConstant.PlanExecuteUpdateType.SUPPLIER_CONFIRM)
                    .planExecuteStatus("8").build();
            EnquiryExecuteItemRspBO itemRspBO = executeItemBusiService.updateExecuteItemStatus(executeItemStatusReqBO);
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(itemRspBO.getRespCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, itemRspBO.getRespDesc());
            }
        } else {
            throw new BusinessException(rspBO.getRespCode(), rspBO.getRespDesc());
        }
    }

    /**
     * Writes the acting user, time, result code and remarks into an item's purchaser fields. The
     * stored result replaces the initial "0", which takes the item out of the pending-executor
     * checks.
     */
    private void updateReviewItemPurchaserInfo(EnquiryDealConfirmReviewReqBO reqBO, DealConfirmReviewItemPO itemPO,
                                               Date approvalTime) {
        itemPO.setPurchaserUserId(EnquiryCommonUtil.valNull(reqBO.getUserId()));
        itemPO.setPurchaserUserName(reqBO.getName());
        itemPO.setPurchaserTime(approvalTime);
        itemPO.setPurchaserResult(EnquiryCommonUtil.valNull(reqBO.getApprovalResult()));
        itemPO.setPurchaserRemarks(reqBO.getRemarks());
        dealConfirmReviewItemMapper.updateByPrimaryKeySelective(itemPO);
    }

    /**
     * Header counterpart of the item update. It also saves the status the caller has just set on
     * reviewPO.
     */
    private void updateReviewPurchaserInfo(EnquiryDealConfirmReviewReqBO reqBO, DealConfirmReviewPO reviewPO,
                                           Date approvalTime) {
        reviewPO.setPurchaserUserId(EnquiryCommonUtil.valNull(reqBO.getUserId()));
        reviewPO.setPurchaserUserName(reqBO.getName());
        reviewPO.setPurchaserTime(approvalTime);
        reviewPO.setPurchaserResult(EnquiryCommonUtil.valNull(reqBO.getApprovalResult()));
        reviewPO.setPurchaserRemarks(reqBO.getRemarks());
        dealConfirmReviewMapper.updateByPrimaryKeySelective(reviewPO);
    }

    /**
     * Operator-stage counterpart. Writing the header here is also what saves its new status.
     */
    private void updateReviewOperationInfo(EnquiryDealConfirmReviewReqBO reqBO, DealConfirmReviewPO reviewPO,
                                           Date approvalTime) {
        reviewPO.setOperatorUserId(EnquiryCommonUtil.valNull(reqBO.getUserId()));
        reviewPO.setOperatorUserName(reqBO.getName());
        reviewPO.setOperatorTime(approvalTime);
        reviewPO.setOperatorResult(EnquiryCommonUtil.valNull(reqBO.getApprovalResult()));
        reviewPO.setOperatorRemarks(reqBO.getRemarks());
        dealConfirmReviewMapper.updateByPrimaryKeySelective(reviewPO);
    }

    /**
     * The int argument names the approving side, not the org: 0 for creation or no approval, 1 for
     * the purchaser side, 2 for operation; it picks the operation log types and which approval
     * time is filled.
     */
    private void saveConfirmApprovalLog(EnquiryDealConfirmReviewReqBO reqBO, int executeOrgType, String confirmStatus, List<Long> executeItemIdList) {
        // The defaults describe a working phase waiting for approval, with a phase item detail and
        // no overall operation logs; the status branches below change them.
        String status = EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode();
        EnquiryEnumConstant.AllOperateBusiEnum operateBusiEnum = null;
        EnquiryEnumConstant.AllExecuteOperateBusiEnum executeOperateBusiEnum = null;
        String nextStep = EnquiryEnumConstant.NextStepStatusEnum.WAITING_APPROVAL.getCode();
        int detailInfoFlag = 1;
        Date purchaseApproveTime = null;
        Date operateApproveTime = null;
        // Only the finish handlers set an approval time before calling. Side 0 uses neither
        // approve-time field, so the value does not matter there.
        Date approvalTime = reqBO.getApprovalTime();
        // Status mapping: "12" finished without detail, "3" still approving, "5" approved, "4"
        // rejected; any other status, such as "2", logs as working and waiting for approval.
        if ("12".equals(confirmStatus)) {
            status = EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode();
            detailInfoFlag = 0;
        } else if ("3".equals(confirmStatus)) {
            nextStep = EnquiryEnumConstant.NextStepStatusEnum.APPROVALING.getCode();
        } else if ("5".equals(confirmStatus)) {
            status = EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode();
            // With side 0 no operation log type is chosen, so the two overall logs below stay null
            // and are not sent.
            if (executeOrgType == 1) {
                operateBusiEnum = EnquiryEnumConstant.AllOperateBusiEnum.TYPE1901;
                executeOperateBusiEnum = EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE402;
            } else if (executeOrgType == 2) {
                operateBusiEnum = EnquiryEnumConstant.AllOperateBusiEnum.TYPE2001;
                executeOperateBusiEnum = EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE402;
            }
            nextStep = EnquiryEnumConstant.NextStepStatusEnum.FINISH.getCode();
        } else if ("4".equals(confirmStatus)) {
            status = EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode();
            if (executeOrgType == 1) {
                operateBusiEnum = EnquiryEnumConstant.AllOperateBusiEnum.TYPE1902;
                executeOperateBusiEnum = EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE401;
            } else if (executeOrgType == 2) {
                operateBusiEnum = EnquiryEnumConstant.AllOperateBusiEnum.TYPE2002;
                executeOperateBusiEnum = EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE401;
            }
            nextStep = EnquiryEnumConstant.NextStepStatusEnum.FINISH.getCode();
        }
        // The side decides which time field carries the approval time; side 0 leaves both null.
        if (executeOrgType == 1) {
            purchaseApproveTime = approvalTime;
        } else if (executeOrgType == 2) {
            operateApproveTime = approvalTime;
        }
        Long executeId = reqBO.getExecuteId();
        // 保存执行子流程日志
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, executePhaseReqBO);
        // Busi type "1" with step FIVE is the execute-side phase; the demander side below uses
        // busi type "2" with step EIGHT.
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.FIVE);
        // Requires the execute id on the request; every caller sets it before logging.
        executePhaseReqBO.setRelateId(executeId.toString());
        executePhaseReqBO.setStatus(status);
        if (detailInfoFlag == 1) {
            List<BasePhaseItemBO> basePhaseItemBOList = new ArrayList<>();
            BasePhaseItemBO basePhaseItemBO = new BasePhaseItemBO();
            basePhaseItemBO.setDealBusId(reqBO.getDealConfirmReviewId());
            basePhaseItemBO.setDealBusCode(reqBO.getDealConfirmReviewCode());
            BeanUtil.copyProperties(reqBO, basePhaseItemBO);
            // Set after the bean copy so these values override whatever the copy brought over from
            // the request.
            basePhaseItemBO.setDemanderOrgId(reqBO.getOrgId());
            basePhaseItemBO.setDemanderOrgName(reqBO.getOrgName());
            basePhaseItemBO.setNextStep(nextStep);
            basePhaseItemBO.setPurchaseApproveTime(purchaseApproveTime);
            basePhaseItemBO.setOperateApproveTime(operateApproveTime);
            basePhaseItemBOList.add(basePhaseItemBO);
            executePhaseReqBO.setPhaseItemList(basePhaseItemBOList);
        }
        // 定义需求方日志
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.EIGHT);
        // The demander-side log is tied to the execute items, while the execute-side log is tied
        // to the execute bill id.
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(status);
        // Operation logs are built only when a log type was chosen, which needs status 5 or 4
        // together with side 1 or 2.
        BaseAllOperLogReqBO allOperLogReqBO = null;
        if (operateBusiEnum != null) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(operateBusiEnum);
            allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
            allOperLogReqBO.setRemark(reqBO.getRemarks());
        }
        BaseAllOperLogReqBO allExecuteOperLogReqBO = null;
        if (executeOperateBusiEnum != null) {
            allExecuteOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allExecuteOperLogReqBO);
            allExecuteOperLogReqBO.setExecuteOperateBusiEnum(executeOperateBusiEnum);
            allExecuteOperLogReqBO.setExecuteItemIdList(executeItemIdList);
            allExecuteOperLogReqBO.setRemark(reqBO.getRemarks());
        }
        // All four parts go to the log service in one request; unused parts stay null.
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder().executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(demanderPhaseReqBO)
                .allOperLogReqBO(allOperLogReqBO)
                .allExecuteOperLogReqBO(allExecuteOperLogReqBO)
                .build();
        // A failed log save throws BusinessException, which reaches the caller of the public
        // method that started the change.
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }
}
