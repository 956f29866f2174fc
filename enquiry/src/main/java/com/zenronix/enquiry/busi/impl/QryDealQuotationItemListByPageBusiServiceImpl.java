/*
 * Builds one page of an execute bill's items, each paired with its supplier quotes and with flags
 * telling the caller which items and quotes may be selected. The public method hands the request
 * to getDealQuotationItemListNew. That builder loads the bill and pages its items, then fetches
 * each item's latest quotes from EnquiryDealQuoteBusiService. It adds blacklist tags, locks from
 * deal confirmations and notices, last-round price ranges and deviation text before forming one
 * row per item. getDealQuotationItemListOld instead fills rows from a direct quote query and picks
 * recommended quotes by deal type, either per item or per plan. The class keeps nothing between
 * calls, and in getDealQuotationItemListNew a page with items requires a valid exceptPrice config
 * row, because reading it throws otherwise.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemBO;
import com.zenronix.enquiry.api.bo.EnquriyOrgSupTagBO;
import com.zenronix.enquiry.api.bo.ExecuteQuotePlanItemBo;
import com.zenronix.enquiry.api.bo.MaxDeliveryDaysBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteItemBO;
import com.zenronix.enquiry.api.bo.QryDealQuotationItemListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryDealQuotationItemListByPageRspBO;
import com.zenronix.enquiry.api.bo.QryLastLowestQuotationRspBO;
import com.zenronix.enquiry.api.bo.QryLastLowestQuoteReqBO;
import com.zenronix.enquiry.api.bo.QuotationItemBO;
import com.zenronix.enquiry.api.bo.RecommendedQuotationItemBO;
import com.zenronix.enquiry.api.bo.SupQuoteItemBO;
import com.zenronix.enquiry.busi.api.EnquiryDealQuoteBusiService;
import com.zenronix.enquiry.busi.api.QryDealQuotationItemListByPageBusiService;
import com.zenronix.enquiry.busi.api.bo.QryQuotationBO;
import com.zenronix.enquiry.busi.impl.plan.BlackSupinfoCommonService;
import com.zenronix.enquiry.busi.utils.BigDecimalUtils;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ConfParaPOMapper;
import com.zenronix.enquiry.dao.DealConfirmItemMapper;
import com.zenronix.enquiry.dao.DealNoticeItemMapper;
import com.zenronix.enquiry.dao.DealNoticeMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.po.ConfParaPO;
import com.zenronix.enquiry.dao.po.DealConfirmItemPO;
import com.zenronix.enquiry.dao.po.DealNoticeItemPO;
import com.zenronix.enquiry.dao.po.DealNoticePO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Fields are only injected collaborators and a logger. Every map used to build a response is
 * created inside one call, so concurrent requests share no mutable data here.
 */
@Service
public class QryDealQuotationItemListByPageBusiServiceImpl implements QryDealQuotationItemListByPageBusiService {

    private static final Logger log = LoggerFactory.getLogger(QryDealQuotationItemListByPageBusiServiceImpl.class);

    /**
     * Used for the paged item query whose Page object later supplies the totals.
     * getDealQuotationItemListNew also uses it to list the bill's fixed items (fixedFlag 1).
     */
    @Autowired
    private ExecuteItemMapper executeItemMapper;

    /**
     * Supplies last-round price ranges in getDealQuotationItemListNew. In
     * getDealQuotationItemListOld it supplies the quote rows and the per-plan amount and maxDays
     * rows.
     */
    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;

    /**
     * Loads the bill whose confirmDealType, executeType and leastQuoteNumber steer both builders.
     */
    @Autowired
    private ExecuteBillMapper executeBillMapper;

    /**
     * selectItemExistsBy finds page items already in a deal confirmation, which drives locking.
     * selectListBy supplies the deviation text copied onto quotes.
     */
    @Autowired
    private DealConfirmItemMapper dealConfirmItemMapper;

    /**
     * Notice items are joined in memory with their parent notices from dealNoticeMapper so each
     * notice item carries its notice's bill status.
     */
    @Autowired
    private DealNoticeItemMapper dealNoticeItemMapper;

    @Autowired
    private DealNoticeMapper dealNoticeMapper;

    /**
     * Source of each item's latest supplier quotes in getDealQuotationItemListNew. The order of
     * the returned list decides which quote per item is marked first and recommended.
     */
    @Autowired
    private EnquiryDealQuoteBusiService enquiryDealQuoteBusiService;

    /**
     * Read only by getExceptPrice, which looks up the config row with code exceptPrice.
     */
    @Autowired
    private ConfParaPOMapper confParaPOMapper;

    /**
     * Returns blacklist tags keyed by demand org id and supplier id joined with an underscore. The
     * same key is built twice when reading the map.
     */
    @Autowired
    private BlackSupinfoCommonService blackSupinfoCommonService;

    /**
     * A missing bill comes back as an error code inside the response. A missing or invalid
     * exceptPrice config instead surfaces as a thrown BusinessException from getExceptPrice.
     */
    @Override
    public QryDealQuotationItemListByPageRspBO qryDealQuotationItemList(QryDealQuotationItemListByPageReqBO reqBO) {
        return getDealQuotationItemListNew(reqBO);
    }

    /**
     * 分页查询执行单物料及其报价明细
     */
    private QryDealQuotationItemListByPageRspBO getDealQuotationItemListNew(QryDealQuotationItemListByPageReqBO reqBO) {
        // The response is filled in only two places: the early return for a missing bill, and the
        // block at the end that sets paging fields, rows, remark and success code.
        QryDealQuotationItemListByPageRspBO rspBO = new QryDealQuotationItemListByPageRspBO();

        Long executeId = reqBO.getExecuteId();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        // Only a missing execute bill returns "8888". In that case the paging fields are left
        // unset.
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }

        // Holds one row per paged item, in page order. It stays empty, and is still returned as
        // rows, when the page has no items.
        List<ExecuteQuotePlanItemBo> executeQuotePlanItemBos = new ArrayList<>();
        //查询执行单对应的物料
        ExecuteItemPO executeItemPO = new ExecuteItemPO();
        executeItemPO.setExecuteId(executeId);
        // The same Page object is read again at the end for pageNo, total count and total pages,
        // so it must be the instance handed to qryByPage.
        Page<ExecuteItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // Only the current page's items are loaded, and every later lookup is bounded by their
        // ids, so data for items on other pages is never fetched.
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.qryByPage(executeItemPO, page);

