package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.ohaotian.plugin.db.Page;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.constant.AgrCommConstant;
import com.zenronix.commodity.bo.ability.SearchCommodityManageAbilityReqBo;
import com.zenronix.commodity.bo.ability.SearchCommodityManageAbilityRspBo;
import com.zenronix.commodity.bo.ability.SearchCommodityManageBo;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseItemBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryConfirmItemBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmLowestQuoteBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmRspBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemRspBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.EnquriyOrgSupTagBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailseFitBO;
import com.zenronix.enquiry.api.bo.QuotationItemBO;
import com.zenronix.enquiry.api.bo.SupQuoteItemBO;
import com.zenronix.enquiry.api.bo.UpdateExecuteItemStatusReqBO;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmReviewBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealQuoteBusiService;
import com.zenronix.enquiry.busi.api.EnquiryExecuteItemBusiService;
import com.zenronix.enquiry.busi.api.QryDealQuotationItemListByPageBusiService;
import com.zenronix.enquiry.busi.api.bo.DealConfirmBusiReqBO;
import com.zenronix.enquiry.busi.api.bo.DealNoticeMatchBusiBO;
import com.zenronix.enquiry.busi.api.bo.QryQuotationBO;
import com.zenronix.enquiry.busi.api.bo.SupQuoteItemBusiBO;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.busi.impl.plan.BlackSupinfoCommonService;
import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.DealConfirmItemMapper;
import com.zenronix.enquiry.dao.DealConfirmMapper;
import com.zenronix.enquiry.dao.DealConfirmReviewItemMapper;
import com.zenronix.enquiry.dao.DealConfirmReviewMapper;
import com.zenronix.enquiry.dao.DealConfirmTempItemMapper;
import com.zenronix.enquiry.dao.DealConfirmTempMapper;
import com.zenronix.enquiry.dao.DealNoticeItemMapper;
import com.zenronix.enquiry.dao.DealNoticeMapper;
import com.zenronix.enquiry.dao.DealNoticeMatchMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.FitMapper;
import com.zenronix.enquiry.dao.PlanDealItemMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.DealConfirmItemPO;
import com.zenronix.enquiry.dao.po.DealConfirmPO;
import com.zenronix.enquiry.dao.po.DealConfirmReviewPO;
import com.zenronix.enquiry.dao.po.DealConfirmTempItemPO;
import com.zenronix.enquiry.dao.po.DealConfirmTempPO;
import com.zenronix.enquiry.dao.po.DealNoticeItemPO;
import com.zenronix.enquiry.dao.po.DealNoticeMatchPO;
import com.zenronix.enquiry.dao.po.DealNoticePO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.FitPO;
import com.zenronix.enquiry.dao.po.PlanDealItemPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import com.zenronix.uac.util.GenerateIdUtil;
import com.zenronix.uccext.service.ExtSearchCommodityManageAbilityService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * Deal confirmation for an execute bill: saving drafts, submitting from a draft or straight from
 * the lowest-quote pool, deleting, and the supplier's confirm or refuse on a deal notice.
 * Downstream services report success as "0000"; anything else is rethrown as a BusinessException
 * with code "8888".
 */
@Service
public class EnquiryDealConfirmBusiServiceImpl implements EnquiryDealConfirmBusiService {

    private static final Logger log = LoggerFactory.getLogger(EnquiryDealConfirmBusiServiceImpl.class);

    @Autowired
    private GenerateIdUtil idUtil;
    @Autowired
    private DealConfirmTempMapper dealConfirmTempMapper;
    @Autowired
    private DealConfirmTempItemMapper dealConfirmTempItemMapper;
    @Autowired
    private DealConfirmMapper dealConfirmMapper;
    @Autowired
    private DealConfirmItemMapper dealConfirmItemMapper;
    @Autowired
    private BasFileInfoMapper basFileInfoMapper;
    @Autowired
    private ExecuteBillMapper executeBillMapper;
    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;
    @Autowired
    private DealNoticeMapper dealNoticeMapper;
    @Autowired
    private DealNoticeItemMapper dealNoticeItemMapper;
    @Autowired
    DealConfirmReviewMapper dealConfirmReviewMapper;
    @Autowired
    DealConfirmReviewItemMapper dealConfirmReviewItemMapper;
    @Autowired
    private ExecuteItemMapper executeItemMapper;
    @Autowired
    private DealNoticeMatchMapper dealNoticeMatchMapper;
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;
    @Autowired
    private QryDealQuotationItemListByPageBusiService qryDealQuotationItemListByPageBusiService;
    @Autowired
    private ExtSearchCommodityManageAbilityService extSearchCommodityManageAbilityService;
    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;
    @Autowired
    private EnquiryExecuteItemBusiService executeItemBusiService;
    @Autowired
    private PurchasePlanDetailsSecondBargainingBusiService purchasePlanDetailsSecondBargainingBusiService;
    @Autowired
    private EnquiryDealConfirmReviewBusiService enquiryDealConfirmReviewBusiService;
    @Autowired
    private EnquiryDealQuoteBusiService enquiryDealQuoteBusiService;
    @Autowired
    private PlanDealItemMapper planDealItemMapper;
    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;
    @Autowired
    private FitMapper fitMapper;
    @Autowired
    private EnquiryDealConfirmDetailBusiServiceImpl confirmDetailBusiService;
    @Autowired
    private BlackSupinfoCommonService blackSupinfoCommonService;

    /**
     * These must stay equal to the values getCheckType returns.
     */
    private final int checkSkuType = 1;
    private final int checkAgreeType = 2;


