/*
 * Builds the supplier-quotation summary rows for one execute bill, in one of two modes chosen by
 * the request's isLastQuote flag. The default path reads the bill's quotes from the quote tables,
 * attaches their files, flags the lowest amount and the shortest delivery, and masks amounts or
 * supplier details while the bill is in status 2003 or 2012. The "1" path takes an already ordered
 * quote list from EnquiryDealQuoteBusiService, marks abnormal prices against a configured
 * percentage and blocks suppliers that the demanding organizations have blacklisted. Both paths
 * call getCanSelectFlag, which uses the bill's confirm-deal type to decide whether rows may still
 * be selected.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquriyOrgSupTagBO;
import com.zenronix.enquiry.api.bo.QryLastLowestQuotationRspBO;
import com.zenronix.enquiry.api.bo.QryLastLowestQuoteReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationSummaryReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationSummaryRspBO;
import com.zenronix.enquiry.api.bo.QuotationSummaryBO;
import com.zenronix.enquiry.api.bo.SupQuoteBO;
import com.zenronix.enquiry.busi.api.EnquiryDealQuoteBusiService;
import com.zenronix.enquiry.busi.api.QryQuotationSummaryBusiService;
import com.zenronix.enquiry.busi.impl.plan.BlackSupinfoCommonService;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ConfParaPOMapper;
import com.zenronix.enquiry.dao.DealConfirmItemMapper;
import com.zenronix.enquiry.dao.DealNoticeMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ConfParaPO;
import com.zenronix.enquiry.dao.po.DealConfirmItemPO;
import com.zenronix.enquiry.dao.po.DealNoticePO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class QryQuotationSummaryBusiServiceImpl implements QryQuotationSummaryBusiService {

    private static final Logger log = LoggerFactory.getLogger(QryQuotationSummaryBusiServiceImpl.class);


    @Autowired
    private SupQuoteMapper supQuoteMapper;

    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Autowired
    private ExecuteItemMapper executeItemMapper;

    @Autowired
    private BasFileInfoMapper basFileInfoMapper;

    @Autowired
    private DealConfirmItemMapper dealConfirmItemMapper;

    @Autowired
    private DealNoticeMapper dealNoticeMapper;

    /**
     * Supplies the ordered quote list for the last-quote path; the first entry it returns is
     * flagged as best price there.
     */
    @Autowired
    private EnquiryDealQuoteBusiService enquiryDealQuoteBusiService;

    @Autowired
    private ConfParaPOMapper confParaPOMapper;

    /**
     * Looks up blacklist tags per demand organization and supplier; it is called only when the
     * confirm-deal type is 2 or 3.
     */
    @Autowired
    private BlackSupinfoCommonService blackSupinfoCommonService;

    /**
     * A missing bill returns an error code. A bill with no quotes returns success with an empty
     * row list.
     */
    @Override
    public QryQuotationSummaryRspBO qryQuotationSummary(QryQuotationSummaryReqBO reqBO) {
        String lastQuote = reqBO.getIsLastQuote();
        // Only the exact string "1" switches to the last-quote path; null, empty or any other
        // value falls through to the default path.
        if ("1".equals(lastQuote)) {
            return this.qryDealQuotationSummary(reqBO);
        }
        // The list is attached to the response at once, so the not-found return below still
        // carries an empty rows list.
        List<QuotationSummaryBO> quotationSummaryBOList = new ArrayList();
        QryQuotationSummaryRspBO rspBO = new QryQuotationSummaryRspBO();
        rspBO.setRows(quotationSummaryBOList);
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }
        // 报价单ID集合
        List<Long> quoteIdList = new ArrayList<>();
        // 查询供应商报价信息
        List<Byte> hisStatusList = new ArrayList<>();
        SupQuotePO supQuotePO = new SupQuotePO();
        supQuotePO.setExecuteId(reqBO.getExecuteId());
        // The "1" case has already returned, so isLastQuote here is null, empty or another value.
        // For execute type "1" with a null or empty flag, historical quote versions are included
        // along with the latest ones. A value such as "0" keeps only LATEST.
        if ("1".equals(executeBillPO.getExecuteType()) && StringUtils.isEmpty(reqBO.getIsLastQuote())) {
            hisStatusList.add(EnquiryConstant.QuoteHisStatus.HIS);
        }
        // LATEST is always queried, so the list holds one or two statuses.
        hisStatusList.add(EnquiryConstant.QuoteHisStatus.LATEST);
        supQuotePO.setHisStatusList(hisStatusList);
        supQuotePO.setOrderBy("quote_round DESC");
        // This first query only collects quote ids, which decide whether there is anything to
        // summarize.
        List<SupQuotePO> supQuotePOList = supQuoteMapper.selectByCondition(supQuotePO);
        if (!CollectionUtils.isEmpty(supQuotePOList)) {
            supQuotePOList.forEach(po -> {
                quoteIdList.add(po.getQuoteId());
            });
        }

        // With no matching quotes the whole block is skipped and the response is a success with no
        // rows.
        if (!CollectionUtils.isEmpty(quoteIdList)) {
            // 验证此执行单是否可选标识
            int canSelectFlag = getCanSelectFlag(executeBillPO);
            // 查询供应商报价单及子项信息
            supQuotePO.setHisStatus(EnquiryConstant.QuoteHisStatus.LATEST);
            // The same condition object is reused and narrowed to the collected ids, latest
            // versions and quotes with status YES. Its executeId, hisStatusList and order-by from
            // the first query remain set.
            supQuotePO.setQuoteIdList(quoteIdList);
            supQuotePO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
            List<SupQuotePO> QuoteList = supQuoteMapper.selectListWithQuoteItem(supQuotePO);
            // The starting end flag comes from the bill itself. A bill without a round is treated
            // as round 1.
            int endFlag = EnquiryCommonUtil.getEndFlag(executeBillPO);
            int currentRound = 1;
            if (executeBillPO.getExecuteRound() != null) {
                currentRound = executeBillPO.getExecuteRound();
            }
            for (SupQuotePO quotePO1 : QuoteList) {
                // 早于当前轮次的报价视为已结束
                if (quotePO1.getQuoteRound() != null && quotePO1.getQuoteRound() < currentRound) {
                    // A quote from a round earlier than the bill's current one sets the end flag
                    // to 1. For example, with current round 3, a round-2 quote is marked ended.
                    // The variable is declared outside the loop.
                    endFlag = 1;
                }
                QuotationSummaryBO quotationSummaryBO = new QuotationSummaryBO();
                // Same-named properties are copied. The amount and remark are then taken from
                // differently named source fields.
                BeanUtils.copyProperties(quotePO1, quotationSummaryBO);
                quotationSummaryBO.setQuoteTotalAmount(quotePO1.getQuoteMoney());
                quotationSummaryBO.setQuoteEndFlag(endFlag);
                quotationSummaryBO.setRemark(quotePO1.getRemarks());// 供应商报价备注信息
                quotationSummaryBO.setCanSelectFlag(canSelectFlag);
                quotationSummaryBOList.add(quotationSummaryBO);
            }
            // 查询这些报价单的附件
            BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
            // Files are linked to quotes by a relateId equal to the quoteId, and are fetched in
            // one query for all ids.
            basFileInfoPO.setRelateIdList(quoteIdList);
            List<BasFileInfoPO> list = basFileInfoMapper.selectFileInfoList(basFileInfoPO);
            Map<Long, List<EnquiryBasFileInfoBO>> basFileMap = new HashMap<>();
            // 将附件信息封装到对应的报价单信息中
            for (BasFileInfoPO fileInfoPO : list) {
                // Each PO is converted to the API BO by a JSON round trip, so only fields with
                // matching JSON names carry over. Quotes with no files get no map entry.
                if (basFileMap.get(fileInfoPO.getRelateId()) != null) {
                    EnquiryBasFileInfoBO basFileInfoBO = JSON.parseObject(JSON.toJSONString(fileInfoPO), EnquiryBasFileInfoBO.class);
                    basFileMap.get(fileInfoPO.getRelateId()).add(basFileInfoBO);
                } else {
                    List<EnquiryBasFileInfoBO> basFileInfoBOS = new ArrayList<>();
                    EnquiryBasFileInfoBO basFileInfoBO = JSON.parseObject(JSON.toJSONString(fileInfoPO), EnquiryBasFileInfoBO.class);
                    basFileInfoBOS.add(basFileInfoBO);
                    basFileMap.put(fileInfoPO.getRelateId(), basFileInfoBOS);
                }
            }
            // 计算最优价和最近交货日期
            if (!CollectionUtils.isEmpty(quotationSummaryBOList)) {
                // Both minimums skip null values. If every amount, or every day count, is null the
                // minimum is null, and the null checks below keep it from being compared.
                BigDecimal lowestPrice = quotationSummaryBOList.stream().map(QuotationSummaryBO::getQuoteTotalAmount).filter(Objects::nonNull).min(BigDecimal::compareTo).orElse(null);
                Integer lowestDays = quotationSummaryBOList.stream().map(QuotationSummaryBO::getPromiseDeliveryDays).filter(Objects::nonNull).min(Integer::compare).orElse(null);
                for (QuotationSummaryBO quotationSummaryBO : quotationSummaryBOList) {
                    // 将附件信息放入报价信息中
                    if (basFileMap.get(quotationSummaryBO.getQuoteId()) != null) {
                        quotationSummaryBO.setFileInfoList(basFileMap.get(quotationSummaryBO.getQuoteId()));
                    }
                    //判断最优价/最近到货日期
                    if (quotationSummaryBO.getQuoteTotalAmount() != null && quotationSummaryBO.getQuoteTotalAmount().compareTo(lowestPrice) <= 0) {
                        // Ties all count: amounts 80, 80 and 100 flag both 80 rows. The minimum is
                        // taken before the masking below, so a quote whose amount is later hidden
                        // still takes part in it.
                        quotationSummaryBO.setMostPreferentialFlag(1);
                    }
                    if (quotationSummaryBO.getPromiseDeliveryDays() != null && quotationSummaryBO.getPromiseDeliveryDays() <= lowestDays) {
                        // The same rule applies to delivery days: days 5, 5 and 7 flag both 5-day
                        // rows.
                        quotationSummaryBO.setRecentDateFlag(1);
                    }

                    if (quotationSummaryBO.getQuoteTotalAmount() != null) {
                        // Scale 2 with rounding mode 4, half up: 12.345 becomes "12.35" and 7
                        // becomes "7.00".
                        quotationSummaryBO.setQuoteTotalAmountStr(String.valueOf(quotationSummaryBO.getQuoteTotalAmount().setScale(2, 4)));
                    }
                    if (quotationSummaryBO.getPromiseDeliveryDays() != null) {
                        quotationSummaryBO.setPromiseDeliveryDaysStr(quotationSummaryBO.getPromiseDeliveryDays().toString());
                    }
                    //询价执行单状态为2003或2012，且报价轮次为执行单当前轮次时，把报价金额、交货期和备注替换为*，附件不返回
                    if ("1".equals(executeBillPO.getExecuteType())) {
                        // For execute type "1" in status 2003 or 2012, only quotes from the bill's
                        // current round are hidden. Amount, days and remark become "**", the
                        // numeric amount is nulled and files are dropped; the flags set above
                        // stay.
                        if ("2003".equals(executeBillPO.getExecuteStatus())
                            || "2012".equals(executeBillPO.getExecuteStatus())) {
                            if (executeBillPO.getExecuteRound() != null && quotationSummaryBO.getQuoteRound() != null
                                && executeBillPO.getExecuteRound().intValue() == quotationSummaryBO.getQuoteRound().intValue()) {
                                String quotationStr = "**";
                                quotationSummaryBO.setQuoteTotalAmountStr(quotationStr);
                                quotationSummaryBO.setPromiseDeliveryDaysStr(quotationStr);
                                quotationSummaryBO.setQuoteTotalAmount(null);
                                quotationSummaryBO.setRemark(quotationStr);
                                quotationSummaryBO.setFileInfoList(null);
                            }
                        }
                    }
                    //单来源执行单状态为2003或2012时，供应商名称、联系方式、备注和IP需要隐藏，附件不返回
                    if ("2".equals(executeBillPO.getExecuteType())) {
                        // For execute type "2" in those statuses every row is masked regardless of
                        // round. Supplier name, contacts, remark and IP are hidden, while amounts
                        // stay visible.
                        if ("2003".equals(executeBillPO.getExecuteStatus())
                            || "2012".equals(executeBillPO.getExecuteStatus())) {
                            String quotationStr = "**";
                            quotationSummaryBO.setSupplierContactsMobile(quotationStr);
                            quotationSummaryBO.setSupplierContactsName(quotationStr);
                            quotationSummaryBO.setSupplierName(quotationStr);
                            quotationSummaryBO.setRemark(quotationStr);
                            quotationSummaryBO.setQuoteIp(quotationStr);
                            quotationSummaryBO.setFileInfoList(null);
                        }
                    }
                }
            }
        }
        // Sets the same list instance that was already attached at the start.
        rspBO.setRows(quotationSummaryBOList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Returns 1 if rows may be selected and 0 if not, based on the confirm-deal type. Type "1"
     * always gives 0. Type "2" gives 0 once any confirm item exists. Type "3" is tested in three
     * steps with early returns. Any other or null type gives 1.
     */
    private int getCanSelectFlag(ExecuteBillPO executeBillPO) {
        String dealType = executeBillPO.getConfirmDealType();
        Long executeId = executeBillPO.getExecuteId();
        int canSelectFlag = 1;
        //1有则代表确认成交，不可再选择
        if ("1".equals(dealType)) {
            canSelectFlag = 0;
        }
        //2有且立项清单不为空，则代表已确认采购清单，不可再选择。
        if ("2".equals(dealType)) {
            DealConfirmItemPO confirmItemQueryPO = new DealConfirmItemPO();
            confirmItemQueryPO.setExecuteId(executeId);
            // Any confirm item row for the bill means the purchase list is already confirmed.
            List<DealConfirmItemPO> itemPOList = dealConfirmItemMapper.selectItemExistsBy(confirmItemQueryPO);
            if (CollUtil.isNotEmpty(itemPOList)) {
                canSelectFlag = 0;
            }
        }
        //3 立项清单不为空且存在固定明细，或立项清单不为空且无成交通知单，不可选择。
        // 成交通知单中有状态为1或2的，不可选择。
        if ("3".equals(dealType)) {
            // Type 3 loads confirm items, deal notices and fixed execute items (fixedFlag 1) up
            // front, then tests them in order.
            DealConfirmItemPO confirmItemQueryPO = new DealConfirmItemPO();
            confirmItemQueryPO.setExecuteId(executeId);
            List<DealConfirmItemPO> dealConfirmItemPOList = dealConfirmItemMapper.selectItemExistsBy(confirmItemQueryPO);
            List<String> dealBillStatusList = Arrays.asList(new String[]{"1", "2"});
            DealNoticePO dealNoticePO = new DealNoticePO();
            dealNoticePO.setExecuteId(executeId);
            List<DealNoticePO> itemPOList = dealNoticeMapper.getList(dealNoticePO);
            ExecuteItemPO record = new ExecuteItemPO();
            record.setExecuteId(executeId);
            record.setFixedFlag((byte) 1);
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(record);
            // Confirm items together with at least one fixed item block selection.
            if (CollUtil.isNotEmpty(dealConfirmItemPOList) && (executeItemPOList != null
                && executeItemPOList.size() > 0)) {
                canSelectFlag = 0;
                return canSelectFlag;
            }
            // Confirm items with no deal notice at all block selection.
            if (CollUtil.isNotEmpty(dealConfirmItemPOList) && CollUtil.isEmpty(itemPOList)) {
                canSelectFlag = 0;
                return canSelectFlag;
            }

            // Otherwise, any notice whose status is "1" or "2" blocks selection, and blank
            // statuses are ignored. For example, notices with "3" and "" leave the flag at 1.
            for (DealNoticePO dealNotice : itemPOList) {
                if (!StringUtils.isEmpty(dealNotice.getDealBillStatus()) &&
                    dealBillStatusList.contains(dealNotice.getDealBillStatus())) {
                    canSelectFlag = 0;
                    return canSelectFlag;
                }
            }
        }
        return canSelectFlag;
    }

    /**
     * Builds rows from the deal service's ordered list instead of querying quotes directly. Unlike
     * the default path, the not-found response has no rows list set.
     */
    private QryQuotationSummaryRspBO qryDealQuotationSummary(QryQuotationSummaryReqBO reqBO) {
        QryQuotationSummaryRspBO rspBO = new QryQuotationSummaryRspBO();
        Long executeId = reqBO.getExecuteId();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }

        QryLastLowestQuoteReqBO qryLastLowestQuoteReqBO = new QryLastLowestQuoteReqBO();
        qryLastLowestQuoteReqBO.setExecuteId(executeId);
        qryLastLowestQuoteReqBO.setConfirmDealType(executeBillPO.getConfirmDealType());
        qryLastLowestQuoteReqBO.setExecuteType(executeBillPO.getExecuteType());
        // The service receives the bill's confirm-deal and execute types and returns the quotes in
        // the order this method relies on for the best-price flag.
        QryLastLowestQuotationRspBO lastLowestQuotationRspBO = enquiryDealQuoteBusiService.getSummaryQuoteList(qryLastLowestQuoteReqBO);
        List<SupQuoteBO> supQuoteList = lastLowestQuotationRspBO.getSupQuoteList();
        List<QuotationSummaryBO> quotationSummaryBOList = new ArrayList();
        //成交确认类型为2或3时，需要标识此供应商和采购方是否是黑名单供应商
        String confirmDealType = executeBillPO.getConfirmDealType();
        Map<Long, List<EnquriyOrgSupTagBO>> supBlackMap = new HashMap<>();
        // The blacklist lookup runs only for types 2 and 3. Otherwise the map stays empty and no
        // row is blocked by it.
        if ("3".equals(confirmDealType) || "2".equals(confirmDealType)) {
            //将供应商和执行单明细机构放到一起，逐一核实，供应商是否是本机构的黑名单供应商
            ExecuteItemPO itemQryPO = new ExecuteItemPO();
            itemQryPO.setExecuteId(executeId);
            List<ExecuteItemPO> executeItemList = executeItemMapper.selectBy(itemQryPO);
            // Demand organization ids are deduplicated, so each organization is queried once per
            // supplier.
            Set<String> orgIdSet = new HashSet<>();
            if (CollUtil.isNotEmpty(executeItemList)) {
                for (ExecuteItemPO executeItemPO : executeItemList) {
                    String orgId = executeItemPO.getDemandOrgId();
                    orgIdSet.add(orgId);
                }
            }

            Set<Long> supIdSet = new HashSet<>();
            for (SupQuoteBO supQuoteBO : supQuoteList) {
                Long supplierId = supQuoteBO.getSupplierId();
                supIdSet.add(supplierId);
            }
            // One blacklist call is made per supplier and non-blank organization pair; for
            // example, 3 suppliers and 2 organizations make 6 calls. Each organization id is
            // parsed with Long.valueOf, so a non-numeric id throws NumberFormatException.
            for (Long supId : supIdSet) {
                List<EnquriyOrgSupTagBO> orgSupTagBOS = new ArrayList<>();
                for (String demandOrgId : orgIdSet) {
                    if (StrUtil.isNotBlank(demandOrgId)) {
                        Map<Long, List<EnquriyOrgSupTagBO>> orgSupTagMap = blackSupinfoCommonService.getBlackSupMap(Long.valueOf(demandOrgId), null, CollUtil.newArrayList(supId));
                        for (Map.Entry<Long, List<EnquriyOrgSupTagBO>> entry : orgSupTagMap.entrySet()) {
                            List<EnquriyOrgSupTagBO> blackList = entry.getValue();
                            if (CollUtil.isNotEmpty(blackList)) {
                                orgSupTagBOS.addAll(blackList);
                            }
                        }
                    }
                }
                // Tags from all organizations are merged into one list per supplier. A supplier
                // with no tags still gets an empty list, which the check below treats as not
                // blacklisted.
                supBlackMap.put(supId, orgSupTagBOS);
            }
        }

        // The HashSet drops repeated remark texts, and its join order below is not fixed.
        Set<String> remarkSet = new HashSet<>();
        if (CollUtil.isNotEmpty(supQuoteList)) {
            // 验证此执行单是否可选标识
            int canSelectFlag = getCanSelectFlag(executeBillPO);
            SupQuotePO rangPO = null;
            // The setting is read before the execute-type check. A missing "exceptPrice" setting,
            // or one below 1, therefore fails both execute types with a BusinessException.
            BigDecimal exceptVal = getExceptPrice();
            if ("1".equals(executeBillPO.getExecuteType())) {
                // 按异常比例查询最后一轮的正常报价区间
                SupQuotePO queryPO = new SupQuotePO();
                queryPO.setExecuteId(executeId);
                // The configured value is a percentage: 20 becomes 0.20 and 5 becomes 0.05,
                // rounded half up to two decimals.
                queryPO.setExceptRatio(exceptVal.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
                // Stays null for other execute types, or when no range is found, and the per-row
                // abnormal check is then skipped.
                rangPO = supQuoteMapper.selectLastRoundPriceRange(queryPO);
            }
            int i = 0;
            for (SupQuoteBO supQuoteBO : supQuoteList) {
                // 列表第一条为最优价
                int mostPreferentialFlag = 0;
                // Only index 0 is flagged, so the flag depends on the list's order rather than on
                // comparing amounts here.
                if (i == 0) {
                    mostPreferentialFlag = 1;
                }

                QuotationSummaryBO quotationSummaryBO = new QuotationSummaryBO();
                BeanUtil.copyProperties(supQuoteBO, quotationSummaryBO);
                quotationSummaryBO.setQuoteTotalAmount(supQuoteBO.getQuoteMoney());
                quotationSummaryBO.setMostPreferentialFlag(mostPreferentialFlag);// 最优价
                int exceptFlag = 0;
                // Per-row copy of the bill-wide flag, so a blacklisted supplier turns off
                // selection for its own rows only.
                int rowCanSelectFlag = canSelectFlag;
                if (rangPO != null) {
                    //是否是异常报价
                    log.info("异常判断【executeId:" + executeId + ",start:" + rangPO.getExceptPriceStart()
                        + ",end:" + rangPO.getExceptPriceEnd() + ",quote_money:" + supQuoteBO.getQuoteMoney()+"】");
                    // Without a range the abnormal flag stays 0.
                    exceptFlag = EnquiryCommonUtil.getExceptFlag(rangPO.getExceptPriceStart(),
                        rangPO.getExceptPriceEnd(), supQuoteBO.getQuoteMoney());
                }
                Long supId = supQuoteBO.getSupplierId();
                List<EnquriyOrgSupTagBO> orgSupTagBOS = supBlackMap.get(supId);
                if (CollUtil.isNotEmpty(orgSupTagBOS)) {
                    for (EnquriyOrgSupTagBO enquriyOrgSupTagBO : orgSupTagBOS) {
                        // Each tag adds a remark built from the supplier name, organization name
                        // and the tag's bqmc field, using the fixed template.
                        String error = StrUtil.format("{}为{}的{}", enquriyOrgSupTagBO.getSupplierName(), enquriyOrgSupTagBO.getOrgName(), enquriyOrgSupTagBO.getBqmc());
                        remarkSet.add(error);
                    }
                    rowCanSelectFlag = 0;
                    quotationSummaryBO.setBlackTagList(orgSupTagBOS);
                }
                quotationSummaryBO.setExceptFlag(exceptFlag);
                // Stores the raw configured value, such as 20, not the 0.20 ratio used for the
                // range query.
                quotationSummaryBO.setExceptRatio(exceptVal);
                quotationSummaryBO.setCanSelectFlag(rowCanSelectFlag);
                quotationSummaryBOList.add(quotationSummaryBO);
                i++;
            }
        }
        if (CollUtil.isNotEmpty(remarkSet)) {
            // All distinct remarks are joined with ";" into one confirm remark. Nothing is set
            // when no supplier is blacklisted.
            rspBO.setConfirmRemark(CollUtil.join(remarkSet, ";"));
        }

        rspBO.setRows(quotationSummaryBOList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Reads the "exceptPrice" setting and returns it as a BigDecimal, which the caller divides by
     * 100.
     */
    private BigDecimal getExceptPrice() {
        ConfParaPO confQueryPO = new ConfParaPO();
        confQueryPO.setConfCode("exceptPrice");
        ConfParaPO confParaPO = confParaPOMapper.selectBy(confQueryPO);

        if (confParaPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "异常价格配置不能为空");
        }
        // A null value, or one below 1 such as 0, is rejected, so a returned value is always at
        // least 1.
        if (confParaPO.getConfVal() == null || confParaPO.getConfVal() < 1) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "异常价格配置要大于0");
        }

       return new BigDecimal(confParaPO.getConfVal());
    }

}