        // 规则提示信息
        Set<String> remarkSet = new HashSet<>();
        // With no items on the page, no quote, blacklist, confirmation or config lookups are done.
        if (CollUtil.isNotEmpty(executeItemPOList)) {
            // These ids bound the quote, confirmation, notice, price-range and deviation queries
            // below.
            List<Long> executeItemIdList = executeItemPOList.stream()
                    .map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
            // 查询物料最新的供应商报价信息
            QryLastLowestQuoteReqBO qryLastLowestQuoteReqBO = new QryLastLowestQuoteReqBO();
            qryLastLowestQuoteReqBO.setExecuteId(executeId);
            qryLastLowestQuoteReqBO.setConfirmDealType(executeBillPO.getConfirmDealType());
            qryLastLowestQuoteReqBO.setExecuteType(executeBillPO.getExecuteType());
            qryLastLowestQuoteReqBO.setExecuteItemIdList(executeItemIdList);
            // The response's getSupQuoteItemList is read without a null check, so
            // getSubItemLastQuoteList must return a response object even when no quotes exist.
            QryLastLowestQuotationRspBO qryLastLowestQuotationRspBO = enquiryDealQuoteBusiService.getSubItemLastQuoteList(qryLastLowestQuoteReqBO);

            // 按照物料分组供应商报价
            List<SupQuoteItemBO> supQuoteItem = qryLastLowestQuotationRspBO.getSupQuoteItemList();
            // Starts as an empty map so the containsKey check per item still works when no quotes
            // came back. Items without quotes then end up with no quote list set.
            Map<Long, List<SupQuoteItemBO>> lastQuoteItemMap = new HashMap<>();
            if (CollUtil.isNotEmpty(supQuoteItem)) {
                // groupingBy keeps each item's quotes in service order. A quote with a null
                // executeItemId makes groupingBy throw, because it rejects null keys.
                lastQuoteItemMap = supQuoteItem.stream()
                        .collect(Collectors.groupingBy(SupQuoteItemBO::getExecuteItemId));
            }

            // Created empty and handed to getQuoteBlackSupList. The eligibility loop below walks
            // whatever this list holds after that call.
            List<QuotationItemBO> quotationItemBOList = new ArrayList<>();

            // 黑名单 key是需求组织id + supId ，value是一组黑名单标签
            Map<String, List<EnquriyOrgSupTagBO>> allOrgBlackMap = blackSupinfoCommonService.getQuoteBlackSupList(executeId, quotationItemBOList);

            // 物料对应的合格供应商列表
            Map<String, Set<String>> executeSupMap = new HashMap<>();
            // Builds, per item id as text, the set of supplier ids that carry no blacklist tag for
            // their demand org.
            for (QuotationItemBO quotationItemBO : quotationItemBOList) {
                Long supId = quotationItemBO.getSupplierId();
                String orgId = quotationItemBO.getDemandOrgId();
                // Must match the blacklist map's key format. A null org or supplier id becomes the
                // text null inside the key, for example null_5.
                String key = orgId + "_" + supId;
                List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
                if (CollUtil.isEmpty(blackList)) {
                    // Supplier ids are stored in a set per item, so repeated quotes from one
                    // supplier count once toward the minimum. String.valueOf turns a null id into
                    // the text "null", which is not blank and is therefore counted.
                    addValToMap(executeSupMap, String.valueOf(quotationItemBO.getExecuteItemId()), String.valueOf(quotationItemBO.getSupplierId()));
                }
            }

            // 是否在需求确认单里
            String confirmDealType = executeBillPO.getConfirmDealType();
            // 设置不可点选的物料
            List<Long> existItemList = new ArrayList<>();
            // 是否普通成交单
            if ("1".equals(confirmDealType)) {
                // 查询需求确认
                DealConfirmItemPO confirmItemQueryPO = new DealConfirmItemPO();
                // Only this page's items are checked for an existing deal confirmation.
                confirmItemQueryPO.setExecuteItemIdList(executeItemIdList);
                List<DealConfirmItemPO> itemPOList = dealConfirmItemMapper.selectItemExistsBy(confirmItemQueryPO);

                // All notices of the bill are loaded so each notice item can take over its
                // notice's bill status below.
                DealNoticePO dealNoticePO = new DealNoticePO();
                dealNoticePO.setExecuteId(executeId);
                List<DealNoticePO> dealNoticePOList = dealNoticeMapper.getList(dealNoticePO);
                Map<Long, List<DealNoticeItemPO>> dealNoticeItemPOMap = new HashMap<>();
                DealNoticeItemPO dealNoticeItemPO = new DealNoticeItemPO();
                dealNoticeItemPO.setExecuteItemIdList(executeItemIdList);
                // Notice items for this page's items are fetched, then grouped by
                // dealConfirmItemId so each confirmation row can find its own notices.
                List<DealNoticeItemPO> dealNoticeItemPOList = dealNoticeItemMapper.selectBy(dealNoticeItemPO);
                // Fixed items are queried for the whole bill, not just this page. The contains
                // check in the lock loop limits them to confirmation rows of this page.
                ExecuteItemPO record = new ExecuteItemPO();
                record.setExecuteId(executeId);
                record.setFixedFlag((byte) 1);
                List<ExecuteItemPO> executeFixItemPOList = executeItemMapper.getList(record);
                List<Long> execuFixteItemIdList = new ArrayList<>();
                if (CollUtil.isNotEmpty(executeFixItemPOList)) {
                    execuFixteItemIdList = executeFixItemPOList.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
                }
                // Null results become empty lists so the loops below run without further null
                // checks.
                if (dealNoticeItemPOList == null) {
                    dealNoticeItemPOList = new ArrayList<>();
                }
                if (itemPOList == null) {
                    itemPOList = new ArrayList<>();
                }
                // Nested scan: each notice item is compared with the notices until one matches, so
                // the cost is notice items times notices in the worst case.
                for (DealNoticeItemPO dealNoticeItem : dealNoticeItemPOList) {
                    for (DealNoticePO dealNotice : dealNoticePOList) {
                        // Ids are compared with longValue() because == on two Long objects
                        // compares references, not values. A notice item whose notice is not found
                        // keeps whatever dealBillStatus it already had.
                        if (dealNoticeItem.getDealNoticeId().longValue() == dealNotice.getDealNoticeId().longValue()) {
                            dealNoticeItem.setDealBillStatus(dealNotice.getDealBillStatus());
                            break;
                        }
                    }
                    // 按成交确认明细分组通知单物料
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
                // Statuses are compared as strings. A notice item whose status stayed null never
                // matches, because contains(null) on this list is false.
                List<String> dealBillStatusList = Arrays.asList("1", "2");
                // Only items already present in a deal confirmation are considered here. Such an
                // item becomes unselectable in three cases: it is fixed, its confirmation row has
                // no deal notice items, or any of those notices has bill status 1 or 2. If every
                // linked notice is in another status, the item stays selectable.
                for (DealConfirmItemPO dealConfirmItem : itemPOList) {
                    // The fixed check runs first, so a fixed item is locked regardless of its
                    // notices.
                    if (CollUtil.isNotEmpty(execuFixteItemIdList) && execuFixteItemIdList.contains(dealConfirmItem.getExecuteItemId())) {
                        existItemList.add(dealConfirmItem.getExecuteItemId());
                        continue;
                    }
                    // get returns null for a confirmation row with no grouped notice items, and
                    // CollUtil.isEmpty treats null as empty, so such an item is locked.
                    if (CollUtil.isEmpty(dealNoticeItemPOMap.get(dealConfirmItem.getDealConfirmItemId()))) {
                        existItemList.add(dealConfirmItem.getExecuteItemId());
                        // 没有对应通知单
                        continue;
                    } else {
                        // The break stops after the first matching notice, so a row adds its item
                        // once. Several rows for one item may add it repeatedly, which only
                        // matters to the later contains check as a yes or no.
                        for (DealNoticeItemPO dealNoticeItem : dealNoticeItemPOMap.get(dealConfirmItem.getDealConfirmItemId())) {
                            if (dealBillStatusList.contains(dealNoticeItem.getDealBillStatus())) {
                                existItemList.add(dealConfirmItem.getExecuteItemId());
                                break;
                            }
                        }
                    }

                }
            }

            // 价格偏差处理
            BigDecimal exceptVal = getExceptPrice();
            // Filled only for executeType 1. For other types no range exists, so every quote's
            // exceptFlag stays 0.
            Map<Long, SupQuoteItemPO> priceRangMap = new HashMap<>();
            // 普通比价单查询最后一轮报价的价格范围，用于判断价格异常
            if ("1".equals(executeBillPO.getExecuteType())) {
                SupQuoteItemPO supQuoteItemPO = new SupQuoteItemPO();
                supQuoteItemPO.setExecuteId(executeId);
                supQuoteItemPO.setExecuteItemIdList(executeItemIdList);
                // The config value is a percentage and is turned into a ratio with 2 decimals,
                // HALF_UP. For example, 15 becomes 0.15.
                supQuoteItemPO.setExceptRatio(exceptVal.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
                // priceRangeList is iterated without a null check, so selectLastRoundPriceRange
                // must return a list.
                List<SupQuoteItemPO> priceRangeList = supQuoteItemMapper.selectLastRoundPriceRange(supQuoteItemPO);
                // Each item gets one range row. If several rows share an executeItemId, the last
                // one wins.
                for (SupQuoteItemPO supQuoteItemPO1 : priceRangeList) {
                    priceRangMap.put(supQuoteItemPO1.getExecuteItemId(), supQuoteItemPO1);
                }
            }

            // 查询成交确认明细的偏离说明
            Map<Long, DealConfirmItemPO> dealConfirmItemMap = new HashMap<>();
            DealConfirmItemPO dealConfirmItemPO = new DealConfirmItemPO();
            dealConfirmItemPO.setExecuteId(executeId);
            dealConfirmItemPO.setExecuteItemIdList(executeItemIdList);
            // Deviation text for all of this page's items comes from this one query.
            List<DealConfirmItemPO> dealConfirmItemList = dealConfirmItemMapper.selectListBy(dealConfirmItemPO);
            if (!CollectionUtils.isEmpty(dealConfirmItemList)) {
                dealConfirmItemList.forEach(item -> {
                    // put overwrites, so if several confirmation rows exist for one item, the last
                    // row's deviation text is used. That text is then copied onto every quote of
                    // the item.
                    DealConfirmItemPO po = dealConfirmItemMap.put(item.getExecuteItemId(), item);
                });
            }

            // Unboxed in the comparison below, so the bill must carry a non-null leastQuoteNumber
            // whenever the page has items.
            Integer leastQuoteNumber = executeBillPO.getLeastQuoteNumber();
            // Rows are built in page order, one per item, whether or not the item has quotes.
            for (ExecuteItemPO executeItem : executeItemPOList) {
                Long executeItemId = executeItem.getExecuteItemId();
                // 设置物料基础信息
                ExecuteQuotePlanItemBo executeQuotePlanItemBo = new ExecuteQuotePlanItemBo();
                // Copied first into EnquiryExecuteItemBO so transItemName can reformat the name.
                // The copy into the purchase BO then carries the reformatted name, and only
                // properties with matching names move across.
                EnquiryExecuteItemBO executeItemBO = new EnquiryExecuteItemBO();
                BeanUtil.copyProperties(executeItem, executeItemBO);
                // 格式化物料名称
                EnquiryCommonUtil.transItemName(executeItemBO);
                PurchaseExecuteItemBO purchaseExecuteItemBO = new PurchaseExecuteItemBO();
                BeanUtil.copyProperties(executeItemBO, purchaseExecuteItemBO);
                // 1 means selectable. It drops to 0 only if the item id was collected as locked
                // above, which can only happen when confirmDealType is 1.
                int itemSelectFlag = 1;
                if (existItemList.contains(executeItemId)) {
                    itemSelectFlag = 0;
                }
                purchaseExecuteItemBO.setCanSelectFlag(itemSelectFlag);
                executeQuotePlanItemBo.setExecuteItemBO(purchaseExecuteItemBO);
                // Item ids are turned into text to match the keys written by addValToMap. A null
                // set means the item has no eligible supplier, so supCount stays 0.
                Set<String> supSet = executeSupMap.get(String.valueOf(executeItemId));

                // 设置小于最小报价家数
                int supCount = 0;
                if (CollUtil.isNotEmpty(supSet)) {
                    supCount = supSet.size();
                }
                // Defaults to 0. Besides marking the row, a value of 1 turns off the blacklist
                // check on this item's quotes further down.
                int lessNumFlag = 0;
                // supCount counts distinct, non-blacklisted suppliers for the item. With
                // leastQuoteNumber 3 and two eligible suppliers, the flag is 1. The remark is
                // added only once because remarkSet is a set.
                if (supCount < leastQuoteNumber) {
                    lessNumFlag = 1;
                    remarkSet.add("小于最小报价家数");
                }
                purchaseExecuteItemBO.setLessNumFlag(lessNumFlag);

                // Items with no latest quote keep no quote list. Their row still carries
                // lessNumFlag and canSelectFlag.
                if (lastQuoteItemMap.containsKey(executeItemId)) {
                    // Base price for the gap ratio. It stays zero until the first quote sets it,
                    // and a zero base suppresses the ratio for the whole item.
                    BigDecimal quotePrice = BigDecimal.ZERO;
                    List<SupQuoteItemBO> supQuoteItemBOs = lastQuoteItemMap.get(executeItemId);
                    List<QuotationItemBO> quotationItemList = new ArrayList<>();
                    // Counts quotes within this item's group so only index 0 gets the first-quote
                    // flags.
                    int i = 0;
                    for (SupQuoteItemBO supQuoteItemBO : supQuoteItemBOs) {
                        QuotationItemBO quotationItemBO = new QuotationItemBO();
                        BeanUtil.copyProperties(supQuoteItemBO, quotationItemBO);
                        // Only the first quote in each item's group is marked most preferential
                        // and recommended. Its price becomes the base for the gap ratio.
                        // Collectors.groupingBy keeps encounter order, so which quote comes first
                        // depends entirely on the order returned by getSubItemLastQuoteList.
                        if (i == 0) {
                            quotationItemBO.setMostPreferentialFlag(1);
                            quotationItemBO.setRecommended(1);
                            quotePrice = quotationItemBO.getQuotePrice();
                        }

                        // 设置偏差 默认不偏差，如果偏差设置 偏差类型 偏差描述
                        int exceptFlag = 0;
                        // 查询异常判断
                        if (priceRangMap.containsKey(executeItemId)) {
                            SupQuoteItemPO rangPO = priceRangMap.get(executeItemId);
                            log.info("异常判断【itemId:" + executeItemId + ",start:" + rangPO.getExceptPriceStart() + ",end:" + rangPO.getExceptPriceEnd() + ",quote_money:" + quotationItemBO.getQuoteMoney() + "】");
                            // The anomaly check tests the quote's total money, not its unit price,
                            // against the last-round range for the item.
                            exceptFlag = EnquiryCommonUtil.getExceptFlag(rangPO.getExceptPriceStart(), rangPO.getExceptPriceEnd(), quotationItemBO.getQuoteMoney());
                        }
                        // Looked up by the quote's own executeItemId. That id equals this item's
                        // id, because the group was keyed by it.
                        DealConfirmItemPO confirmItemPO = dealConfirmItemMap.get(supQuoteItemBO.getExecuteItemId());
                        // Blank deviation text on the confirmation row leaves the value copied
                        // from the quote untouched.
                        if (null != confirmItemPO && StrUtil.isNotBlank(confirmItemPO.getQuoteDeviateDescribe())) {
                            quotationItemBO.setQuoteDeviateDescribe(confirmItemPO.getQuoteDeviateDescribe());
                        }
                        // Each quote starts from the item's select flag, so a quote on a locked
                        // item can never be selected.
                        int quoteSelectFlag = itemSelectFlag;

                        // 判断是否在黑名单中,在黑名单中的不可选择
                        if (lessNumFlag == 0) {
                            Long supId = supQuoteItemBO.getSupplierId();
                            String orgId = supQuoteItemBO.getDemandOrgId();
                            // Same orgId_supId key format as the eligibility loop and the
                            // blacklist map.
                            String key = orgId + "_" + supId;
                            List<EnquriyOrgSupTagBO> orgSupTagBOList = allOrgBlackMap.get(key);
                            if (CollUtil.isNotEmpty(orgSupTagBOList)) {
                                // The quote is marked not effective, and the matching tags are
                                // attached to it alongside the disabled select flag.
                                quotationItemBO.setQuoteIsEffective("0");
                                quoteSelectFlag = 0;
                                quotationItemBO.setBlackTagList(orgSupTagBOList);
                            }
                        }
                        quotationItemBO.setCanSelectFlag(quoteSelectFlag);
                        // Every quote in this loop gets isLastQuote 1. Its exceptRatio is the
                        // configured percentage itself, not the value divided by 100 that went
                        // into the range query.
                        quotationItemBO.setIsLastQuote(1);
                        quotationItemBO.setExceptRatio(exceptVal);
                        quotationItemBO.setExceptFlag(exceptFlag);
                        quotationItemList.add(quotationItemBO);
                        i++;
                    }

                    // 按报价价格升序设置排序序号
                    List<BigDecimal> quotePriceList = quotationItemList.stream().map(QuotationItemBO::getQuotePrice).distinct().sorted().collect(Collectors.toList());
                    // sortFlag starts at 1 and rises by one per distinct price, so the cheapest
                    // price always has rank 1.
                    HashMap<BigDecimal, Integer> quotePriceMap = new HashMap<>(quotePriceList.size());
                    Integer sortFlag = 1;
                    if (!CollectionUtils.isEmpty(quotePriceList)) {
                        for (BigDecimal bigDecimal : quotePriceList) {
                            quotePriceMap.put(bigDecimal, sortFlag);
                            sortFlag++;
                        }
                    }
                    // Second pass over the built quotes. The gap ratio and the rank both need
                    // values, the base price and the rank map, that exist only after the first
                    // pass and the sort.
                    for (QuotationItemBO quotationItemBO : quotationItemList) {
                        if (BigDecimal.ZERO.compareTo(quotePrice) != 0) {
                            // Gap ratio is the percentage above or below the first quote's price.
                            // The division uses scale 8 with rounding mode 4 (HALF_UP), and the
                            // result is rounded to 2 places. With a base of 80 and a price of 100:
                            // 20 / 80 = 0.25, giving 25.00; a price of 60 gives -25.00. The ratio
                            // is skipped when the base price is zero.
                            quotationItemBO.setQuotePriceGapRatio(quotationItemBO.getQuotePrice().subtract(quotePrice).divide(quotePrice, 8, 4).multiply(new BigDecimal(100)).setScale(2, 4));
                        }
                        // 是否偏离改为 是 否
                        if (!StringUtils.isEmpty(quotationItemBO.getQuoteIsDeviate())) {
                            // Only a non-empty quoteIsDeviate is translated to display text.
                            // Otherwise the text field stays unset.
                            quotationItemBO.setQuoteIsDeviateStr(EnquiryEnumConstant.QuoteIsDeviateEnum.getDesc(quotationItemBO.getQuoteIsDeviate()));
                        }
                        // The rank is looked up by the same BigDecimal instances that built the
                        // map, so each quote finds its own entry.
                        quotationItemBO.setSortFlag(quotePriceMap.get(quotationItemBO.getQuotePrice()));
                    }
                    // A row's quote list is set only for items that have latest quotes.
                    executeQuotePlanItemBo.setQuoteItemList(quotationItemList);
                }


                executeQuotePlanItemBos.add(executeQuotePlanItemBo);
            }
        }
        // 设置弹窗提示
        if (CollUtil.isNotEmpty(remarkSet)) {
            // Remarks are joined with ";" in set iteration order.
            String remark = CollUtil.join(remarkSet, ";");
            // This remark is the only confirm text; it stays unset when every item meets the
            // minimum supplier count.
            rspBO.setConfirmRemark(remark);
        }
        // Paging totals are read from the Page object passed to qryByPage. On an empty page, rows
        // are empty, no remark is set, and the code is still "0000".
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(executeQuotePlanItemBos);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 往map中加值
     */
    private void addValToMap(Map<String, Set<String>> dataMap, String key, String val) {
        // Blank values are dropped. The first value for a key creates its HashSet, later values
        // are added to it, and duplicates collapse.
        if (StrUtil.isNotBlank(val)) {
            if (dataMap.containsKey(key)) {
                dataMap.get(key).add(val);
            } else {
                Set<String> dataSet = new HashSet<>();
                dataSet.add(val);
                dataMap.put(key, dataSet);
            }
        }
    }

    /**
     * 获取偏差比例
     */
    private BigDecimal getExceptPrice() {
        // Reads the config row with code exceptPrice. Both a missing row and a value below 1 throw
        // BusinessException with the error code, so the caller never receives a response in those
        // cases.
        ConfParaPO confQueryPO = new ConfParaPO();
        confQueryPO.setConfCode("exceptPrice");
        ConfParaPO confParaPO = confParaPOMapper.selectBy(confQueryPO);
        if (confParaPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "异常价格配置不能为空");
        }
        // The value must be at least 1. Null or anything below 1 is rejected before conversion.
        if (confParaPO.getConfVal() == null || confParaPO.getConfVal() < 1) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "异常价格配置要大于0");
        }
        // The configured value is returned unchanged. The caller treats it as a percentage and
        // passes it both raw and divided by 100.
        return new BigDecimal(confParaPO.getConfVal());
    }

    /**
     * Builds page rows from the quote list, then recommends one quote per item according to the
     * deal type.
     */
    private QryDealQuotationItemListByPageRspBO getDealQuotationItemListOld(QryDealQuotationItemListByPageReqBO reqBO) {
        // Handles a missing bill as getDealQuotationItemListNew does. Otherwise it also returns a
        // page-wide list of recommended quotes.
        QryDealQuotationItemListByPageRspBO rspBO = new QryDealQuotationItemListByPageRspBO();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }

        // Collects the recommended quotes. Each item contributes at most one, because
        // planRecommendedSupplierIdMap is checked before anything is added.
        List<RecommendedQuotationItemBO> recommendedQuotationItemList = new ArrayList<>();
        List<ExecuteQuotePlanItemBo> executeQuotePlanItemBos = new ArrayList<>();
        ExecuteItemPO executeItemPO = new ExecuteItemPO();
        executeItemPO.setExecuteId(reqBO.getExecuteId());
        // Paging works as in getDealQuotationItemListNew: this same Page object later supplies
        // pageNo and totals.
        Page<ExecuteItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.qryByPage(executeItemPO, page);
        Map<Long, List<QuotationItemBO>> planQuotationItemMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(executeItemPOList)) {
            List<Long> executeItemIds = new ArrayList<>();
            // Each item becomes a row holding an empty quote list, so items without quotes still
            // appear in the page.
            for (ExecuteItemPO executeItem : executeItemPOList) {
                ExecuteQuotePlanItemBo executeQuotePlanItemBo = new ExecuteQuotePlanItemBo();
                // The JSON round trip copies fields with matching names from the item into the
                // response object. The lines below fill in the differently named or derived
                // fields.
                PurchaseExecuteItemBO executeItemBO = JSON.parseObject(JSON.toJSONString(executeItem), PurchaseExecuteItemBO.class);
                // Yes or no names are set only when the matching code value is present.
                if (executeItem.getDsfjczm() != null) {
                    executeItemBO.setDsfjczmName(PebExtConstant.YesOrNot.getDesc(executeItem.getDsfjczm()));
                }
                if (executeItem.getPtfw() != null) {
                    executeItemBO.setPtfwName(PebExtConstant.YesOrNot.getDesc(executeItem.getPtfw()));
                }
                // bzfsName is set for every item, and the raw bzfs value, null included, is passed
                // to getBzfsName.
                executeItemBO.setBzfsName(EnquiryCommonUtil.getBzfsName(executeItem.getBzfs()));
                if (executeItem.getDealType() != null) {
                    // dealTypeName and dealTypeStr receive the same description.
                    executeItemBO.setDealTypeName(EnquiryEnumConstant.RecommendDealTypeEnum.getDesc(executeItem.getDealType()));
                    executeItemBO.setDealTypeStr(EnquiryEnumConstant.RecommendDealTypeEnum.getDesc(executeItem.getDealType()));
                }
                if (executeItem.getQuotedEffTime() != null) {
                    // A fresh SimpleDateFormat per item formats to the second in the JVM default
                    // time zone. quotedEffectiveTime and quotedEffTimeStr get the same text.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String quotedEffectiveTime = format.format(executeItem.getQuotedEffTime());
                    executeItemBO.setQuotedEffectiveTime(quotedEffectiveTime);
                    executeItemBO.setQuotedEffTimeStr(quotedEffectiveTime);
                }
                // Budget money is turned into text for the ysje field.
                executeItemBO.setYsje(BigDecimalUtils.bigDecimalToStr(executeItem.getBudgetMoney()));
                executeItemBO.setDemanderOrgId(executeItem.getDemandOrgId());
                executeItemBO.setDemanderOrgName(executeItem.getDemandOrgName());
                executeItemBO.setDistributeAddressId(executeItem.getDistributeAddressId());
                executeItemBO.setDistributeAddress(executeItem.getDistributeAddress());
                executeItemBO.setWlbhName(executeItem.getWlbhStr());
                executeItemBO.setWxflName(executeItem.getWxflStr());
                // Plan source fills both the code field and the name field with the same value.
                executeItemBO.setJhly(executeItem.getPlanSource());
                executeItemBO.setJhlyName(executeItem.getPlanSource());
                // Each describe field is set only when both parts are non-empty, joined with a
                // hyphen. For example, 12 and Bolt give 12-Bolt.
                if (!StringUtils.isEmpty(executeItem.getWxfl()) && !StringUtils.isEmpty(executeItem.getWxflStr())) {
                    executeItemBO.setWxflDescribe(executeItem.getWxfl() + "-" + executeItem.getWxflStr());
                }
                if (!StringUtils.isEmpty(executeItem.getWlbh()) && !StringUtils.isEmpty(executeItem.getWlbhStr())) {
                    executeItemBO.setWlbhDescribe(executeItem.getWlbh() + "-" + executeItem.getWlbhStr());
                }
                // Here the plan number comes first and the plan name second.
                if (!StringUtils.isEmpty(executeItem.getJhmc()) && !StringUtils.isEmpty(executeItem.getZxlsjhbh())) {
                    executeItemBO.setPlanDescribe(executeItem.getZxlsjhbh() + "-" + executeItem.getJhmc());
                }
                if (!StringUtils.isEmpty(executeItem.getProjectCode()) && !StringUtils.isEmpty(executeItem.getProjectName())) {
                    executeItemBO.setProject(executeItem.getProjectCode() + "-" + executeItem.getProjectName());
                }
                executeItemBO.setBeiz(executeItem.getBz());
                executeQuotePlanItemBo.setExecuteItemBO(executeItemBO);
                // Setting an empty list now guarantees each row a non-null quote list even when no
                // quotes are found.
                List<QuotationItemBO> quotationItemBOS = new ArrayList<>();
                executeQuotePlanItemBo.setQuoteItemList(quotationItemBOS);
                // Ids are gathered in page order for the confirmation and quote queries.
                executeItemIds.add(executeItem.getExecuteItemId());
                executeQuotePlanItemBos.add(executeQuotePlanItemBo);
            }

            // 是否在需求确认单里
            String confirmDealType = executeBillPO.getConfirmDealType();
            // 设置不可点选的物料
            List<Long> existItemList = new ArrayList<>();
            if ("1".equals(confirmDealType)) {
                DealConfirmItemPO confirmItemQueryPO = new DealConfirmItemPO();
                confirmItemQueryPO.setExecuteItemIdList(executeItemIds);
                List<DealConfirmItemPO> itemPOList = dealConfirmItemMapper.selectItemExistsBy(confirmItemQueryPO);
                if (CollUtil.isNotEmpty(itemPOList)) {
                    // Any confirmation row for the item locks it.
                    existItemList = itemPOList.stream().map(DealConfirmItemPO::getExecuteItemId).collect(Collectors.toList());
                }
            }

            //查询执行单行下的报价单信息
            QryQuotationBO qryQuotationBO = new QryQuotationBO();
            qryQuotationBO.setExecuteId(reqBO.getExecuteId());
            qryQuotationBO.setExecuteItemIdList(executeItemIds);
            // Only quotes with the QuoteStatus.YES status are requested.
            qryQuotationBO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
            // For executeType "1", the quotes are restricted to history status 3.
            if ("1".equals(executeBillPO.getExecuteType())) {
                qryQuotationBO.setHisStatus(3);
            }
            // Ordering by item and then by quote round descending puts each item's latest round
            // first. The three-per-item cap and the tie rules below depend on this order.
            qryQuotationBO.setOrderBy("i.execute_item_id ASC , b.quote_round DESC");
            List<QuotationItemBO> supQuoteItemPOList = supQuoteItemMapper.selectListPageWithBiddingQuoteByCondition(qryQuotationBO);
            // Per-item minima over the kept quotes. An item whose values are all null gets no
            // entry, and the readers below fall back to 0.
            Map<Long, Integer> minPromiseDeliveryDaysMap = new HashMap<>();
            Map<Long, BigDecimal> minQuotatPriceMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(supQuoteItemPOList)) {
                Map<Long, List<QuotationItemBO>> quotationItemBOMap = new HashMap<>();
                // Single pass per row: apply the cap, group by item, group by plan, then update
                // both minima with the kept row.
                for (QuotationItemBO quotationItemBO : supQuoteItemPOList) {
                    if ("2".equals(executeBillPO.getExecuteType())) {
                        if (quotationItemBOMap.containsKey(quotationItemBO.getExecuteItemId())) {
                            // For executeType "2", at most three quotes per item are kept, in
                            // query order. Query order is by item, with the latest quote round
                            // first. Rows skipped here do not count toward the minimum delivery
                            // days or the minimum price.
                            if (quotationItemBOMap.get(quotationItemBO.getExecuteItemId()).size() >= 3) {
                                continue;
                            }
                        }
                    }
                    // Quotes are appended in query order, so list order within an item follows the
                    // ORDER BY.
                    if (quotationItemBOMap.containsKey(quotationItemBO.getExecuteItemId())) {
                        quotationItemBOMap.get(quotationItemBO.getExecuteItemId()).add(quotationItemBO);
                    } else {
                        List<QuotationItemBO> quotationItemBOS = new ArrayList<>();
                        quotationItemBOS.add(quotationItemBO);
                        quotationItemBOMap.put(quotationItemBO.getExecuteItemId(), quotationItemBOS);
                    }
                    if (planQuotationItemMap.containsKey(quotationItemBO.getPlanId())) {
                        planQuotationItemMap.get(quotationItemBO.getPlanId()).add(quotationItemBO);
                    } else {
                        List<QuotationItemBO> quotationItemBOS = new ArrayList<>();
                        quotationItemBOS.add(quotationItemBO);
                        planQuotationItemMap.put(quotationItemBO.getPlanId(), quotationItemBOS);
                    }
                    // The minimum promised delivery days is tracked per item over the kept quotes.
                    // Null days never enter the map.
                    if (minPromiseDeliveryDaysMap.containsKey(quotationItemBO.getExecuteItemId()) && (quotationItemBO.getPromiseDeliveryDays() != null) && (minPromiseDeliveryDaysMap.get(quotationItemBO.getExecuteItemId()) > quotationItemBO.getPromiseDeliveryDays())) {
                        minPromiseDeliveryDaysMap.put(quotationItemBO.getExecuteItemId(), quotationItemBO.getPromiseDeliveryDays());
                    } else if (!minPromiseDeliveryDaysMap.containsKey(quotationItemBO.getExecuteItemId()) && quotationItemBO.getPromiseDeliveryDays() != null) {
                        minPromiseDeliveryDaysMap.put(quotationItemBO.getExecuteItemId(), quotationItemBO.getPromiseDeliveryDays());
                    }
                    // The minimum unit price is tracked per item over the kept quotes. Null prices
                    // are ignored.
                    if (minQuotatPriceMap.containsKey(quotationItemBO.getExecuteItemId()) && (quotationItemBO.getQuotePrice() != null) && (minQuotatPriceMap.get(quotationItemBO.getExecuteItemId()).compareTo(quotationItemBO.getQuotePrice()) > 0)) {
                        minQuotatPriceMap.put(quotationItemBO.getExecuteItemId(), quotationItemBO.getQuotePrice());
                    } else if (!minQuotatPriceMap.containsKey(quotationItemBO.getExecuteItemId()) && quotationItemBO.getQuotePrice() != null) {
                        minQuotatPriceMap.put(quotationItemBO.getExecuteItemId(), quotationItemBO.getQuotePrice());
                    }
                }
                // canSelectFlag is written only in this loop, which runs only when quotes exist.
                // With no quotes, each row keeps whatever the JSON copy left in that field.
                for (ExecuteQuotePlanItemBo executeQuotePlanItemBo : executeQuotePlanItemBos) {
                    PurchaseExecuteItemBO purchaseExecuteItemBO = executeQuotePlanItemBo.getExecuteItemBO();
                    // Here an item is locked whenever it appears in any deal confirmation, without
                    // the notice-status checks of the newer path.
                    if (existItemList.contains(purchaseExecuteItemBO.getExecuteItemId())) {
                        purchaseExecuteItemBO.setCanSelectFlag(0);
                    } else {
                        purchaseExecuteItemBO.setCanSelectFlag(1);
                    }
                    // Items with no kept quotes keep the empty list set when their row was built.
                    if (quotationItemBOMap.get(purchaseExecuteItemBO.getExecuteItemId()) != null) {
                        executeQuotePlanItemBo.setQuoteItemList(quotationItemBOMap.get(purchaseExecuteItemBO.getExecuteItemId()));
                    }
                }
            }
            // Per plan, these hold the supplier of the row with the smallest maxDays and the
            // supplier of the row with the lowest amount.
            Map<Long, Long> planShortestDeliverDaysSupplierIdMap = new HashMap<>();
            Map<Long, Long> planLowestAmountSupplierIdMap = new HashMap<>();
            //查询计划推荐
            QryQuotationBO quotationBO = new QryQuotationBO();
            quotationBO.setExecuteId(reqBO.getExecuteId());
            // Only the executeId is set on this query object, so it is not limited to this page's
            // item ids. Plan-level picks therefore see every row the mapper returns for the bill.
            List<MaxDeliveryDaysBO> maxDeliveryDaysBOS = supQuoteItemMapper.selectMaxDeliveryDaysByCondition(quotationBO);
            if (!CollectionUtils.isEmpty(maxDeliveryDaysBOS)) {
                Map<Long, Integer> planShortestDeliverDaysMap = new HashMap<>();
                Map<Long, BigDecimal> planLowestAmountMap = new HashMap<>();
                for (MaxDeliveryDaysBO maxDeliveryDaysBO : maxDeliveryDaysBOS) {
                    // The comparison is strict, so the first row reaching a plan's lowest amount
                    // keeps that plan's supplier.
                    if (planLowestAmountMap.containsKey(maxDeliveryDaysBO.getPlanId()) && maxDeliveryDaysBO.getAmount() != null && (planLowestAmountMap.get(maxDeliveryDaysBO.getPlanId()).compareTo(maxDeliveryDaysBO.getAmount()) > 0)) {
                        planLowestAmountMap.put(maxDeliveryDaysBO.getPlanId(), maxDeliveryDaysBO.getAmount());
                        planLowestAmountSupplierIdMap.put(maxDeliveryDaysBO.getPlanId(), maxDeliveryDaysBO.getSupplierId());
                    } else if (!planLowestAmountMap.containsKey(maxDeliveryDaysBO.getPlanId()) && maxDeliveryDaysBO.getAmount() != null) {
                        planLowestAmountMap.put(maxDeliveryDaysBO.getPlanId(), maxDeliveryDaysBO.getAmount());
                        planLowestAmountSupplierIdMap.put(maxDeliveryDaysBO.getPlanId(), maxDeliveryDaysBO.getSupplierId());
                    }
                    // The comparison is strict, so the first row reaching a plan's smallest
                    // maxDays keeps that plan's supplier.
                    if (planShortestDeliverDaysMap.containsKey(maxDeliveryDaysBO.getPlanId()) && maxDeliveryDaysBO.getMaxDays() != null && (planShortestDeliverDaysMap.get(maxDeliveryDaysBO.getPlanId()) > maxDeliveryDaysBO.getMaxDays())) {
                        planShortestDeliverDaysMap.put(maxDeliveryDaysBO.getPlanId(), maxDeliveryDaysBO.getMaxDays());
                        planShortestDeliverDaysSupplierIdMap.put(maxDeliveryDaysBO.getPlanId(), maxDeliveryDaysBO.getSupplierId());
                    } else if (!planShortestDeliverDaysMap.containsKey(maxDeliveryDaysBO.getPlanId()) && maxDeliveryDaysBO.getMaxDays() != null) {
                        planShortestDeliverDaysMap.put(maxDeliveryDaysBO.getPlanId(), maxDeliveryDaysBO.getMaxDays());
                        planShortestDeliverDaysSupplierIdMap.put(maxDeliveryDaysBO.getPlanId(), maxDeliveryDaysBO.getSupplierId());
                    }
                }
                // Logs the per-plan lowest amounts and their suppliers as JSON.
                log.info("计划信息报价：" + JSON.toJSONString(planLowestAmountMap));
                log.info("计划信息供应：" + JSON.toJSONString(planLowestAmountSupplierIdMap));
            }
            // Maps item id to recommended supplier id. The entry marks that the item already has
            // its one recommendation and drives the last-quote reset below.
            Map<Long, Long> planRecommendedSupplierIdMap = new HashMap<>();
            for (ExecuteQuotePlanItemBo executeQuotePlanItemBo : executeQuotePlanItemBos) {
                List<QuotationItemBO> quotationItemBOS = executeQuotePlanItemBo.getQuoteItemList();
                // Both supplier picks, and the lowest amount, start from the first quote, so they
                // keep its values when no later quote matches a minimum.
                if (!CollectionUtils.isEmpty(quotationItemBOS)) {
                    //存储最短交期供应商id
                    Long shortestDeliverDaysSupplierId = quotationItemBOS.get(0).getSupplierId();
                    //存储最低金额供应商id
                    Long lowestAmountSupplierId = quotationItemBOS.get(0).getSupplierId();
                    //最低报价金额
                    BigDecimal mostQuoteAmount = BigDecimal.ZERO;
                    // If the first quote has no price, mostQuoteAmount starts at zero.
                    if (quotationItemBOS.get(0).getQuotePrice() != null) {
                        mostQuoteAmount = quotationItemBOS.get(0).getQuotePrice();
                    }
                    // First pass finds, for this item, the supplier at the minimum delivery days
                    // and the supplier at the minimum price. Both minima come from the maps built
                    // over the kept quotes.
                    for (QuotationItemBO quotationItemBO : quotationItemBOS) {
                        // An item without a minimum uses 0, so only a quote promising exactly 0
                        // days would match it.
                        Integer days = 0;
                        if (minPromiseDeliveryDaysMap.get(quotationItemBO.getExecuteItemId()) != null) {
                            days = minPromiseDeliveryDaysMap.get(quotationItemBO.getExecuteItemId());
                        }
                        // When several quotes tie at the shortest delivery days, the last one in
                        // list order wins.
                        if (quotationItemBO.getPromiseDeliveryDays() != null && quotationItemBO.getPromiseDeliveryDays().equals(days)) {
                            shortestDeliverDaysSupplierId = quotationItemBO.getSupplierId();
                        }
                        BigDecimal minQuotatPrice = new BigDecimal("0");
                        if (minQuotatPriceMap.get(quotationItemBO.getExecuteItemId()) != null) {
                            minQuotatPrice = minQuotatPriceMap.get(quotationItemBO.getExecuteItemId());
                        }
                        // The comparison is ">= 0", so among quotes tied at the item's minimum
                        // price the last one in list order becomes the lowest-amount supplier. If
                        // the item has no minimum price, the default of 0 only matches quotes
                        // priced at zero or below.
                        if (quotationItemBO.getQuotePrice() != null && minQuotatPrice.compareTo(quotationItemBO.getQuotePrice()) >= 0) {
                            mostQuoteAmount = quotationItemBO.getQuotePrice();
                            lowestAmountSupplierId = quotationItemBO.getSupplierId();
                        }
                    }

                    // Second pass sets the flags and picks at most one recommended quote for the
                    // item, using the suppliers found in the first pass.
                    for (QuotationItemBO quotationItemBO : quotationItemBOS) {
                        Integer days = 0;
                        if (minPromiseDeliveryDaysMap.get(quotationItemBO.getExecuteItemId()) != null) {
                            days = minPromiseDeliveryDaysMap.get(quotationItemBO.getExecuteItemId());
                        }
                        // Every quote at the item's minimum delivery days gets recentDateFlag 1,
                        // so all tied quotes get it.
                        if (quotationItemBO.getPromiseDeliveryDays() != null && quotationItemBO.getPromiseDeliveryDays().equals(days)) {
                            quotationItemBO.setRecentDateFlag(1);
                        }
                        // Every quote at the lowest price found above is flagged most
                        // preferential, so ties all get the flag.
                        if (quotationItemBO.getQuotePrice() != null && mostQuoteAmount.compareTo(quotationItemBO.getQuotePrice()) == 0) {
                            quotationItemBO.setMostPreferentialFlag(1);
                        }
                        // Starts at 0 for every quote and becomes 1 only for latest-status quotes.
                        quotationItemBO.setIsLastQuote(0);
                        // History status is compared as text, so the match does not depend on the
                        // numeric type of either side.
                        if (quotationItemBO.getHisStatus() != null && EnquiryConstant.QuoteHisStatus.LATEST.toString().equals(quotationItemBO.getHisStatus().toString())) {
                            quotationItemBO.setIsLastQuote(1);
                        }
                        // After a supplier has been recommended for an item, its later quotes for
                        // that item lose the last-quote flag. The recommended quote itself keeps
                        // the flag, because the map entry is added after this check.
                        if (planRecommendedSupplierIdMap.containsKey(quotationItemBO.getExecuteItemId())) {
                            if (planRecommendedSupplierIdMap.get(quotationItemBO.getExecuteItemId()).equals(quotationItemBO.getSupplierId())) {
                                quotationItemBO.setIsLastQuote(0);
                            }
                        }
                        Integer dealType = reqBO.getOrderBy();
                        // An explicit orderBy from the request overrides each quote's own deal
                        // type. The exception is when orderBy is null or SUGGEST; then each
                        // quote's own dealType decides.
                        if (reqBO.getOrderBy() == null || EnquiryConstant.DealType.SUGGEST.equals(reqBO.getOrderBy())) {
                            dealType = quotationItemBO.getDealType();
                        }
                        // dealType holds a single value, so at most one of the four branches
                        // applies to a quote. Every branch also requires a latest-status quote, so
                        // quotes from older rounds are never recommended.
                        if (EnquiryConstant.DealType.AHBJZD.equals(dealType) && quotationItemBO.getHisStatus() != null && EnquiryConstant.QuoteHisStatus.LATEST.toString().equals(quotationItemBO.getHisStatus().toString())) {
                            // At most one quote per item is recommended: the first latest-status
                            // quote, in list order, from the lowest-amount supplier.
                            if (!planRecommendedSupplierIdMap.containsKey(quotationItemBO.getExecuteItemId()) && quotationItemBO.getSupplierId().equals(lowestAmountSupplierId)) {
                                quotationItemBO.setRecommended(1);
                                RecommendedQuotationItemBO recommendedQuotationItemBO = new RecommendedQuotationItemBO();
                                recommendedQuotationItemBO.setQuoteItemId(quotationItemBO.getQuoteItemId());
                                recommendedQuotationItemBO.setSupplierId(quotationItemBO.getSupplierId());
                                recommendedQuotationItemBO.setSupplierName(quotationItemBO.getSupplierName());
                                recommendedQuotationItemBO.setExecuteItemId(quotationItemBO.getExecuteItemId());
                                recommendedQuotationItemList.add(recommendedQuotationItemBO);
                                // Recording the supplier here blocks any further recommendation
                                // for this item and clears isLastQuote on that supplier's later
                                // quotes for it.
                                planRecommendedSupplierIdMap.put(quotationItemBO.getExecuteItemId(), quotationItemBO.getSupplierId());
                            }
                        }
                        if (EnquiryConstant.DealType.AHJHQZD.equals(dealType) && quotationItemBO.getHisStatus() != null && EnquiryConstant.QuoteHisStatus.LATEST.toString().equals(quotationItemBO.getHisStatus().toString())) {
                            // Same one-per-item rule, using the supplier with the shortest
                            // delivery days.
                            if (!planRecommendedSupplierIdMap.containsKey(quotationItemBO.getExecuteItemId()) && quotationItemBO.getSupplierId().equals(shortestDeliverDaysSupplierId)) {
                                quotationItemBO.setRecommended(1);
                                RecommendedQuotationItemBO recommendedQuotationItemBO = new RecommendedQuotationItemBO();
                                recommendedQuotationItemBO.setQuoteItemId(quotationItemBO.getQuoteItemId());
                                recommendedQuotationItemBO.setSupplierId(quotationItemBO.getSupplierId());
                                recommendedQuotationItemBO.setSupplierName(quotationItemBO.getSupplierName());
                                recommendedQuotationItemBO.setExecuteItemId(quotationItemBO.getExecuteItemId());
                                recommendedQuotationItemList.add(recommendedQuotationItemBO);
                                planRecommendedSupplierIdMap.put(quotationItemBO.getExecuteItemId(), quotationItemBO.getSupplierId());
                            }
                        }
                        if (EnquiryConstant.DealType.AJHBJZD.equals(dealType)) {
                            // Looked up by the quote's planId, so all items of one plan are
                            // steered toward the same supplier.
                            Long planLowestAmountSupplierId = planLowestAmountSupplierIdMap.get(quotationItemBO.getPlanId());
                            if (quotationItemBO.getHisStatus() != null && EnquiryConstant.QuoteHisStatus.LATEST.toString().equals(quotationItemBO.getHisStatus().toString())) {
                                // Plan-level choice: recommend the latest-status quote from the
                                // supplier with the lowest amount across the whole plan. Nothing
                                // is recommended if the plan has no amount.
                                if (!planRecommendedSupplierIdMap.containsKey(quotationItemBO.getExecuteItemId()) && planLowestAmountSupplierId != null && quotationItemBO.getSupplierId().equals(planLowestAmountSupplierId)) {
                                    quotationItemBO.setRecommended(1);
                                    RecommendedQuotationItemBO recommendedQuotationItemBO = new RecommendedQuotationItemBO();
                                    recommendedQuotationItemBO.setQuoteItemId(quotationItemBO.getQuoteItemId());
                                    recommendedQuotationItemBO.setSupplierId(quotationItemBO.getSupplierId());
                                    recommendedQuotationItemBO.setSupplierName(quotationItemBO.getSupplierName());
                                    recommendedQuotationItemBO.setExecuteItemId(quotationItemBO.getExecuteItemId());
                                    recommendedQuotationItemList.add(recommendedQuotationItemBO);
                                    planRecommendedSupplierIdMap.put(quotationItemBO.getExecuteItemId(), quotationItemBO.getSupplierId());
                                }
                            }
                        }
                        if (EnquiryConstant.DealType.AJHJHQZD.equals(dealType)) {
                            // As with the amount choice, all items of one plan share the supplier
                            // with that plan's smallest maxDays.
                            Long planShortestDeliverDaysSupplierId = planShortestDeliverDaysSupplierIdMap.get(quotationItemBO.getPlanId());
                            if (quotationItemBO.getHisStatus() != null && EnquiryConstant.QuoteHisStatus.LATEST.toString().equals(quotationItemBO.getHisStatus().toString())) {
                                // Plan-level choice by the smallest maxDays across the plan.
                                // Nothing is recommended if the plan has no entry.
                                if (!planRecommendedSupplierIdMap.containsKey(quotationItemBO.getExecuteItemId()) && planShortestDeliverDaysSupplierId != null && quotationItemBO.getSupplierId().equals(planShortestDeliverDaysSupplierId)) {
                                    quotationItemBO.setRecommended(1);
                                    RecommendedQuotationItemBO recommendedQuotationItemBO = new RecommendedQuotationItemBO();
                                    recommendedQuotationItemBO.setQuoteItemId(quotationItemBO.getQuoteItemId());
                                    recommendedQuotationItemBO.setSupplierId(quotationItemBO.getSupplierId());
                                    recommendedQuotationItemBO.setSupplierName(quotationItemBO.getSupplierName());
                                    recommendedQuotationItemBO.setExecuteItemId(quotationItemBO.getExecuteItemId());
                                    recommendedQuotationItemList.add(recommendedQuotationItemBO);
                                    planRecommendedSupplierIdMap.put(quotationItemBO.getExecuteItemId(), quotationItemBO.getSupplierId());
                                }
                            }
                        }
                    }
                }
            }
        }
        rspBO.setPageNo(page.getPageNo());
        // Beyond what getDealQuotationItemListNew returns, the response carries
        // recommendedQuotationItemList. It is empty when nothing was recommended or the page had
        // no items.
        rspBO.setRecommendedQuotationItemList(recommendedQuotationItemList);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(executeQuotePlanItemBos);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