    /**
     * Saves a draft deal confirmation into the temp tables and returns its id for
     * submitConfirmInfo. When the lowest-quote pool reports that all items failed, every execute
     * item gets a failure row with quote ids 0. Otherwise the chosen quote items become rows, then
     * the request's failed items, then under-minimum execute items that have no row yet.
     * Attachments are tied to the draft id, and a WORKING phase log is written.
     */
    @Override
    public EnquiryDealConfirmRspBO saveConfirmInfo(EnquiryDealConfirmReqBO reqBO) {
        Long executeId = reqBO.getExecuteId();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        if (executeBillPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单不存在！");
        }
        Integer dealType = reqBO.getDealType();
        if (dealType == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "成交方式不能为空！");
        }
        EnquiryDealConfirmLowestQuoteBO lowestQuoteBO = confirmDetailBusiService.getLowestQuoteBO(executeId);
        List<SupQuoteItemBO> lowestQuoteItemList = lowestQuoteBO.getLowestQuoteItemList();
        Map<Long, String> itemRemark = lowestQuoteBO.getItemRemarkMap();
        Integer allFailFlag = lowestQuoteBO.getAllFailFlag();
        Map<Long, String> quoteRemarkMap = new HashMap<>();
        List<EnquiryConfirmItemBO> failItemList = reqBO.getFailItemSupList();
        List<Long> failItemIdList = new ArrayList<>();
        List<Long> executeItemIdList = new ArrayList<>();
        Long confirmId = idUtil.nextId();
        Map<Long, EnquiryConfirmItemBO> confirmDeviateInfoMap = new HashMap<>();
        // Calling equals() on the constant keeps a null allFailFlag on the normal path.
        if (new Integer("1").equals(allFailFlag)) {
            String remark = lowestQuoteBO.getRemark();
            // 生成head
            DealConfirmTempPO dealConfirmPO = new DealConfirmTempPO();
            dealConfirmPO.setExecuteId(executeId);
            dealConfirmPO.setDealConfirmId(confirmId);
            dealConfirmPO.setRemarks(remark);
            dealConfirmTempMapper.insert(dealConfirmPO);
            // 生成全部计划明细数据
            ExecuteItemPO itemQryPO = new ExecuteItemPO();
            itemQryPO.setExecuteId(executeId);
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(itemQryPO);
            if (CollUtil.isNotEmpty(executeItemPOList)) {
                for (ExecuteItemPO executeItemPO : executeItemPOList) {
                    Long executeItemId = executeItemPO.getExecuteItemId();
                    DealConfirmTempItemPO dealConfirmTempItem = new DealConfirmTempItemPO();
                    Long itemId = idUtil.nextId();
                    dealConfirmTempItem.setDealConfirmItemId(itemId);
                    dealConfirmTempItem.setDealConfirmId(confirmId);
                    dealConfirmTempItem.setExecuteId(dealConfirmPO.getExecuteId());
                    dealConfirmTempItem.setExecuteItemId(executeItemId);
                    // Quote ids of 0 mark a row without a quote, and submitConfirmInfo relies on
                    // quoteId 0 to pick out failure rows.
                    dealConfirmTempItem.setQuoteId(0L);
                    dealConfirmTempItem.setQuoteItemId(0L);
                    dealConfirmTempItem.setRemarks(remark);
                    dealConfirmTempItem.setConfirmDeviateResult(EnquiryEnumConstant.QuoteIsDeviateEnum.WPL.getCode());
                    dealConfirmTempItemMapper.insert(dealConfirmTempItem);
                    executeItemIdList.add(dealConfirmTempItem.getExecuteItemId());
                }
            }
        } else {
            SupQuoteItemPO quoteItemQueryPO;
            List<SupQuoteItemBusiBO> quoteItemList;
            // Deal type 5 takes every item of the single quote named in the request and skips the
            // already-confirmed check below.
            if (dealType == 5) {
                Long quoteId = reqBO.getQuoteId();
                if (quoteId == null) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "报价id不能为空！");
                }
                quoteItemQueryPO = new SupQuoteItemPO();
                quoteItemQueryPO.setExecuteId(executeId);
                quoteItemQueryPO.setQuoteId(quoteId);
                quoteItemList = supQuoteItemMapper.selectWholeItemBy(quoteItemQueryPO);
            } else {
                List<EnquiryConfirmItemBO> supItemList = reqBO.getDealItemSupList();
                Map<Long, List<EnquiryConfirmItemBO>> itemMap = new HashMap<>();
                if (CollUtil.isNotEmpty(supItemList)) {
                    checkPara(supItemList);
                    // Grouping by execute item lets the request choose several quote items for one
                    // execute item. These replace the lowest quote for that item.
                    itemMap =
                            supItemList.stream().collect(Collectors.groupingBy(EnquiryConfirmItemBO::getExecuteItemId));
                    for (EnquiryConfirmItemBO confirmItemBO : supItemList) {
                        // Request remarks are keyed by quote item id. When non-blank, they
                        // override the lowest-pool remark for that row.
                        quoteRemarkMap.put(confirmItemBO.getQuoteItemId(), confirmItemBO.getRemarks());
                    }
                }
                List<Long> quoteItemIdList = new ArrayList<>();
                List<Long> allExecuteItemList =
                        lowestQuoteItemList.stream().map(SupQuoteItemBO::getExecuteItemId).collect(Collectors.toList());
                // Execute items that already hold a blocking confirm item are left out. If none is
                // left, including when the lowest pool is empty, the request is rejected.
                List<Long> existsItemList = this.getExistsConfirmItemList(allExecuteItemList, executeId);
                int allDealFlag = 1;
                for (SupQuoteItemBO supQuoteItemBO : lowestQuoteItemList) {
                    Long executeItemId = supQuoteItemBO.getExecuteItemId();
                    if (!existsItemList.contains(executeItemId)) {
                        allDealFlag = 0;
                        if (itemMap.containsKey(executeItemId)) {
                            List<EnquiryConfirmItemBO> confirmItemBOList = itemMap.get(executeItemId);
                            for (EnquiryConfirmItemBO confirmItemBO : confirmItemBOList) {
                                quoteItemIdList.add(confirmItemBO.getQuoteItemId());
                            }
                        } else {
                            quoteItemIdList.add(supQuoteItemBO.getQuoteItemId());
                        }
                    }
                }
                if (allDealFlag == 1) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "成交失败,所有的计划明细都已成交！");
                }
                quoteItemQueryPO = new SupQuoteItemPO();
                quoteItemQueryPO.setQuoteItemIdList(quoteItemIdList);
                quoteItemList = supQuoteItemMapper.selectSupplierItemBy(quoteItemQueryPO);
            }
            // 生成head
            DealConfirmTempPO dealConfirmPO = new DealConfirmTempPO();
            dealConfirmPO.setExecuteId(executeId);
            dealConfirmPO.setDealConfirmId(confirmId);
            dealConfirmPO.setRemarks(reqBO.getRemarks());
            dealConfirmTempMapper.insert(dealConfirmPO);
            if (CollUtil.isEmpty(quoteItemList)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "成交明细不能为空！");
            }
            if (CollUtil.isNotEmpty(failItemList)) {
                failItemIdList = failItemList.stream().map(EnquiryConfirmItemBO::getExecuteItemId).collect(Collectors.toList());
            }

            List<SupQuoteItemPO> quoteIsEffectiveList = new ArrayList<>();
            // The reviewer's effectiveness, sort flag and price-gap ratio are written to the quote
            // items first. The same entries, keyed by quote item id, later decide each row's
            // deviation result.
            if (!CollectionUtils.isEmpty(reqBO.getConfirmDeviateInfo())) {
                for (EnquiryConfirmItemBO itemBO : reqBO.getConfirmDeviateInfo()) {
                    confirmDeviateInfoMap.put(itemBO.getQuoteItemId(), itemBO);
                    SupQuoteItemPO supQuoteItemPO = new SupQuoteItemPO();
                    supQuoteItemPO.setQuoteItemId(itemBO.getQuoteItemId());
                    supQuoteItemPO.setQuoteIsEffective(itemBO.getQuoteIsEffective());
                    supQuoteItemPO.setSortFlag(itemBO.getSortFlag());
                    supQuoteItemPO.setQuotePriceGapRatio(itemBO.getQuotePriceGapRatio());
                    // For the WX effectiveness code, the quote item also gets a confirm
                    // description built from the reviewer's deviation text.
                    if (StrUtil.isNotBlank(itemBO.getQuoteIsEffective()) && EnquiryEnumConstant.QuoteIsEffectiveEnum.WX.getCode().equals(itemBO.getQuoteIsEffective())) {
                        supQuoteItemPO.setQuoteDeviateConfirmDescribe("供应商未选择偏离，确认后调整为有时：偏离确认无改为有，" + itemBO.getQuoteDeviateDescribe());
                    }
                    quoteIsEffectiveList.add(supQuoteItemPO);
                }
                supQuoteItemMapper.updateItemByBatch(quoteIsEffectiveList, executeId);
            }
            for (SupQuoteItemBusiBO quoteItemPO : quoteItemList) {
                EnquiryConfirmItemBO enquiryConfirmItemBO = confirmDeviateInfoMap.get(quoteItemPO.getQuoteItemId());
                // Failed execute items are skipped here and written once, with quote ids 0, by the
                // failure loop below.
                if (failItemIdList.contains(quoteItemPO.getExecuteItemId())) {
                    continue;
                }
                Long executeItemId = quoteItemPO.getExecuteItemId();
                DealConfirmTempItemPO dealConfirmTempItem = new DealConfirmTempItemPO();
                Long itemId = idUtil.nextId();
                dealConfirmTempItem.setDealConfirmItemId(itemId);
                dealConfirmTempItem.setDealConfirmId(confirmId);
                dealConfirmTempItem.setExecuteId(dealConfirmPO.getExecuteId());
                dealConfirmTempItem.setExecuteItemId(quoteItemPO.getExecuteItemId());
                dealConfirmTempItem.setPlanId(quoteItemPO.getPlanId());
                dealConfirmTempItem.setPlanName(quoteItemPO.getPlanName());
                dealConfirmTempItem.setPlanCode(quoteItemPO.getPlanCode());
                dealConfirmTempItem.setQuoteId(quoteItemPO.getQuoteId());
                dealConfirmTempItem.setQuoteItemId(quoteItemPO.getQuoteItemId());
                dealConfirmTempItem.setSupplierId(quoteItemPO.getSupplierId());
                dealConfirmTempItem.setSupplierName(quoteItemPO.getSupplierName());
                String remark = itemRemark.get(executeItemId);
                Long quoteItemId = quoteItemPO.getQuoteItemId();
                String quoteItemRemark = quoteRemarkMap.get(quoteItemId);
                if (StrUtil.isNotBlank(quoteItemRemark)) {
                    remark = quoteItemRemark;
                }
                dealConfirmTempItem.setRemarks(remark);
                // The result starts from the supplier's own deviation flag. A reviewer result of
                // YPL keeps or turns the row deviating, and any other non-blank result turns a YPL
                // row into WPL. A blank supplier flag is copied as blank and the description stays
                // unset.
                dealConfirmTempItem.setConfirmDeviateResult(quoteItemPO.getQuoteIsDeviate());
                if (StrUtil.isNotBlank(quoteItemPO.getQuoteIsDeviate())) {
                    if (EnquiryEnumConstant.QuoteIsDeviateEnum.YPL.getCode().equals(quoteItemPO.getQuoteIsDeviate())) {
                        dealConfirmTempItem.setQuoteDeviateDescribe("存在偏离，" + quoteItemPO.getQuoteDeviateDescribe());
                        if (null != enquiryConfirmItemBO && StrUtil.isNotBlank(enquiryConfirmItemBO.getConfirmDeviateResult())) {
                            if (EnquiryEnumConstant.QuoteIsDeviateEnum.YPL.getCode().equals(enquiryConfirmItemBO.getConfirmDeviateResult())) {
                                dealConfirmTempItem.setQuoteDeviateDescribe("存在偏离，" + quoteItemPO.getQuoteDeviateDescribe());
                            } else {
                                dealConfirmTempItem.setQuoteDeviateDescribe("偏离确认有改为无，" + enquiryConfirmItemBO.getQuoteDeviateDescribe());
                                dealConfirmTempItem.setConfirmDeviateResult(EnquiryEnumConstant.QuoteIsDeviateEnum.WPL.getCode());
                            }
                        }
                    } else {
                        dealConfirmTempItem.setQuoteDeviateDescribe("没有偏离");
                        if (null != enquiryConfirmItemBO && StrUtil.isNotBlank(enquiryConfirmItemBO.getConfirmDeviateResult())) {
                            if (EnquiryEnumConstant.QuoteIsDeviateEnum.YPL.getCode().equals(enquiryConfirmItemBO.getConfirmDeviateResult())) {
                                dealConfirmTempItem.setQuoteDeviateDescribe("偏离确认无改为有，" + enquiryConfirmItemBO.getQuoteDeviateDescribe());
                                dealConfirmTempItem.setConfirmDeviateResult(EnquiryEnumConstant.QuoteIsDeviateEnum.YPL.getCode());
                            } else {
                                dealConfirmTempItem.setQuoteDeviateDescribe("没有偏离");
                            }
                        }
                    }

                }
                dealConfirmTempItemMapper.insert(dealConfirmTempItem);
                executeItemIdList.add(dealConfirmTempItem.getExecuteItemId());
            }
            if (CollUtil.isNotEmpty(failItemList)) {
                for (EnquiryConfirmItemBO enquiryConfirmItemBO : failItemList) {
                    // Failure rows default to WPL and take the reviewer's result when one exists
                    // for the failed item's quote item id. Unlike quoted rows, a blank reviewer
                    // result is copied as is.
                    EnquiryConfirmItemBO itemBO = confirmDeviateInfoMap.get(enquiryConfirmItemBO.getQuoteItemId());
                    String remarks = enquiryConfirmItemBO.getRemarks();
                    // 生成失败明细数据
                    DealConfirmTempItemPO dealConfirmTempItem = new DealConfirmTempItemPO();
                    Long itemId = idUtil.nextId();
                    dealConfirmTempItem.setDealConfirmItemId(itemId);
                    dealConfirmTempItem.setDealConfirmId(confirmId);
                    dealConfirmTempItem.setExecuteId(dealConfirmPO.getExecuteId());
                    dealConfirmTempItem.setExecuteItemId(enquiryConfirmItemBO.getExecuteItemId());
                    dealConfirmTempItem.setQuoteId(0L);
                    dealConfirmTempItem.setQuoteItemId(0L);
                    dealConfirmTempItem.setRemarks(remarks);
                    dealConfirmTempItem.setConfirmDeviateResult(EnquiryEnumConstant.QuoteIsDeviateEnum.WPL.getCode());
                    if (null != itemBO) {
                        dealConfirmTempItem.setConfirmDeviateResult(itemBO.getConfirmDeviateResult());
                    }
                    dealConfirmTempItemMapper.insert(dealConfirmTempItem);
                    executeItemIdList.add(dealConfirmTempItem.getExecuteItemId());
                }
            }
            // Under-minimum items become failure rows only when this draft has no row for them
            // yet. executeItemIdList records which items have been written.
            List<Long> lessItemIdList = lowestQuoteBO.getLessItemIdList();
            if (CollUtil.isNotEmpty(lessItemIdList)) {
                ExecuteItemPO itemQryPO = new ExecuteItemPO();
                itemQryPO.setExecuteId(executeId);
                itemQryPO.setExecuteItemIdList(lessItemIdList);
                List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(itemQryPO);
                if (CollUtil.isNotEmpty(executeItemPOList)) {
                    String remark = "小于最小报价家数";
                    for (ExecuteItemPO executeItemPO : executeItemPOList) {
                        Long executeItemId = executeItemPO.getExecuteItemId();
                        if (executeItemIdList.contains(executeItemId)) {
                            continue;
                        }
                        DealConfirmTempItemPO dealConfirmTempItem = new DealConfirmTempItemPO();
                        Long itemId = idUtil.nextId();
                        dealConfirmTempItem.setDealConfirmItemId(itemId);
                        dealConfirmTempItem.setDealConfirmId(confirmId);
                        dealConfirmTempItem.setExecuteId(dealConfirmPO.getExecuteId());
                        dealConfirmTempItem.setExecuteItemId(executeItemId);
                        dealConfirmTempItem.setQuoteId(0L);
                        dealConfirmTempItem.setQuoteItemId(0L);
                        dealConfirmTempItem.setRemarks(remark);
                        dealConfirmTempItem.setConfirmDeviateResult(EnquiryEnumConstant.QuoteIsDeviateEnum.WPL.getCode());
                        dealConfirmTempItemMapper.insert(dealConfirmTempItem);
                        executeItemIdList.add(executeItemId);
                    }
                }
            }
        }
        // Attachments hang off the draft id, which submitConfirmInfo reuses as the final
        // deal-confirm id.
        List<EnquiryBasFileInfoBO> fileList = reqBO.getFileInfoList();
        if (CollUtil.isNotEmpty(fileList)) {
            for (EnquiryBasFileInfoBO basFileInfoBO : fileList) {
                BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
                BeanUtil.copyProperties(basFileInfoBO, basFileInfoPO);
                basFileInfoPO.setFileinfoId(idUtil.nextId());
                basFileInfoPO.setRelateId(confirmId);
                basFileInfoMapper.insert(basFileInfoPO);
            }
        }
        // With dealResult 1, only the phase logs are written, not the operation logs.
        this.saveConfirmLog(reqBO, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(), 1);
        EnquiryDealConfirmRspBO rspBO = new EnquiryDealConfirmRspBO();
        rspBO.setDealConfirmId(confirmId);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("保存成交确认temp成功");
        return rspBO;
    }

    private void checkSupNum(EnquiryDealConfirmReqBO reqBO, List<EnquiryConfirmItemBO> supItemList,
                             Map<Long, List<EnquiryConfirmItemBO>> itemMap) {
        // 1.查询所有的计划明细状态
        ExecuteItemPO record = new ExecuteItemPO();
        List<Long> executeItemIdList = new ArrayList<>();
        for (EnquiryConfirmItemBO enquiryConfirmItemBO : supItemList) {
            executeItemIdList.add(enquiryConfirmItemBO.getExecuteItemId());
        }
        record.setExecuteItemIdList(executeItemIdList);
        record.setPlanSource("固定品类");
        List<ExecuteItemPO> ExecuteItemPOList = executeItemMapper.getList(record);
        // 2.判断报价信息是否满足条件
        if (CollUtil.isNotEmpty(ExecuteItemPOList)) {
            List<Long> itemList =
                    ExecuteItemPOList.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
            // 查询已经提交的报价明细
            Map<Long, Set<Long>> supQuoteItemPOMap = new HashMap<>();
            QryQuotationBO qryQuotationBO = new QryQuotationBO();
            qryQuotationBO.setExecuteId(reqBO.getExecuteId());
            qryQuotationBO.setExecuteItemIdList(itemList);
            qryQuotationBO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
            qryQuotationBO.setHisStatus(3);
            qryQuotationBO.setOrderBy("i.execute_item_id ASC , b.quote_round DESC");
            List<QuotationItemBO> supQuoteItemPOList =
                    supQuoteItemMapper.selectListPageWithBiddingQuoteByCondition(qryQuotationBO);
            for (QuotationItemBO quotationItemBO : supQuoteItemPOList) {
                if (supQuoteItemPOMap.containsKey(quotationItemBO.getExecuteItemId())) {
                    Set<Long> supperIdSet = supQuoteItemPOMap.get(quotationItemBO.getExecuteItemId());
                    supperIdSet.add(quotationItemBO.getSupplierId());
                    supQuoteItemPOMap.put(quotationItemBO.getExecuteItemId(), supperIdSet);
                } else {
                    Set<Long> supperIdSet = new HashSet<>();
                    supperIdSet.add(quotationItemBO.getSupplierId());
                    supQuoteItemPOMap.put(quotationItemBO.getExecuteItemId(), supperIdSet);
                }
            }
            for (Long executeItemId : itemMap.keySet()) {
                List<EnquiryConfirmItemBO> enquiryConfirmItemBOList = itemMap.get(executeItemId);
                Set<Long> supQuoteIdList = supQuoteItemPOMap.get(executeItemId);
                log.info(executeItemId + "确认成交数据量：" + enquiryConfirmItemBOList.size());
                log.info(executeItemId + "供应商数据据量：" + supQuoteIdList.size());
                if (enquiryConfirmItemBOList.size() > 3 || supQuoteIdList.size() - 1 < enquiryConfirmItemBOList.size()) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "四家及以上报价可最多选取三家、三家报价可最多选取两家以下，两家一下只允许选取一家");
                }
            }
        }
    }

    /**
     * 提交成交确认信息
     */
    @Override
    public EnquiryDealConfirmRspBO submitConfirmInfo(EnquiryDealConfirmReqBO reqBO) {
        // Turns the draft with this id into the final deal confirmation under the same id. Temp
        // rows whose execute item is already confirmed are ignored.
        Long dealConfirmId = reqBO.getDealConfirmId();
        DealConfirmTempPO confirmTempPO = dealConfirmTempMapper.selectByPrimaryKey(dealConfirmId);
        if (confirmTempPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "确认数据不存在！");
        }
        Long executeId = confirmTempPO.getExecuteId();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        if (executeBillPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单不存在！");
        }
        DealConfirmPO dealConfirmRecord = dealConfirmMapper.selectByPrimaryKey(dealConfirmId);
        // The final record shares the draft's id, so its presence means this draft was already
        // submitted.
        if (dealConfirmRecord!=null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "成交信息已经存在！");
        }
        DealConfirmBusiReqBO tempItemQueryPO = new DealConfirmBusiReqBO();
        tempItemQueryPO.setDealConfirmId(dealConfirmId);
        List<DealConfirmTempItemPO> tempItemPOList = dealConfirmTempItemMapper.selectBy(tempItemQueryPO);
        if (CollUtil.isEmpty(tempItemPOList)) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "确认成交明细不能为空！");
        }
        List<Long> allExecuteItemList =
                tempItemPOList.stream().map(DealConfirmTempItemPO::getExecuteItemId).collect(Collectors.toList());
        List<Long> existsItemList = this.getExistsConfirmItemList(allExecuteItemList, executeId);
        int allDealFlag = 1;
        List<DealConfirmItemPO> dealFailItemList = new ArrayList<>();
        List<DealConfirmTempItemPO> notExistItemList = new ArrayList<>();
        for (DealConfirmTempItemPO dealConfirmTempItemPO : tempItemPOList) {
            Long executeItemId = dealConfirmTempItemPO.getExecuteItemId();
            String failReason = dealConfirmTempItemPO.getRemarks();
            if (!existsItemList.contains(executeItemId)) {
                allDealFlag = 0;
                // A row counts as a failure only with non-blank remarks and quoteId 0. Every other
                // row, including a 0-quote row without remarks, is passed on by its quote item id.
                if (StrUtil.isNotBlank(failReason)
                        && dealConfirmTempItemPO.getQuoteId().longValue() == 0) {
                    DealConfirmItemPO dealConfirmItemPO = new DealConfirmItemPO();
                    BeanUtil.copyProperties(dealConfirmTempItemPO, dealConfirmItemPO);
                    dealFailItemList.add(dealConfirmItemPO);
                } else {
                    notExistItemList.add(dealConfirmTempItemPO);
                }
            }
        }
        if (allDealFlag == 1) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "成交失败,所有的计划明细都已成交！");
        }

        // Success rows are rebuilt from these quote item ids, and deviation data is read back from
        // the temp rows.
        List<Long> quoteItemIdList = notExistItemList.stream().map(DealConfirmTempItemPO::getQuoteItemId).collect(Collectors.toList());
        DealConfirmPO dealConfirmPO = new DealConfirmPO();
        dealConfirmPO.setDealConfirmId(dealConfirmId);
        dealConfirmPO.setRemarks(confirmTempPO.getRemarks());
        return this.saveDealConfirmRspBO(reqBO, dealConfirmPO, executeBillPO, quoteItemIdList, dealFailItemList);
    }

    /**
     * 提交成交确认信息-最低价池
     */
    @Override
    public EnquiryDealConfirmRspBO submitLowestConfirmInfo(EnquiryDealConfirmReqBO reqBO) {
        // Confirms straight from the lowest-quote pool without a draft. A fresh id is generated
        // and set on the request, because the review record and temp lookup downstream read it
        // from there. saveDealConfirmRspBO loads the quote items only when lowestConfirmFlag is 1.
        Long executeId = reqBO.getExecuteId();
        if (executeId == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单id不能为空！");
        }
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        if (executeBillPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单不存在！");
        }
        ExecuteItemPO itemQueryPO = new ExecuteItemPO();
        itemQueryPO.setExecuteId(executeId);
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(itemQueryPO);
        List<Long> allExecuteItemList =
                executeItemPOList.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
        List<Long> existsItemList = this.getExistsConfirmItemList(allExecuteItemList, executeId);
        int allDealFlag = 1;
        List<Long> notExistItemIdList = new ArrayList<>();
        for (Long executeItemId : allExecuteItemList) {
            if (!existsItemList.contains(executeItemId)) {
                allDealFlag = 0;
                notExistItemIdList.add(executeItemId);
            }
        }
        // The request is rejected when the bill has no items or every item already holds a
        // blocking confirm item.
        if (allDealFlag == 1) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "成交失败,所有的计划明细都已成交！");
        }
        DealConfirmPO dealConfirmPO = new DealConfirmPO();
        dealConfirmPO.setDealConfirmId(idUtil.nextId());
        dealConfirmPO.setRemarks("最低价成交");
        reqBO.setDealConfirmId(dealConfirmPO.getDealConfirmId());
        return this.saveDealConfirmRspBO(reqBO, dealConfirmPO, executeBillPO, null, null);
    }

    /**
     * Writes the final deal-confirm head and rows, then the execute item statuses, bill status,
     * review and FINISH logs. Success rows come from quoteItemIdList. Failure rows come from the
     * pool (all failed or under the minimum count), from items with no quote, and from
     * dealFailItemList. Only success rows are moved to "2005" and logged.
     */
    private EnquiryDealConfirmRspBO saveDealConfirmRspBO(EnquiryDealConfirmReqBO reqBO,
                                                         DealConfirmPO dealConfirmPO, ExecuteBillPO executeBillPO,
                                                         List<Long> quoteItemIdList,
                                                         List<DealConfirmItemPO> dealFailItemList) {
        Long executeId = executeBillPO.getExecuteId();
        int allFailFlag = 0;
        List<Long> lessItemIdList = new ArrayList<>();
        String remark = null;
        Map<Long, String> itemRemarkMap = new HashMap<>();
        // 2.从最低报价池查询最低报价的信息,合并失败原因
        if (new Integer(1).equals(reqBO.getLowestConfirmFlag())) {
            EnquiryDealConfirmLowestQuoteBO lowestQuoteBO = confirmDetailBusiService.getLowestQuoteBO(executeId);
            // The flag is unboxed into an int, so the pool must return a non-null value here.
            allFailFlag = lowestQuoteBO.getAllFailFlag();
            quoteItemIdList = lowestQuoteBO.getLowestQuoteItemIdList();
            List<SupQuoteItemBO> lowestItemList = lowestQuoteBO.getLowestQuoteItemList();
            if (CollUtil.isNotEmpty(quoteItemIdList) && CollUtil.isNotEmpty(lowestItemList)) {
                List<Long> existsItemList = this.getExistsConfirmItemList(lowestItemList.stream()
                        .map(SupQuoteItemBO::getExecuteItemId).collect(Collectors.toList()), executeId);
                quoteItemIdList = lowestItemList.stream()
                        .filter(s -> !existsItemList.contains(s.getExecuteItemId()))
                        .map(SupQuoteItemBO::getQuoteItemId).collect(Collectors.toList());
            }
            lessItemIdList = lowestQuoteBO.getLessItemIdList();
            remark = lowestQuoteBO.getRemark();
            itemRemarkMap = lowestQuoteBO.getItemRemarkMap();
        }
        // 3.整理成交失败bo
        List<DealConfirmItemPO> failItemList = new ArrayList<>();
        if (allFailFlag == 1) {
            // 3.1全是失败明细,组织失败item
            quoteItemIdList = null;
            dealConfirmPO.setRemarks(remark);
            // 从执行单查询所有的明细的数据
            ExecuteItemPO noQueryPO = new ExecuteItemPO();
            noQueryPO.setExecuteId(executeId);
            List<ExecuteItemPO> noConfirmList = executeItemMapper.selectBy(noQueryPO);
            if (CollUtil.isNotEmpty(noConfirmList)) {
                for (ExecuteItemPO executeItemPO : noConfirmList) {
                    DealConfirmItemPO dealConfirmItemPO = new DealConfirmItemPO();
                    dealConfirmItemPO.setExecuteItemId(executeItemPO.getExecuteItemId());
                    failItemList.add(dealConfirmItemPO);
                }
            }

        } else if (CollUtil.isNotEmpty(lessItemIdList)) {
            ExecuteItemPO noQueryPO = new ExecuteItemPO();
            noQueryPO.setExecuteId(executeId);
            noQueryPO.setExecuteItemIdList(lessItemIdList);
            List<ExecuteItemPO> noConfirmList = executeItemMapper.selectBy(noQueryPO);
            if (CollUtil.isNotEmpty(noConfirmList)) {
                for (ExecuteItemPO executeItemPO : noConfirmList) {
                    DealConfirmItemPO dealConfirmItemPO = new DealConfirmItemPO();
                    dealConfirmItemPO.setExecuteItemId(executeItemPO.getExecuteItemId());
                    dealConfirmItemPO.setRemarks("小于最小报价家数");
                    failItemList.add(dealConfirmItemPO);
                }
            }
        }
        dealConfirmPO.setExecuteId(executeId);
        dealConfirmPO.setExecuteDepartId(executeBillPO.getExecuteDepartId());
        dealConfirmPO.setExecuteDepartName(executeBillPO.getExecuteDepartName());
        dealConfirmPO.setExecuteOrgId(executeBillPO.getExecuteOrgId());
        dealConfirmPO.setExecuteOrgName(executeBillPO.getExecuteOrgName());
        dealConfirmPO.setDealType(executeBillPO.getConfirmDealType());
        dealConfirmPO.setDealConfirmStatus("1");
        dealConfirmPO.setDealConfirmTime(new Date());
        dealConfirmPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // 4.设置用户信息
        setConfirmUser(dealConfirmPO, reqBO);
        dealConfirmMapper.insert(dealConfirmPO);
        List<Long> executeItemIdList = new ArrayList<>();
        if (CollUtil.isNotEmpty(quoteItemIdList)) {
            Map<Long, DealConfirmTempItemPO> dealConfirmTempItemMap = new HashMap<>();
            SupQuoteItemPO quoteItemQueryPO = new SupQuoteItemPO();
            quoteItemQueryPO.setQuoteItemIdList(quoteItemIdList);
            List<SupQuoteItemBusiBO> quoteItemList = supQuoteItemMapper.selectSupplierItemBy(quoteItemQueryPO);
            // 查询临时表
            DealConfirmBusiReqBO tempItemQueryPO = new DealConfirmBusiReqBO();
            tempItemQueryPO.setDealConfirmId(reqBO.getDealConfirmId());
            tempItemQueryPO.setExecuteId(reqBO.getExecuteId());
            tempItemQueryPO.setQuoteItemIdList(quoteItemIdList);
            List<DealConfirmTempItemPO> tempItemPOList = dealConfirmTempItemMapper.selectListBy(tempItemQueryPO);
            if (!CollectionUtils.isEmpty(tempItemPOList)) {
                tempItemPOList.forEach(
                        itemBO -> dealConfirmTempItemMap.put(itemBO.getQuoteItemId(), itemBO)
                );
            }
            if (CollUtil.isNotEmpty(quoteItemList)) {
                for (SupQuoteItemBusiBO quoteItemPO : quoteItemList) {
                    DealConfirmTempItemPO itemBO = dealConfirmTempItemMap.get(quoteItemPO.getQuoteItemId());
                    DealConfirmItemPO dealConfirmItem = new DealConfirmItemPO();
                    Long itemId = idUtil.nextId();
                    dealConfirmItem.setDealConfirmItemId(itemId);
                    dealConfirmItem.setDealConfirmId(dealConfirmPO.getDealConfirmId());
                    dealConfirmItem.setDealConfirmStatus(dealConfirmPO.getDealConfirmStatus());
                    dealConfirmItem.setDealType(dealConfirmPO.getDealType());
                    Long executeItemId = quoteItemPO.getExecuteItemId();
                    // Remarks come only from the lowest pool. On the draft path the map is empty,
                    // so success rows get no remark.
                    String itemRemark = itemRemarkMap.get(executeItemId);
                    dealConfirmItem.setRemarks(itemRemark);
                    dealConfirmItem.setExecuteId(dealConfirmPO.getExecuteId());
                    dealConfirmItem.setDealPrice(quoteItemPO.getQuotePrice());
                    dealConfirmItem.setDealMoney(quoteItemPO.getQuoteMoney());
                    dealConfirmItem.setDealNumbers(quoteItemPO.getQuoteNumbers());
                    dealConfirmItem.setExecuteItemId(quoteItemPO.getExecuteItemId());
                    dealConfirmItem.setPlanId(quoteItemPO.getPlanId());
                    dealConfirmItem.setPlanDetailId(quoteItemPO.getPlanDetailId());
                    dealConfirmItem.setQuotePackId(quoteItemPO.getQuotePackId());
                    dealConfirmItem.setPackId(quoteItemPO.getPackId());
                    dealConfirmItem.setQuoteId(quoteItemPO.getQuoteId());
                    dealConfirmItem.setQuoteItemId(quoteItemPO.getQuoteItemId());
                    dealConfirmItem.setExecuteStatus(quoteItemPO.getExecuteStatus());
                    dealConfirmItem.setSupplierId(quoteItemPO.getSupplierId());
                    dealConfirmItem.setSupplierName(quoteItemPO.getSupplierName());
                    dealConfirmItem.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    dealConfirmItem.setExecuteStatus(quoteItemPO.getExecuteStatus());
                    setConfirmItemUser(dealConfirmItem, reqBO);
                    dealConfirmItem.setCreateTime(dealConfirmPO.getDealConfirmTime());
                    // 设置报价偏离信息
                    if (null != itemBO) {
                        dealConfirmItem.setConfirmDeviateResult(itemBO.getConfirmDeviateResult());
                        dealConfirmItem.setQuoteDeviateDescribe(itemBO.getQuoteDeviateDescribe());
                    }
                    dealConfirmItemMapper.insert(dealConfirmItem);
                    executeItemIdList.add(dealConfirmItem.getExecuteItemId());
                }
            }
        }
        // Items with no quote are added only outside the all-failed case, which already lists
        // them.
        if (allFailFlag == 0) {
            List<DealConfirmItemPO> noQuoteItemList = this.getNoQuoteItemList(executeId);
            if (CollUtil.isNotEmpty(noQuoteItemList)) {
                CollUtil.addAll(failItemList, noQuoteItemList);
            }
        }
        if (CollUtil.isNotEmpty(dealFailItemList)) {
            CollUtil.addAll(failItemList, dealFailItemList);
        }
        // Failure rows get quote ids 0 and deal status "15". Their execute item is marked failed,
        // with the remark as the reason and status "2008". Rows copied from the draft get a new
        // item id here.
        if (CollUtil.isNotEmpty(failItemList)) {
            for (DealConfirmItemPO dealConfirmItem : failItemList) {
                String remarks = dealConfirmItem.getRemarks();

                // 生成失败明细数据
                Long itemId = idUtil.nextId();
                dealConfirmItem.setExecuteId(dealConfirmPO.getExecuteId());
                dealConfirmItem.setDealConfirmItemId(itemId);
                dealConfirmItem.setDealConfirmId(dealConfirmPO.getDealConfirmId());
                dealConfirmItem.setDealType(dealConfirmPO.getDealType());
                dealConfirmItem.setQuoteId(0L);
                dealConfirmItem.setQuoteItemId(0L);
                dealConfirmItem.setRemarks(remarks);
                dealConfirmItem.setDealConfirmStatus("15");
                dealConfirmItem.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                dealConfirmItemMapper.insert(dealConfirmItem);
                ExecuteItemPO executeItemPO = new ExecuteItemPO();
                executeItemPO.setConfirmFailReason(remarks);
                executeItemPO.setConfirmFailFlag(1);
                executeItemPO.setExecuteStatus("2008");
                executeItemPO.setExecuteItemId(dealConfirmItem.getExecuteItemId());
                executeItemMapper.updateByPrimaryKeySelective(executeItemPO);
            }
        }

        // 修改成交计划明细的执行状态
        UpdateExecuteItemStatusReqBO executeItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder()
                .executeItemIdList(executeItemIdList)
                .executeStatus("2005")
                .planExecuteUpdateType(PebExtConstant.PlanExecuteUpdateType.RESULT_REVIEW)
                .planExecuteStatus("6")
                .build();
        EnquiryExecuteItemRspBO itemRspBO = executeItemBusiService.updateExecuteItemStatus(executeItemStatusReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(itemRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, itemRspBO.getRespDesc());
        }
        // The bill status and confirmFlag are set after the rows and item statuses are saved. The
        // review comes last: without approval it moves the items on to "2013" and sends the
        // notices, which must not be overwritten by the "2005" above.
        executeBillPO.setExecuteStatus("2005");
        executeBillPO.setConfirmFlag(new Byte("1"));
        executeBillMapper.updateByPrimaryKeySelective(executeBillPO);
        // 保存成交确认审核
        EnquiryDealConfirmReviewReqBO confirmReviewReqBO = new EnquiryDealConfirmReviewReqBO();
        BeanUtil.copyProperties(reqBO, confirmReviewReqBO);
        confirmReviewReqBO.setDealConfirmId(reqBO.getDealConfirmId());
        EnquiryDealConfirmReviewRspBO reviewRspBO =
                enquiryDealConfirmReviewBusiService.saveConfirmReviewInfo(confirmReviewReqBO);
        // Any answer other than "0000" from a downstream service becomes a BusinessException, so
        // the caller sees the first failure.
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(reviewRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, reviewRspBO.getRespDesc());
        }
        this.saveConfirmLog(reqBO, executeId, executeItemIdList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(), 2);
        EnquiryDealConfirmRspBO rspBO = new EnquiryDealConfirmRspBO();
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("保存成交确认成功");
        return rspBO;
    }

    /**
     * Undoes the deal confirmation of one execute bill. It removes the confirm, review and notice
     * heads, clears orphaned item rows, and deletes logs from execute phase step FOUR on. Every
     * execute item of the bill returns to "2005" with CANCEL_DEAL, the fit records of their plan
     * details are dropped, and the bill is reset to "2004" with noticeFlag 0.
     */
    @Override
    public EnquiryDealConfirmRspBO deleteConfirmInfo(EnquiryDealConfirmReqBO reqBO) {
        Long executeId = reqBO.getExecuteId();
        if (executeId == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单id不能为空！");
        }
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        if (executeBillPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "执行单不存在！");
        }
        Long confirmId = reqBO.getDealConfirmId();
        DealConfirmPO delConfirmPO = new DealConfirmPO();
        delConfirmPO.setExecuteId(executeId);
        delConfirmPO.setDealConfirmId(confirmId);
        int deleteFlag0 = dealConfirmMapper.deleteBy(delConfirmPO);
        // Items are removed by an orphan sweep, so the sweep runs only when a head row was
        // actually deleted.
        if (deleteFlag0 > 0) {
            // 删除不存在头表的明细
            dealConfirmItemMapper.deleteItemNoUpperBy();
        }
        DealConfirmReviewPO dealConfirmReviewPO = new DealConfirmReviewPO();
        dealConfirmReviewPO.setExecuteId(executeId);
        dealConfirmReviewPO.setDealConfirmId(confirmId);
        int deleteFlag2 = dealConfirmReviewMapper.deleteBy(dealConfirmReviewPO);
        if (deleteFlag2 > 0) {
            // 删除不存在头表的明细
            dealConfirmReviewItemMapper.deleteItemNoUpperBy();
        }

        DealNoticePO dealNoticePO = new DealNoticePO();
        dealNoticePO.setExecuteId(executeId);
        dealConfirmReviewPO.setDealConfirmId(confirmId);
        int deleteFlag3 = dealNoticeMapper.deleteBy(dealNoticePO);
        if (deleteFlag3 > 0) {
            // 删除不存在头表的明细
            dealConfirmReviewItemMapper.deleteItemNoUpperBy();
        }
        // Notice heads are matched by execute id alone, and the notice item sweep runs whether or
        // not any head was deleted.
        dealNoticeItemMapper.deleteItemNoUpperBy();
        // 执行单阶段流
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setDelStepNumStart(EnquiryConstant.BasPhaseExecute.FOUR);
        executePhaseReqBO.setExecuteId(executeId);
        // 需求方阶段流
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setDelStepNumStart(EnquiryConstant.BasPhaseCompete.SEVEN);
        executePhaseReqBO.setExecuteId(executeId);
        // 删除成交之后的日志数据
        BaseAllOperLogReqBO baseAllOperLogBO = new BaseAllOperLogReqBO();
        baseAllOperLogBO.setOpeLinkStart(EnquiryEnumConstant.AllOperateTypeEnum.TYPE17.getCode());
        baseAllOperLogBO.setExecuteId(executeId);
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder().executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(null).allOperLogReqBO(null)
                .build();
        // A failure from the log service stops the delete before any execute item status changes.
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.deleteAllLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
        ExecuteItemPO executeItemQueryPO = new ExecuteItemPO();
        executeItemQueryPO.setExecuteId(executeId);
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(executeItemQueryPO);
        List<Long> executeItemIdList = new ArrayList<>();
        List<Long> planItemIdList = new ArrayList<>();
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            executeItemIdList.add(executeItemPO.getExecuteItemId());
            planItemIdList.add(executeItemPO.getPlanDetailId());
        }
        UpdateExecuteItemStatusReqBO executeItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder()
                .executeItemIdList(executeItemIdList)
                .executeStatus("2005")
                .planExecuteUpdateType(PebExtConstant.PlanExecuteUpdateType.CANCEL_DEAL)
                .planExecuteStatus("5")
                .build();
        EnquiryExecuteItemRspBO itemRspBO = executeItemBusiService.updateExecuteItemStatus(executeItemStatusReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(itemRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, itemRspBO.getRespDesc());
        }
        // Fit records are deleted only when the bill has items, so an empty id list never reaches
        // the mapper.
        if (CollUtil.isNotEmpty(planItemIdList)) {
            FitPO fitPO = new FitPO();
            fitPO.setPlanDetailIdList(planItemIdList);
            fitMapper.deleteBy(fitPO);
        }
        executeBillPO.setNoticeFlag(new Byte("0"));
        executeBillPO.setExecuteStatus("2004");
        executeBillMapper.updateByPrimaryKeySelective(executeBillPO);
        EnquiryDealConfirmRspBO rspBO = new EnquiryDealConfirmRspBO();
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("删除成功");
        return rspBO;
    }

    /**
     * Records the supplier's answer to a deal notice, and the blacklist check runs first for
     * either answer. On confirmation, every confirm item of the notice must have a successful and
     * confirmed match record. The quoted prices are checked against the platform or agreement
     * price, sku codes are written back and plan-deal rows are created. dealSupConfirmResult then
     * updates statuses, fits and logs.
     */
    @Override
    public EnquiryDealConfirmRspBO saveSupplierConfirmInfo(EnquirySupplierDealConfirmReqBO reqBO) {
        Long noticeId = reqBO.getDealNoticeId();
        DealNoticePO noticePO = dealNoticeMapper.selectByPrimaryKey(noticeId);
        if (noticePO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "成交通知单不存在！");
        }
        // 校验是否是黑名单供应商
        DealNoticeItemPO noticeItemQryPO = new DealNoticeItemPO();
        noticeItemQryPO.setDealNoticeId(reqBO.getDealNoticeId());
        List<DealNoticeItemPO> noticeItemPOS = dealNoticeItemMapper.selectItemOrgBy(noticeItemQryPO);
        Set<Long> supIdSet = new HashSet<>();
        Set<String> orgIdSet = new HashSet<>();
        if (CollUtil.isNotEmpty(noticeItemPOS)) {
            for (DealNoticeItemPO noticeItemPO : noticeItemPOS) {
                supIdSet.add(noticeItemPO.getSupplierId());
                orgIdSet.add(noticeItemPO.getDemandOrgId());
            }
        }

        // Messages are collected in a set so a repeated message is reported once. All of them go
        // into a single exception, joined by ";".
        Map<String, List<EnquriyOrgSupTagBO>> allOrgBlackMap = new HashMap<>();
        for (Long supId : supIdSet) {
            Map<String, List<EnquriyOrgSupTagBO>> orgSupMap = blackSupinfoCommonService.getOrgBlackSupMap(orgIdSet, supId);
            allOrgBlackMap.putAll(orgSupMap);
        }
        Set<String> blackMsgSet = new HashSet<>();
        for (Map.Entry<String, List<EnquriyOrgSupTagBO>> entry : allOrgBlackMap.entrySet()) {
            List<EnquriyOrgSupTagBO> enquriyOrgSupTagBOS = entry.getValue();
            for (EnquriyOrgSupTagBO enquriyOrgSupTagBO : enquriyOrgSupTagBOS) {
                String error = StrUtil.format("{}为{}的{}", enquriyOrgSupTagBO.getSupplierName(),
                        enquriyOrgSupTagBO.getOrgName(), enquriyOrgSupTagBO.getBqmc());
                blackMsgSet.add(error);
            }
        }
        if(CollUtil.isNotEmpty(blackMsgSet)) {
            String error = CollUtil.join(blackMsgSet, ";");
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, error + "！无法确认");
        }

        List<DealConfirmItemPO> noticeConfirmItemList;
        List<SupQuoteItemPO> supQuoteItemList;
        // 1.判断是成交还是失败
        if (EnquiryConstant.DealConfirmResult.CONFIRM.equals(reqBO.getConfirmResult())) {
            // 2.校验是否都有上架的记录
            DealNoticeMatchPO matchQueryPO = new DealNoticeMatchPO();
            matchQueryPO.setDealNoticeId(reqBO.getDealNoticeId());
            List<DealNoticeMatchBusiBO> matchPOList =
                    dealNoticeMatchMapper.selectBy(matchQueryPO, new Page(-1, reqBO.getPageSize()));
            if (CollUtil.isEmpty(matchPOList)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "没有匹配上架记录！");
            }
            Map<Long, DealNoticeMatchPO> matchPOMap =
                    matchPOList.stream().collect(Collectors.toMap(DealNoticeMatchPO::getDealConfirmItemId, s -> s));
            List<Long> confirmItemIdList = CollUtil.newArrayList(matchPOMap.keySet());
            // 2.1查询成交明细
            DealConfirmItemPO confirmItemQueryPO = new DealConfirmItemPO();
            confirmItemQueryPO.setItemIdList(confirmItemIdList);
            noticeConfirmItemList = dealConfirmItemMapper.selectListBy(confirmItemQueryPO);
            if (CollUtil.isEmpty(noticeConfirmItemList)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "成交明细都不存在！");
            }
            Map<Long, DealConfirmItemPO> recordConfirmMap =
                    noticeConfirmItemList.stream().collect(Collectors.toMap(DealConfirmItemPO::getDealConfirmItemId,
                            i -> i));
            // 3.校验匹配的上架记录是否全部匹配上成功了
            Map<Long, DealNoticeMatchBusiBO> supQuoteItemMap = new HashMap<>();
            for (DealNoticeMatchBusiBO matchBusiBO : matchPOList) {
                Long confirmItemId = matchBusiBO.getDealConfirmItemId();
                if (!recordConfirmMap.containsKey(confirmItemId)) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "成交明细【" + confirmItemId + "】不存在");
                }
                DealConfirmItemPO dealConfirmItemPO = recordConfirmMap.get(confirmItemId);
                // A match counts only when both matchResult and matchStatus equal their SUCCESS
                // codes, and a null in either is rejected. The values are compared as primitive
                // bytes.
                if (matchBusiBO.getMatchResult() != null
                        && EnquiryConstant.DealMatchResult.SUCCESS.byteValue() == matchBusiBO.getMatchResult().byteValue()) {
                    if (matchBusiBO.getMatchStatus() != null
                            && EnquiryConstant.ConfirmMatchResultFlag.SUCCESS.byteValue() == matchBusiBO.getMatchStatus().byteValue()) {
                        supQuoteItemMap.put(dealConfirmItemPO.getQuoteItemId(), matchBusiBO);
                    } else {
                        throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品【" + matchBusiBO.getWlmc() + "】未确认匹配结果！");
                    }
                } else {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品【" + matchBusiBO.getWlmc() + "】未匹配上架成功！");
                }
            }
            // 4.查询报价信息，设置商品编码
            List<Long> quateItemIdList =
                    noticeConfirmItemList.stream().map(DealConfirmItemPO::getQuoteItemId).collect(Collectors.toList());
            SupQuoteItemPO itemQueryPO = new SupQuoteItemPO();
            itemQueryPO.setQuoteItemIdList(quateItemIdList);
            supQuoteItemList = supQuoteItemMapper.selectListBy(itemQueryPO);

            List<SupQuoteItemPO> skuPOList = new ArrayList<>();
            List<SupQuoteItemPO> agreePOList = new ArrayList<>();
            for (SupQuoteItemPO supQuoteItemPO : supQuoteItemList) {
                Long itemId = supQuoteItemPO.getQuoteItemId();
                // Keyed by quote item id. Every quote item here comes from a matched confirm item,
                // so each has an entry.
                DealNoticeMatchBusiBO newItem = supQuoteItemMap.get(itemId);
                supQuoteItemPO.setProductCode(newItem.getProductCode());
                supQuoteItemPO.setOutsideProductCode(newItem.getOutsideProductCode());
                supQuoteItemPO.setAgreementItemCode(newItem.getAgreementItemCode());
                supQuoteItemPO.setUpcCode(newItem.getUpcCode());
                supQuoteItemPO.setWlmc(newItem.getWlmc());
                // The notice's supplier replaces the one on the quote item before the price checks
                // and the batch update.
                supQuoteItemPO.setSupplierId(noticePO.getSupplierId());
                supQuoteItemPO.setSupplierName(noticePO.getSupplierName());

                if (getCheckType(supQuoteItemPO) == checkSkuType) {
                    skuPOList.add(supQuoteItemPO);
                } else if (getCheckType(supQuoteItemPO) == checkAgreeType) {
                    agreePOList.add(supQuoteItemPO);
                }
            }

            // 先分出sku查询一次，协议一次
            if (CollUtil.isNotEmpty(skuPOList)) {
                checkSkuPrice(reqBO, skuPOList);
            }
            if (CollUtil.isNotEmpty(agreePOList)) {
                checkAgreePrice(agreePOList);
            }

            // 5.更新报价明细的商品编码
            supQuoteItemMapper.updateItemSkuByBatch(supQuoteItemList, noticePO.getExecuteId());
            // 6.保存成交计划明细
            ExecuteItemPO qryExecuteItemPO = new ExecuteItemPO();
            qryExecuteItemPO.setExecuteId(noticePO.getExecuteId());
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(qryExecuteItemPO);

            DealNoticeItemPO qryDealNoticeItemPO = new DealNoticeItemPO();
            qryDealNoticeItemPO.setDealNoticeId(noticeId);
            List<DealNoticeItemPO> dealNoticeItemPOList = dealNoticeItemMapper.selectBy(qryDealNoticeItemPO);
            Date createTime = new Date();
            List<PlanDealItemPO> planDealItemList = new ArrayList<>();
            for (DealNoticeItemPO dealNoticeItemPO : dealNoticeItemPOList) {
                for (ExecuteItemPO executeItemPO : executeItemPOList) {
                    // Matched by longValue() so equal ids held in distinct Long objects are still
                    // found. The break keeps at most one plan-deal row per notice item, and a
                    // notice item with no execute item on this bill gets none.
                    if (dealNoticeItemPO.getExecuteItemId().longValue() == executeItemPO.getExecuteItemId().longValue()) {
                        PlanDealItemPO planDealItemPO = new PlanDealItemPO();
                        BeanUtil.copyProperties(dealNoticeItemPO,planDealItemPO);
                        planDealItemPO.setPlanDealItemId(idUtil.nextId());
                        planDealItemPO.setSupplierId(noticePO.getSupplierId());
                        planDealItemPO.setSupplierName(noticePO.getSupplierName());
                        planDealItemPO.setJhmxbh(executeItemPO.getJhmxbh());
                        planDealItemPO.setWlbh(executeItemPO.getWlbh());
                        planDealItemPO.setWlbhStr(executeItemPO.getWlbhStr());
                        planDealItemPO.setWxfl(executeItemPO.getWxfl());
                        planDealItemPO.setWxflStr(executeItemPO.getWxflStr());
                        planDealItemPO.setWlmc(executeItemPO.getWlmc());
                        planDealItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                        planDealItemPO.setCreateTime(createTime);
                        planDealItemList.add(planDealItemPO);
                        break;
                    }
                }
            }
            planDealItemMapper.insertBatch(planDealItemList);
        } else {
            DealNoticeItemPO dealNoticeItemPO = new DealNoticeItemPO();
            dealNoticeItemPO.setDealNoticeId(noticeId);
            List<DealNoticeItemPO> noteItemIdList = dealNoticeItemMapper.selectBy(dealNoticeItemPO);
            List<Long> confirmItemIdList = noteItemIdList
                    .stream()
                    .map(DealNoticeItemPO::getDealConfirmItemId)
                    .collect(Collectors.toList());
            DealConfirmItemPO confirmItemQueryPO = new DealConfirmItemPO();
            confirmItemQueryPO.setItemIdList(confirmItemIdList);
            noticeConfirmItemList = dealConfirmItemMapper.selectListBy(confirmItemQueryPO);
            if (CollUtil.isEmpty(noticeConfirmItemList)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "成交明细都不存在！");
            }
            List<Long> quateItemIdList =
                    noticeConfirmItemList.stream().map(DealConfirmItemPO::getQuoteItemId).collect(Collectors.toList());
            SupQuoteItemPO itemQueryPO = new SupQuoteItemPO();
            itemQueryPO.setQuoteItemIdList(quateItemIdList);
            supQuoteItemList = supQuoteItemMapper.selectListBy(itemQueryPO);
        }
        this.dealSupConfirmResult(reqBO, noticePO, supQuoteItemList, noticeConfirmItemList);
        EnquiryDealConfirmRspBO rspBO = new EnquiryDealConfirmRspBO();
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("供应商确认成功");
        return rspBO;
    }

    /**
     * Builds unsaved failure rows with a fixed remark for execute items of the bill that have no
     * quote. The caller fills in ids and status.
     */
    private List<DealConfirmItemPO> getNoQuoteItemList(Long executeId) {
        List<DealConfirmItemPO> failItemList = new ArrayList<>();
        // 从执行单查询无报价的明细数据
        ExecuteItemPO noQueryPO = new ExecuteItemPO();
        noQueryPO.setExecuteId(executeId);
        List<ExecuteItemPO> noConfirmList = executeItemMapper.selectNoQuoteList(noQueryPO, new Page());
        if (CollUtil.isNotEmpty(noConfirmList)) {
            for (ExecuteItemPO executeItemPO : noConfirmList) {
                DealConfirmItemPO dealConfirmItemPO = new DealConfirmItemPO();
                dealConfirmItemPO.setExecuteItemId(executeItemPO.getExecuteItemId());
                dealConfirmItemPO.setRemarks("无供应商报价");
                failItemList.add(dealConfirmItemPO);
            }
        }
        return failItemList;
    }

    /**
     * Applies the supplier's answer to the notice. Execute items are split into fixed-category
     * items (fixedFlag 1) and plan items, and each group is handled separately for confirm and
     * refuse. Then confirm item statuses, plan fits, the bill finish log, the notice and the logs
     * are updated, in that order.
     */
    private void dealSupConfirmResult(EnquirySupplierDealConfirmReqBO reqBO, DealNoticePO noticePO,
                                      List<SupQuoteItemPO> supQuoteItemPOList,
                                      List<DealConfirmItemPO> noticeConfirmItemList) {
        UpdateExecuteItemStatusReqBO executeItemStatusReqBO = new UpdateExecuteItemStatusReqBO();
        //1.查询所有的报价明细对应的计划明细
        List<Long> executeItemIdList =
                supQuoteItemPOList.stream().map(SupQuoteItemPO::getExecuteItemId).collect(Collectors.toList());
        ExecuteItemPO executeItemQueryPO = new ExecuteItemPO();
        executeItemQueryPO.setExecuteItemIdList(executeItemIdList);
        List<ExecuteItemPO> itemPOList = executeItemMapper.selectBy(executeItemQueryPO);
        List<Long> fixItemIds = new ArrayList<>();
        List<Long> planExecuteItemIds = new ArrayList<>();
        // Byte.equals is false for a null flag, so items without fixedFlag are treated as plan
        // items.
        Byte byte1 = new Byte("1");
        for (ExecuteItemPO executeItemPO : itemPOList) {
            if (byte1.equals(executeItemPO.getFixedFlag())) {
                fixItemIds.add(executeItemPO.getExecuteItemId());
            } else {
                planExecuteItemIds.add(executeItemPO.getExecuteItemId());
            }
        }
        //1.2查询所有的计划明细对应的成交明细
        DealConfirmItemPO confirmItemQueryPO = new DealConfirmItemPO();
        confirmItemQueryPO.setExecuteItemIdList(executeItemIdList);
        // This loads all confirm items of these execute items across every notice, so earlier
        // outcomes of a fixed item are counted too.
        List<DealConfirmItemPO> allConfirmItemList = dealConfirmItemMapper.selectListBy(confirmItemQueryPO);
        Map<Long, List<DealConfirmItemPO>> confirmMap =
                allConfirmItemList.stream().collect(Collectors.groupingBy(DealConfirmItemPO::getExecuteItemId));
        //2.针对提交结果进行数据处理
        String billStatusSuccess = "2015";
        String billStatusFail = "2016";
        List<Long> successItemIdList = new ArrayList<>();
        List<Long> failItemIdList = new ArrayList<>();
        String executeStatus = "2015";
        Long executeId = noticePO.getExecuteId();
        List<SupQuoteItemPO> successQuoteItemList = new ArrayList<>();
        List<SupQuoteItemPO> successfixQuoteItemList =new ArrayList<>();
        int dealResult = 1;
        String logRemark = "供应商确认成功";
        List<Long> logExecuteItemList = new ArrayList<>();
        List<Long> delConfirmIdList = new ArrayList<>();
        // 2.1成交的话
        if (EnquiryConstant.DealConfirmResult.CONFIRM.equals(reqBO.getConfirmResult())) {
            noticePO.setDealBillStatus("2");
            if (CollUtil.isNotEmpty(fixItemIds)) {
                for (Long fixItemId : fixItemIds) {
                    List<DealConfirmItemPO> itemList = confirmMap.get(fixItemId);
                    // groupingBy rejects a null key, so every confirm item of a fixed item needs a
                    // non-null execute status here. confirmMap must also hold an entry for each
                    // fixed item, or get() returns null.
                    Map<String, Long> statusMap = itemList.stream().collect(
                            Collectors.groupingBy(DealConfirmItemPO::getExecuteStatus,
                                    Collectors.counting()));
                    Long successCount = 0L;
                    if (statusMap.containsKey(billStatusSuccess)) {
                        successCount = statusMap.get(billStatusSuccess);
                    }
                    // A fixed item joins the success list only while none of its confirm items is
                    // already at "2015". For example, statuses "2016" and "2016" give a count of 0
                    // and the item succeeds now, while "2015" and "2016" give 1 and it is left
                    // out.
                    if (successCount == 0) {
                        successItemIdList.add(fixItemId);
                    }
                }
            }
            // When the supplier confirms, non-fixed items always count as successful.
            CollUtil.addAll(successItemIdList, planExecuteItemIds);
            // 2.1 修改执行明细的状态
            executeItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder()
                    .executeItemIdList(executeItemIdList)
                    .executeStatus("2007")
                    .planExecuteUpdateType(null)
                    .planExecuteStatus(null)
                    .build();
            // A fixed item with no earlier success lands in both successQuoteItemList and
            // successfixQuoteItemList, so it goes through both fit updates in step 3. Fixed items
            // that already succeeded go only through the fixed-category update.
            successQuoteItemList = supQuoteItemPOList.stream()
                    .filter(s -> successItemIdList.contains(s.getExecuteItemId()))
                    .collect(Collectors.toList());
            successfixQuoteItemList = supQuoteItemPOList.stream()
                    .filter(s -> fixItemIds.contains(s.getExecuteItemId()))
                    .collect(Collectors.toList());
            dealResult = 2;
            logExecuteItemList = executeItemIdList;
        } else if (EnquiryConstant.DealConfirmResult.REFUSE.equals(reqBO.getConfirmResult())) {
            // 2.2成交失败
            noticePO.setDealBillStatus("3");
            executeStatus = "2016";
            // 2.2.1修改成交明细状态，固定品类全部成交明细失败的修改执行明细状态
            if (CollUtil.isNotEmpty(fixItemIds)) {
                List<Long> noticeConfirmItemId =
                        noticeConfirmItemList.stream().map(DealConfirmItemPO::getDealConfirmItemId)
                                .collect(Collectors.toList());
                for (Long fixItemId : fixItemIds) {
                    List<DealConfirmItemPO> itemList = confirmMap.get(fixItemId);
                    // The status is changed on the objects from allConfirmItemList, so the count
                    // below sees this notice's items as "2016". Those objects are not the ones in
                    // noticeConfirmItemList, which get their status at the batch update further
                    // down.
                    for (DealConfirmItemPO dealConfirmItemPO : itemList) {
                        if (noticeConfirmItemId.contains(dealConfirmItemPO.getDealConfirmItemId())) {
                            dealConfirmItemPO.setExecuteStatus(billStatusFail);
                        }
                    }
                    Map<String, Long> statusMap = itemList.stream().collect(
                            Collectors.groupingBy(DealConfirmItemPO::getExecuteStatus,
                                    Collectors.counting()));
                    Long failCount = 0L;
                    if (statusMap.containsKey(billStatusFail)) {
                        failCount = statusMap.get(billStatusFail);
                    }
                    // A fixed item fails only when every one of its confirm items is at "2016".
                    // For example, three confirm items, two already "2016" and the third on this
                    // notice, give 3 == 3 and the item is failed.
                    int allCount = itemList.size();
                    if (failCount.longValue() == allCount) {
                        failItemIdList.add(fixItemId);
                        // dealResult becomes 2 only if a fixed item fully failed here or, below,
                        // any non-fixed item is present. Otherwise the demander phase stays
                        // WORKING.
                        dealResult = 2;
                    }
                }
                executeItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder()
                        .executeItemIdList(failItemIdList)
                        .executeStatus("2008")
                        .remarks("未确认供应商:" + reqBO.getRemarks())
                        .planExecuteUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_FAIL)
                        .planExecuteStatus("7")
                        .build();
                CollUtil.addAll(logExecuteItemList, failItemIdList);
                if (CollUtil.isNotEmpty(planExecuteItemIds) && CollUtil.isNotEmpty(failItemIdList)) {
                    executeItemStatusReqBO.setUserId(reqBO.getUserId());
                    executeItemStatusReqBO.setUserIdIn(reqBO.getUserIdIn());
                    executeItemStatusReqBO.setUserName(reqBO.getUserName());
                    EnquiryExecuteItemRspBO fixRspBO = executeItemBusiService.updateExecuteItemStatus(executeItemStatusReqBO);
                    if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(fixRspBO.getRespCode())) {
                        throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, fixRspBO.getRespDesc());
                    }
                    executeItemStatusReqBO = new UpdateExecuteItemStatusReqBO();
                }

            }
            // 2.2.2处理非固定品类的明细，修改明细状态
            if (CollUtil.isNotEmpty(planExecuteItemIds)) {
                // The notice deal type decides how non-fixed items are released. "1" marks their
                // confirm items for deletion and returns the items to "2005" with
                // SUPPLIER_CONFIRM_REFUSE. "2" fails them with "2008" and EXECUTE_FAIL. "3"
                // soft-deletes every confirm item under the notice's deal-confirm head at once and
                // returns the items to "2005". Any other type builds no new status request.
                String dealType = noticePO.getDealType();
                if ("1".equals(dealType)) {
                    List<Long> confirmItemIdList = new ArrayList<>();
                    for (DealConfirmItemPO dealConfirmItemPO : allConfirmItemList) {
                        Long itemId = dealConfirmItemPO.getExecuteItemId();
                        if (planExecuteItemIds.contains(itemId)) {
                            confirmItemIdList.add(dealConfirmItemPO.getDealConfirmItemId());
                        }
                    }
                    // These ids take effect only on this notice's confirm items, in the loop after
                    // the status update.
                    CollUtil.addAll(delConfirmIdList, confirmItemIdList);
                    executeItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder()
                            .executeItemIdList(planExecuteItemIds)
                            .executeStatus("2005")
                            .planExecuteUpdateType(PebExtConstant.PlanExecuteUpdateType.SUPPLIER_CONFIRM_REFUSE)
                            .planExecuteStatus("5")
                            .build();
                } else if ("2".equals(dealType)) {
                    executeItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder()
                            .executeItemIdList(planExecuteItemIds)
                            .executeStatus("2008")
                            .remarks("未确认供应商:供应商拒绝成交")
                            .planExecuteUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_FAIL)
                            .planExecuteStatus("7")
                            .build();
                } else if ("3".equals(dealType)) {
                    // 修改成交明细信息为删除
                    DealConfirmItemPO confirmItemPO = new DealConfirmItemPO();
                    confirmItemPO.setDealConfirmId(noticePO.getDealConfirmId());
                    confirmItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
                    dealConfirmItemMapper.updateDeleteFlag(confirmItemPO);
                    // This notice's items are written back in the batch below; keep them deleted
                    // there.
                    noticeConfirmItemList.forEach(i -> delConfirmIdList.add(i.getDealConfirmItemId()));
                    // 修改计划明细执行状态
                    executeItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder()
                            .executeItemIdList(planExecuteItemIds)
                            .executeStatus("2005")
                            .planExecuteUpdateType(PebExtConstant.PlanExecuteUpdateType.SUPPLIER_CONFIRM_REFUSE)
                            .planExecuteStatus("5")
                            .build();
                }
                dealResult = 2;
                CollUtil.addAll(logExecuteItemList, planExecuteItemIds);
            }
            // 2.2.3修改执行单确认标识
            ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
            executeBillPO.setConfirmFlag(new Byte("0"));
            executeBillMapper.updateByPrimaryKeySelective(executeBillPO);
            // Only a null remark falls back to the fixed text; an empty string is kept as given.
            if (reqBO.getRemarks() != null) {
                logRemark = reqBO.getRemarks();
            } else {
                logRemark = "供应商驳回";
            }
        }
        // The user fields go onto whichever status request the branches above built last.
        executeItemStatusReqBO.setUserId(reqBO.getUserId());
        executeItemStatusReqBO.setUserIdIn(reqBO.getUserIdIn());
        executeItemStatusReqBO.setUserName(reqBO.getUserName());
        EnquiryExecuteItemRspBO itemRspBO = executeItemBusiService.updateExecuteItemStatus(executeItemStatusReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(itemRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, itemRspBO.getRespDesc());
        }
        // Every confirm item on this notice takes the notice's new bill status ("2" or "3") and
        // execute status "2015" or "2016", then all are saved in one batch.
        for (DealConfirmItemPO dealConfirmItemPO : noticeConfirmItemList) {
            Long confrimId = dealConfirmItemPO.getDealConfirmItemId();
            if (delConfirmIdList.contains(confrimId)) {
                dealConfirmItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.DEL);
            }
            dealConfirmItemPO.setDealConfirmStatus(noticePO.getDealBillStatus());
            dealConfirmItemPO.setExecuteStatus(executeStatus);
        }
        dealConfirmItemMapper.updateConfirmItemByBatch(noticeConfirmItemList);
        // 3.处理后续的流程
        // 3.1更新明细选型信息
        if (CollUtil.isNotEmpty(successQuoteItemList)) {
            DealNoticeMatchPO matchQueryPO = new DealNoticeMatchPO();
            matchQueryPO.setDealNoticeId(noticePO.getDealNoticeId());
            List<DealNoticeMatchPO> matchPOList = dealNoticeMatchMapper.selectListBy(matchQueryPO);
            // The map is keyed by execute item, so when several match records share one execute
            // item the last one listed wins.
            Map<Long, DealNoticeMatchPO> matchMap = new HashMap<>();
            for (DealNoticeMatchPO matchPO : matchPOList) {
                matchMap.put(matchPO.getExecuteItemId(), matchPO);
            }
            PurchasePlanDetailFitReqBO updateFitReqBO = new PurchasePlanDetailFitReqBO();
            BeanUtil.copyProperties(reqBO, updateFitReqBO);
            List<PurchasePlanDetailseFitBO> planFitList = new ArrayList<>();
            for (SupQuoteItemPO supQuoteItemPO : successQuoteItemList) {
                String productCode = supQuoteItemPO.getProductCode();
                String agreementItemCode = supQuoteItemPO.getAgreementItemCode();
                int fitType = 1;
                Long executeItemId = supQuoteItemPO.getExecuteItemId();
                DealNoticeMatchPO dealNoticeMatchPO = new DealNoticeMatchPO();
                // Without a match record a blank one is used. Every successful execute item
                // therefore needs a match record with a non-null sale price, since toString() is
                // called on it below.
                if (matchMap.containsKey(executeItemId)) {
                    dealNoticeMatchPO = matchMap.get(executeItemId);
                }
                PurchasePlanDetailseFitBO planFitBO = new PurchasePlanDetailseFitBO();
                // A product code wins over an agreement code and gives fitType 1; an agreement
                // code alone gives fitType 2. Both go through Long.parseLong, so they must be
                // numeric or NumberFormatException is thrown.
                if (StrUtil.isNotBlank(productCode)) {
                    planFitBO.setSkuId(Long.parseLong(productCode));
                    planFitBO.setSkuName(dealNoticeMatchPO.getSkuName());
                    planFitBO.setSupplierShopId(dealNoticeMatchPO.getSupplierShopId() == null ? null : String.valueOf(dealNoticeMatchPO.getSupplierShopId()));
                } else if (StrUtil.isNotBlank(agreementItemCode)) {
                    fitType = 2;
                    planFitBO.setAgreementDetailId(Long.parseLong(agreementItemCode));
                    planFitBO.setAgreementDetailCode(agreementItemCode);
                    planFitBO.setSkuName(dealNoticeMatchPO.getSkuName());
                    planFitBO.setAgreementSkuId(dealNoticeMatchPO.getAgreementSkuId() == null ? null :
                            String.valueOf(dealNoticeMatchPO.getAgreementSkuId()));
                }

                planFitBO.setSalePrice(dealNoticeMatchPO.getSalePrice().toString());
                planFitBO.setPlanItemId(supQuoteItemPO.getPlanDetailId());
                planFitBO.setFitType(fitType);
                planFitBO.setVendorId(String.valueOf(supQuoteItemPO.getSupplierId()));
                planFitBO.setSupplierId(supQuoteItemPO.getSupplierId());
                planFitBO.setSupplierName(supQuoteItemPO.getSupplierName());
                planFitBO.setBrand(supQuoteItemPO.getBrand());
                planFitBO.setManufactor(supQuoteItemPO.getManufacturer());
                planFitBO.setQuoteMoney(supQuoteItemPO.getQuoteMoney());
                planFitBO.setQuotePrice(supQuoteItemPO.getQuotePrice());
                planFitBO.setSource("2");
                planFitBO.setPromiseDeliveryDays(supQuoteItemPO.getPromiseDeliveryDays());
                planFitBO.setPromiseDeliveryTime(supQuoteItemPO.getPromiseDeliveryTime());
                planFitList.add(planFitBO);
            }
            updateFitReqBO.setPlanDetailseFitList(planFitList);
            PurchasePlanDetailsUpdateFitRspBO updateFitRspBO =
                    purchasePlanDetailsSecondBargainingBusiService.updateDealNoticeFit(updateFitReqBO);
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(updateFitRspBO.getRespCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, updateFitRspBO.getRespDesc());
            }
        }
        // 3.2处理固定品类
        if (CollUtil.isNotEmpty(successfixQuoteItemList)) {
            DealNoticeMatchPO matchQueryPO = new DealNoticeMatchPO();
            matchQueryPO.setDealNoticeId(noticePO.getDealNoticeId());
            List<DealNoticeMatchPO> matchPOList = dealNoticeMatchMapper.selectListBy(matchQueryPO);
            Map<Long, DealNoticeMatchPO> matchMap = new HashMap<>();
            for (DealNoticeMatchPO matchPO : matchPOList) {
                matchMap.put(matchPO.getExecuteItemId(), matchPO);
            }
            List<Long> planItemIdList =new ArrayList<>();
            List<PebExtPlanItemFitBO> planItemFitBOList = new ArrayList<>();
            for (SupQuoteItemPO supQuoteItemPO : successfixQuoteItemList) {
                PebExtPlanItemFitBO updateFitReqBO = new PebExtPlanItemFitBO();
                BeanUtil.copyProperties(reqBO, updateFitReqBO);
                String productCode = supQuoteItemPO.getProductCode();
                String agreementItemCode = supQuoteItemPO.getAgreementItemCode();
                int fitType = 1;
                Long executeItemId = supQuoteItemPO.getExecuteItemId();
                DealNoticeMatchPO dealNoticeMatchPO = new DealNoticeMatchPO();
                if (matchMap.containsKey(executeItemId)) {
                    dealNoticeMatchPO = matchMap.get(executeItemId);
                }
                // This uses the same precedence as the non-fixed branch, and here the product code
                // is also sent as skuCode.
                if (StrUtil.isNotBlank(productCode)) {
                    updateFitReqBO.setSkuCode(productCode);
                    updateFitReqBO.setSkuId(Long.parseLong(productCode));
                    updateFitReqBO.setSkuName(dealNoticeMatchPO.getSkuName());
                    updateFitReqBO.setSupplierShopId(dealNoticeMatchPO.getSupplierShopId() == null ? null : String.valueOf(dealNoticeMatchPO.getSupplierShopId()));
                } else if (StrUtil.isNotBlank(agreementItemCode)) {
                    fitType = 2;
                    updateFitReqBO.setAgreementDetailId(Long.parseLong(agreementItemCode));
                    updateFitReqBO.setAgreementDetailCode(agreementItemCode);
                    updateFitReqBO.setSkuName(dealNoticeMatchPO.getSkuName());
                    updateFitReqBO.setAgreementSkuId(dealNoticeMatchPO.getAgreementSkuId() == null ? null :
                            String.valueOf(dealNoticeMatchPO.getAgreementSkuId()));
                }

                updateFitReqBO.setSalePrice(dealNoticeMatchPO.getSalePrice().toString());
                updateFitReqBO.setPlanItemId(supQuoteItemPO.getPlanDetailId());
                updateFitReqBO.setFitType(fitType);
                updateFitReqBO.setVendorId(String.valueOf(supQuoteItemPO.getSupplierId()));
                updateFitReqBO.setSupplierId(supQuoteItemPO.getSupplierId());
                updateFitReqBO.setSupplierName(supQuoteItemPO.getSupplierName());
                updateFitReqBO.setBrand(supQuoteItemPO.getBrand());
                updateFitReqBO.setManufactor(supQuoteItemPO.getManufacturer());
                updateFitReqBO.setQuoteMoney(supQuoteItemPO.getQuoteMoney());
                updateFitReqBO.setQuotePrice(supQuoteItemPO.getQuotePrice());
                updateFitReqBO.setSource("2");
                updateFitReqBO.setPromiseDeliveryDays(supQuoteItemPO.getPromiseDeliveryDays());
                updateFitReqBO.setPromiseDeliveryTime(supQuoteItemPO.getPromiseDeliveryTime());
                planItemIdList.add(supQuoteItemPO.getPlanDetailId());
                planItemFitBOList.add(updateFitReqBO);
            }
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO = new PebExtPlanItemUpdateReqBO();
            BeanUtil.copyProperties(reqBO, updatePlanItemReqBO);
            updatePlanItemReqBO.setUserId(reqBO.getUserId());
            updatePlanItemReqBO.setPlanItemFitBOList(planItemFitBOList);
            updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.MORE_FIT);
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细执行失败更新失败："+planItemUpdateRspBO.getRespDesc());
            }

        }
        // The bill is read again after the status and fit updates so any status those calls
        // changed is seen. Only "2006" triggers the finish log.
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        if ("2006".equals(executeBillPO.getExecuteStatus())) {
            // 3.3记录执行单结束日志
            this.saveExecuteFinishLog(reqBO, executeId, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode());
        }
        noticePO.setRemarks(reqBO.getRemarks());
        // 4.设置供应商确认人和时间
        setSupConfirmUser(noticePO, reqBO);
        dealNoticeMapper.updateByPrimaryKeySelective(noticePO);
        // 5.保存日志
        this.saveSupplierConfirmLog(reqBO, noticePO, logExecuteItemList, dealResult, logRemark);
    }

    /**
     * Returns the ids in allExecuteItemList that already hold a deal-confirm item, so they must
     * not be confirmed again. A fixed-category item (fixedFlag 1 on this execute bill) counts as
     * soon as any confirm item exists for it. Any other item counts when its confirm item has no
     * deal notice item at all, or when at least one of its notice items belongs to a notice with
     * bill status "1" or "2". A confirm item whose notices all carry another status, such as the
     * "3" set on supplier refusal, frees its execute item for a new confirmation. An id appears
     * once per confirm item, so callers only use contains().
     */
    private List<Long> getExistsConfirmItemList(List<Long> allExecuteItemList, Long executeId) {
        // 查询所有有明细表头的计划明细
        DealConfirmItemPO itemQueryPO = new DealConfirmItemPO();
        itemQueryPO.setExecuteItemIdList(allExecuteItemList);
        List<DealConfirmItemPO> itemPOList = dealConfirmItemMapper.selectItemExistsBy(itemQueryPO);
        List<Long> existsItemList = new ArrayList<>();
        // 查询成交通知单的状态
        DealNoticePO dealNoticePO = new DealNoticePO();
        dealNoticePO.setExecuteId(executeId);
        List<DealNoticePO> dealNoticePOList = dealNoticeMapper.getList(dealNoticePO);
        // 查询成交通知单明细
        Map<Long, List<DealNoticeItemPO>> dealNoticeItemPOMap = new HashMap<>();
        DealNoticeItemPO dealNoticeItemPO = new DealNoticeItemPO();
        dealNoticeItemPO.setExecuteItemIdList(allExecuteItemList);
        List<DealNoticeItemPO> dealNoticeItemPOList = dealNoticeItemMapper.selectBy(dealNoticeItemPO);
        // Null mapper results become empty lists, so the loops below run zero times instead of
        // failing.
        if (dealNoticeItemPOList == null) {
            dealNoticeItemPOList = new ArrayList<>();
        }
        if (itemPOList == null) {
            itemPOList = new ArrayList<>();
        }
        // 查询固定品类明细
        ExecuteItemPO record = new ExecuteItemPO();
        record.setExecuteId(executeId);
        record.setFixedFlag((byte) 1);
        List<ExecuteItemPO> executeFixItemPOList = executeItemMapper.getList(record);
        List<Long> execuFixteItemIdList = new ArrayList<>();
        if (CollUtil.isNotEmpty(executeFixItemPOList)) {
            execuFixteItemIdList = executeFixItemPOList.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
        }
        // 组装成交通知单明细信息
        for (DealNoticeItemPO dealNoticeItem : dealNoticeItemPOList) {
            for (DealNoticePO dealNotice : dealNoticePOList) {
                // Compared with longValue() because == on two Long objects compares references,
                // which fails for values outside the small-integer cache.
                if (dealNoticeItem.getDealNoticeId().longValue() == dealNotice.getDealNoticeId().longValue()) {
                    dealNoticeItem.setDealBillStatus(dealNotice.getDealBillStatus());
                    break;
                }
            }
            if (dealNoticeItemPOMap.get(dealNoticeItem.getDealConfirmItemId()) != null) {
                List<DealNoticeItemPO> dealNoticeItemList = dealNoticeItemPOMap.get(dealNoticeItem.getDealConfirmItemId());
                dealNoticeItemList.add(dealNoticeItem);
                dealNoticeItemPOMap.put(dealNoticeItem.getDealConfirmItemId(), dealNoticeItemList);
            } else {
                List<DealNoticeItemPO> dealNoticeItemList = new ArrayList<>();
                dealNoticeItemList.add(dealNoticeItem);
                dealNoticeItemPOMap.put(dealNoticeItem.getDealConfirmItemId(), dealNoticeItemList);
            }
        }
        // These are the notice bill statuses that block a new confirmation. dealSupConfirmResult
        // sets "2" when the supplier confirms and "3" when it refuses. saveSupplierConfirmLog
        // treats "1" as still waiting.
        List<String> dealBillStatusList = Arrays.asList("1", "2");
        for (DealConfirmItemPO dealConfirmItem : itemPOList) {
            // 有固定品类明细的，就不校验成交通知单
            if (CollUtil.isNotEmpty(execuFixteItemIdList) && execuFixteItemIdList.contains(dealConfirmItem.getExecuteItemId())) {
                existsItemList.add(dealConfirmItem.getExecuteItemId());
                continue;
            } else {
                // 对应的成交通知单状态为待供应商确认,已成交状态---不能再次进行成交
                if (CollUtil.isEmpty(dealNoticeItemPOMap.get(dealConfirmItem.getDealConfirmItemId()))) {
                    existsItemList.add(dealConfirmItem.getExecuteItemId());
                } else {
                    for (DealNoticeItemPO dealNoticeItem : dealNoticeItemPOMap.get(dealConfirmItem.getDealConfirmItemId())) {
                        if (dealBillStatusList.contains(dealNoticeItem.getDealBillStatus())) {
                            existsItemList.add(dealConfirmItem.getExecuteItemId());
                            break;
                        }
                    }
                }
            }
        }
        return existsItemList;
    }

    /**
     * Every item the request picks must carry both an execute item id and a quote item id, and the
     * first missing one is reported.
     */
    private void checkPara(List<EnquiryConfirmItemBO> itemList) {
        for (EnquiryConfirmItemBO confirmItemBO : itemList) {
            if (confirmItemBO.getExecuteItemId() == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "参数【executeItemId】不能为空！");
            }
            if (confirmItemBO.getQuoteItemId() == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "参数【quoteItemId】不能为空！");
            }
        }
    }

    private void setConfirmUser(DealConfirmPO dealConfirmPO, EnquiryReqBO enquiryReqBO) {
        dealConfirmPO.setCreateUserId(EnquiryCommonUtil.valNull(enquiryReqBO.getUserId()));
        dealConfirmPO.setCreateUserName(enquiryReqBO.getName());
        dealConfirmPO.setCreateTime(dealConfirmPO.getDealConfirmTime());
    }

    private void setConfirmItemUser(DealConfirmItemPO dealConfirmItemPO, EnquiryReqBO enquiryReqBO) {
        dealConfirmItemPO.setCreateUserId(EnquiryCommonUtil.valNull(enquiryReqBO.getUserId()));
        dealConfirmItemPO.setCreateUserName(enquiryReqBO.getName());
    }

    /**
     * Returns 1 (checkSkuType) when a product code is set, otherwise 2 (checkAgreeType) when an
     * agreement code is set, otherwise 0. A product code wins when both are present, and type 0
     * items skip both price checks.
     */
    private int getCheckType(SupQuoteItemPO supQuoteItemPO) {
        String productCode = supQuoteItemPO.getProductCode();
        String agreementItemCode = supQuoteItemPO.getAgreementItemCode();
        int type = 0;
        if (StrUtil.isNotBlank(productCode)) {
            type = 1;
        } else if (StrUtil.isNotBlank(agreementItemCode)) {
            type = 2;
        }
        return type;
    }

    /**
     * Looks up every distinct product code in the commodity search. The answer is rejected when a
     * sku is missing, has no sale price, or the quote breaks the price rule below.
     */
    private void checkSkuPrice(EnquirySupplierDealConfirmReqBO reqBo, List<SupQuoteItemPO> itemPOList) {
        // 1.根据SKUId查询sku
        Set<Long> skuIdSet = new HashSet<>();
        for (SupQuoteItemPO quoteItemPO : itemPOList) {
            // Product codes must be numeric, and the set removes repeats before the search.
            skuIdSet.add(Long.parseLong(quoteItemPO.getProductCode()));
        }
        SearchCommodityManageAbilityReqBo searchEsManageReqBo = new SearchCommodityManageAbilityReqBo();
        BeanUtils.copyProperties(reqBo, searchEsManageReqBo);
        searchEsManageReqBo.setSkuList(CollUtil.newArrayList(skuIdSet));
        searchEsManageReqBo.setPageNo(1);
        // The page size equals the number of distinct sku ids so all of them can come back on page
        // 1.
        searchEsManageReqBo.setPageSize(skuIdSet.size());
        SearchCommodityManageAbilityRspBo searchCommodityManageRspBo =
                extSearchCommodityManageAbilityService.searchCommodity(searchEsManageReqBo);
        List<SearchCommodityManageBo> skuQryBySkuIdsBOList = searchCommodityManageRspBo.getResult();

        // 2.记录sku对应的价格
        Map<Long, SearchCommodityManageBo> recodeMap = new HashMap<>();
        for (SearchCommodityManageBo searchCommodityManageBo : skuQryBySkuIdsBOList) {
            recodeMap.put(searchCommodityManageBo.getSkuId(), searchCommodityManageBo);
        }
        // 3.校验报价是否大于平台商品价格
        for (SupQuoteItemPO supQuoteItemPO : itemPOList) {
            Long productCode = Long.parseLong(supQuoteItemPO.getProductCode());
            SearchCommodityManageBo commodityManageBo = recodeMap.get(productCode);
            // 3.1判断商品是否存在
            if (commodityManageBo == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】对应的商品不存在！");
            }
            BigDecimal priceBig = commodityManageBo.getSalePrice();
            if (priceBig == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】对应的平台商价格不能为空！");
            }
            // 3.2 判断报价是否大于平台商的价格
            BigDecimal quotePrice = supQuoteItemPO.getQuotePrice();
            if (quotePrice == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】的报价不能为空！");
            }
            Integer skuSouce = commodityManageBo.getSkuSource();
            // A missing sku source is treated as 0, which falls through to the not-above-price
            // rule.
            if(skuSouce == null){
                skuSouce = 0;
            }
            // 电商商品 报价须等于商品价格
            if(skuSouce == 2){
                if(quotePrice.compareTo(priceBig) != 0){
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】的报价"+quotePrice+"要等于电商商品价格"+priceBig+"！");
                }
            }else if (quotePrice.compareTo(priceBig) > 0) {
                log.info("商品编码【" + productCode + "】对应的商品价格:" + priceBig);
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "商品编码【" + productCode + "】的报价" + quotePrice + "不能大于平台商品价格" + priceBig + "！");
            }
        }
    }

    /**
     * Rejects the answer when an agreement-coded quote has no matching agreement sku, lacks a
     * price, or exceeds that price. Agreement item codes are sent as agreement sku ids and matched
     * back by getAgreementSkuId, so each code must be numeric.
     */
    private void checkAgreePrice(List<SupQuoteItemPO> itemPOList) {
        // 1.根据协议明细查询sku
        List<Long> agreementIds = new ArrayList<>();
        for (SupQuoteItemPO supQuoteItemPO : itemPOList) {
            agreementIds.add(Long.valueOf(Long.parseLong(supQuoteItemPO.getAgreementItemCode())));
        }
        AgrQryAgreementSkuByPageAbilityReqBO agrQryAgreementSkuByPageAbilityReqBO =
                new AgrQryAgreementSkuByPageAbilityReqBO();
        agrQryAgreementSkuByPageAbilityReqBO.setPageQueryFlag(false);
        agrQryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(agreementIds);
        agrQryAgreementSkuByPageAbilityReqBO.setAgreementStatus(CollUtil.newArrayList(AgrCommConstant.AgreementStatus.ENABLE));
        AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO =
                agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(agrQryAgreementSkuByPageAbilityReqBO);
        List<AgrAgreementSkuBO> agrAgreementSkuBOList = agrQryAgreementSkuByPageAbilityRspBO.getRows();
        // 2.记录供应商协议明细
        Map<Long, AgrAgreementSkuBO> recodeMap = new HashMap<>();
        for (AgrAgreementSkuBO agrAgreementSkuBO : agrAgreementSkuBOList) {
            recodeMap.put(agrAgreementSkuBO.getAgreementSkuId(), agrAgreementSkuBO);
        }
        // 3.校验报价是否大于协议商品价格
        for (SupQuoteItemPO supQuoteItemPO : itemPOList) {
            Long agreeId = Long.parseLong(supQuoteItemPO.getAgreementItemCode());
            AgrAgreementSkuBO agrAgreementSkuBO = recodeMap.get(agreeId);
            // 3.1判断协议商品是否存在
            if (agrAgreementSkuBO == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "协议编码【" + agreeId + "】对应的商品不存在！");
            }
            // 3.2 判断报价是否大于协议商品的价格
            BigDecimal quotePrice = supQuoteItemPO.getQuotePrice();
            if (quotePrice == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "协议编码【" + agreeId + "】的报价不能为空！");
            }
            Long price = agrAgreementSkuBO.getSalePrice();
            if (price == null) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "协议编码【" + agreeId + "】的平台商价格不能为空！");
            }
            // The agreement sale price is held as a Long and divided by 10000 to two decimals with
            // HALF_UP. For example, 123456 becomes 12.35, so a quote of 12.35 passes and 12.36 is
            // rejected.
            BigDecimal priceBig = new BigDecimal(price).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP);
            if (quotePrice.compareTo(priceBig) > 0) {
                log.info("协议编码【" + agreeId + "】对应的协议商品价格:" + priceBig);
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "协议编码【" + agreeId + "】的报价不能大于协议商品价格！");
            }
        }
    }


    private void setSupConfirmUser(DealNoticePO dealNoticePO, EnquiryReqBO enquiryReqBO) {
        dealNoticePO.setDealUserId(EnquiryCommonUtil.valNull(enquiryReqBO.getUserId()));
        dealNoticePO.setDealUserName(enquiryReqBO.getName());
        // 记录供应商确认时间
        dealNoticePO.setDealCreateTime(new Date());
    }

    /**
     * Writes execute phase step FOUR and demander phase step SEVEN with the given status.
     * dealResult 2 adds both operation logs for the listed execute items; any other value leaves
     * them out.
     */
    private void saveConfirmLog(EnquiryDealConfirmReqBO reqBO, Long executeId, List<Long> executeItemIdList,
                                String status, int dealResult) {
        // 执行单阶段流
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, executePhaseReqBO);
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.FOUR);
        executePhaseReqBO.setRelateId(executeId.toString());
        executePhaseReqBO.setStatus(status);
        // 需求方阶段流
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.SEVEN);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        demanderPhaseReqBO.setStatus(status);
        BaseAllOperLogReqBO allOperLogReqBO = null;
        if (dealResult == 2) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE1701);
            allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }
        BaseAllOperLogReqBO allExecuteOperLogReqBO = null;
        if (dealResult == 2) {
            allExecuteOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allExecuteOperLogReqBO);
            allExecuteOperLogReqBO.setExecuteOperateBusiEnum(EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE301);
            allExecuteOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder().executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(demanderPhaseReqBO).allOperLogReqBO(allOperLogReqBO)
                .allExecuteOperLogReqBO(allExecuteOperLogReqBO).build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }

    /**
     * Logs execute phase step SIX and demander step Ten for the supplier's answer. The execute
     * phase item carries the notice id, notice code, supplier and confirm time.
     */
    private void saveSupplierConfirmLog(EnquirySupplierDealConfirmReqBO reqBO, DealNoticePO dealNoticePO,
                                        List<Long> executeItemIdList, int dealResult, String remark) {
        String workIngCode = EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode();
        String finishCode = EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode();
        // 执行单阶段流
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, executePhaseReqBO);
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.SIX);
        executePhaseReqBO.setRelateId(dealNoticePO.getExecuteId().toString());
        // The execute phase stays WORKING while any notice of the same deal confirm still has bill
        // status "1". For example, notices at "2", "1" and "3" keep it WORKING, while "2" and "3"
        // alone finish it.
        DealNoticePO dealNoticeQueryPO = new DealNoticePO();
        dealNoticeQueryPO.setDealConfirmId(dealNoticePO.getDealConfirmId());
        List<DealNoticePO> noticePOList = dealNoticeMapper.getList(dealNoticeQueryPO);
        Map<String, Long> statusMap =
                noticePOList.stream().collect(Collectors.groupingBy(DealNoticePO::getDealBillStatus,
                        Collectors.counting()));
        String waitConfirm = "1";
        String status = workIngCode;
        if (!statusMap.containsKey(waitConfirm)) {
            status = finishCode;
        }
        executePhaseReqBO.setStatus(status);
        executePhaseReqBO.setRemark(remark);
        List<BasePhaseItemBO> basePhaseItemBOList = new ArrayList<>();
        BasePhaseItemBO basePhaseItemBO = new BasePhaseItemBO();
        basePhaseItemBO.setDealBusId(dealNoticePO.getDealNoticeId());
        basePhaseItemBO.setDealBusCode(dealNoticePO.getDealNoticeCode());
        BeanUtil.copyProperties(reqBO, basePhaseItemBO);
        basePhaseItemBO.setSupplierId(dealNoticePO.getSupplierId());
        basePhaseItemBO.setSupplierName(dealNoticePO.getSupplierName());
        // getDealCreateTime was filled by setSupConfirmUser, which the caller runs before this
        // log.
        basePhaseItemBO.setDealTime(dealNoticePO.getDealCreateTime());
        String nextStep = EnquiryEnumConstant.NextStepStatusEnum.FINISH.getCode();
        basePhaseItemBO.setNextStep(nextStep);
        basePhaseItemBOList.add(basePhaseItemBO);
        executePhaseReqBO.setPhaseItemList(basePhaseItemBOList);

        // 需求方阶段流
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.Ten);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);
        //修改阶段流的状态
        if (dealResult == 1) {
            demanderPhaseReqBO.setStatus(workIngCode);
        } else if (dealResult == 2) {
            demanderPhaseReqBO.setStatus(finishCode);
        }
        demanderPhaseReqBO.setRemark(remark);
        List<BasePhaseItemBO> demanderPhaseItemBOList = new ArrayList<>();
        BasePhaseItemBO demanderPhaseItemBO = new BasePhaseItemBO();
        demanderPhaseItemBO.setDealBusId(dealNoticePO.getDealNoticeId());
        demanderPhaseItemBO.setDealBusCode(dealNoticePO.getDealNoticeCode());
        BeanUtil.copyProperties(reqBO, demanderPhaseItemBO);
        demanderPhaseItemBO.setSupplierId(dealNoticePO.getSupplierId());
        demanderPhaseItemBO.setSupplierName(dealNoticePO.getSupplierName());
        demanderPhaseItemBO.setDealTime(dealNoticePO.getDealCreateTime());
        demanderPhaseItemBO.setNextStep(EnquiryEnumConstant.NextStepStatusEnum.FINISH.getCode());
        demanderPhaseItemBOList.add(basePhaseItemBO);
        demanderPhaseReqBO.setPhaseItemList(demanderPhaseItemBOList);

        BaseAllOperLogReqBO allOperLogReqBO = null;
        // The per-item operation log is written only when dealResult is 1. The execute operation
        // log below is always written, typed TYPE502 for a confirmation and TYPE501 otherwise.
        if (dealResult == 1) {
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE2201);
            allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }
        BaseAllOperLogReqBO allExecuteOperLogReqBO = null;
        allExecuteOperLogReqBO = new BaseAllOperLogReqBO();
        BeanUtil.copyProperties(reqBO, allExecuteOperLogReqBO);
        if (EnquiryConstant.DealConfirmResult.CONFIRM.equals(reqBO.getConfirmResult())) {
            allExecuteOperLogReqBO.setExecuteOperateBusiEnum(EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE502);
        } else {
            allExecuteOperLogReqBO.setExecuteOperateBusiEnum(EnquiryEnumConstant.AllExecuteOperateBusiEnum.TYPE501);
        }
        allExecuteOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder().executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(demanderPhaseReqBO).allOperLogReqBO(allOperLogReqBO)
                .allExecuteOperLogReqBO(allExecuteOperLogReqBO).build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }

    /**
     * Writes only the execute phase FINISH step, with no demander or operation logs.
     */
    private void saveExecuteFinishLog(EnquirySupplierDealConfirmReqBO reqBO, Long executeId, String status) {
        // 执行单阶段流
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, executePhaseReqBO);
        executePhaseReqBO.setBusiType("1");
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.FINISH);
        executePhaseReqBO.setRelateId(executeId.toString());
        executePhaseReqBO.setStatus(status);
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder().executePhaseReqBO(executePhaseReqBO)
                .demanderPhaseReqBO(null).allOperLogReqBO(null)
                .build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, logRspBO.getRespDesc());
        }
    }
}
