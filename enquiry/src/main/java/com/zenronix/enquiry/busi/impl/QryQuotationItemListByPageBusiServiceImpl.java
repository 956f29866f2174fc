/*
 * Builds one page of an execute bill's line items, each paired with the supplier quotation lines
 * filed against it, for display. The bill is loaded first, and its status and type decide which
 * quotes are fetched and which fields are masked. Line items are paged, copied into display
 * objects and their ids collected. Those ids limit a single quote query, whose rows are grouped
 * back onto their items, counted per round and formatted. A final pass over the grouped lists
 * hides price or supplier details before bid opening. Paging totals are read back from the same
 * Page object that was passed to the item query.
 */
package com.zenronix.enquiry.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.ExecuteQuotePlanItemBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteItemBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemListByPageRspBO;
import com.zenronix.enquiry.api.bo.QuotationItemBO;
import com.zenronix.enquiry.busi.api.QryQuotationItemListByPageBusiService;
import com.zenronix.enquiry.busi.api.bo.QryQuotationBO;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring bean with no mutable fields of its own besides the injected mappers, so all per-request
 * state lives in locals of the query method.
 */
@Service
public class QryQuotationItemListByPageBusiServiceImpl implements QryQuotationItemListByPageBusiService {
    @Autowired
    private ExecuteItemMapper executeItemMapper;
    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;
    @Autowired
    private ExecuteBillMapper executeBillMapper;
    /**
     * Injected as the concrete implementation class rather than an interface; only its
     * getPublishFlag method is used here, to decide whether budget prices may be shown.
     */
    @Autowired
    private QueryPurchaseExecuteItemListBusiServiceImpl queryPurchaseExecuteItemListBusiService;

    /**
     * Returns an error response only when the bill is missing; an empty item page or a page with
     * no quotes still returns success with whatever rows were built. Quote lists, masking and
     * paging all depend on the bill loaded first.
     */
    @Override
    public QryQuotationItemListByPageRspBO qryQuotationItemListByPage(QryQuotationItemListByPageReqBO reqBO) {
        QryQuotationItemListByPageRspBO rspBO = new QryQuotationItemListByPageRspBO();
        // The bill's status, type and round drive every later branch, so it must be loaded before
        // anything else.
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }
        //执行单状态为2008或2010时只查询当前供应商的报价
        int selfFlag = 0;
        // In statuses 2008 and 2010, selfFlag later restricts the quote query to the requesting
        // supplier's id.
        if ("2008".equals(executeBillPO.getExecuteStatus())||"2010".equals(executeBillPO.getExecuteStatus())) {
            selfFlag = 1;
        }
        List<ExecuteQuotePlanItemBo> executeQuotePlanItemBos = new ArrayList<>();
        ExecuteItemPO executeItemPO = new ExecuteItemPO();
        executeItemPO.setExecuteId(reqBO.getExecuteId());
        executeItemPO.setPlanId(reqBO.getPlanId());
        // The request's planItemId is matched against the item's planDetailId column.
        executeItemPO.setPlanDetailId(reqBO.getPlanItemId());
        // The Page object is handed to the mapper and read again at the end for pageNo, total
        // count and total pages.
        Page<ExecuteItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.qryByPage(executeItemPO, page);
        // With no items on this page, the quote query is skipped and rows stays an empty list.
        if (!CollectionUtils.isEmpty(executeItemPOList)) {
            //是否发布预算
            Long executeId = executeBillPO.getExecuteId();
            Byte publishBudgetFlag = queryPurchaseExecuteItemListBusiService.getPublishFlag(executeId, reqBO.getIsProfessionalOrgExt());

            List<Long> executeItemIds = new ArrayList<>();
            for (ExecuteItemPO executeItem : executeItemPOList) {
                ExecuteQuotePlanItemBo executeQuotePlanItemBo = new ExecuteQuotePlanItemBo();
                // A JSON round trip copies same-named fields into a new PurchaseExecuteItemBO, so
                // masking below changes only the display object and not the PO.
                PurchaseExecuteItemBO executeItemBO = JSON.parseObject(JSON.toJSONString(executeItem), PurchaseExecuteItemBO.class);
                //发布预算标识为0时，采购限价进行加密展示处理
                if (publishBudgetFlag == 0) {
                    executeItemBO.setBudgetPrice("*");
                    executeItemBO.setBudgetMoney("*");
                    executeItemBO.setYsje("*");
                }
                //专业机构隐藏字段预算金额 采购限价 限价金额
                if ("2".equals(reqBO.getIsProfessionalOrgExt())){
                    executeItemBO.setYsje(null);
                    executeItemBO.setBudgetMoney(null);
                    executeItemBO.setBudgetPrice(null);
                    //专业机构隐藏字段 行明细的 历史成交单价
                    executeItemBO.setLscgdj(null);
                }
                executeItemBO.setDealTypeStr(EnquiryEnumConstant.RecommendDealTypeEnum.getDesc(executeItemBO.getDealType()));
                executeItemBO.setWlbhName(executeItemBO.getWlbhStr());
                executeItemBO.setWxflName(executeItemBO.getWxflStr());
                // planItemId mirrors planDetailId so callers can match rows back to the request's
                // plan item.
                executeItemBO.setPlanItemId(executeItemBO.getPlanDetailId());
                executeQuotePlanItemBo.setExecuteItemBO(executeItemBO);
                List<QuotationItemBO> quotationItemBOS = new ArrayList<>();
                // Each item starts with an empty quote list, so items with no quotes still carry a
                // list rather than a missing one.
                executeQuotePlanItemBo.setQuoteItemList(quotationItemBOS);
                // Ids are collected in page order and limit the quote query to this page's items
                // only.
                executeItemIds.add(executeItem.getExecuteItemId());
                executeQuotePlanItemBos.add(executeQuotePlanItemBo);
            }

            QryQuotationBO qryQuotationBO = new QryQuotationBO();
            qryQuotationBO.setExecuteId(reqBO.getExecuteId());
            qryQuotationBO.setExecuteItemIdList(executeItemIds);
            // Other suppliers' quotes stay hidden in the self-only statuses; otherwise supplierId
            // is left unset.
            if (selfFlag == 1) {
                qryQuotationBO.setSupplierId(reqBO.getSupId());
            }

            List<QuotationItemBO> supQuoteItemPOList = null;
            // For execute type "2" the bidding query is used and filtered to the YES quote status.
            // Other types use the general query without a status filter, so unquoted rows also
            // come back.
            if ("2".equals(executeBillPO.getExecuteType())) {
                qryQuotationBO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
                //按照轮次倒排，轮次一样的，按照未报价和报价为0的排后，按照报价金额排序
                qryQuotationBO.setOrderBy("b.quote_round DESC,isnull(i.quote_money),i.quote_money=0,i.quote_money");
                supQuoteItemPOList = supQuoteItemMapper.selectListPageWithBiddingQuoteByCondition(qryQuotationBO);
            } else {
                qryQuotationBO.setOrderBy("b.quote_round DESC,isnull(i.quote_money),i.quote_money=0,i.quote_money");
                supQuoteItemPOList = supQuoteItemMapper.selectListPageWithQuoteByCondition(qryQuotationBO);
            }

            // The initial end flag comes from the bill; the loop below may raise it to 1 but never
            // lowers it.
            int endFlag = EnquiryCommonUtil.getEndFlag(executeBillPO);
            // A bill with no round recorded is treated as round 1.
            int currentRound = 1;
            if (executeBillPO.getExecuteRound() != null) {
                currentRound = executeBillPO.getExecuteRound();
            }
            if (!CollectionUtils.isEmpty(supQuoteItemPOList)) {
                Map<Long, List<QuotationItemBO>> quotationItemBOMap = new HashMap<>();
                for (QuotationItemBO quotationItemBO : supQuoteItemPOList) {
                    // endFlag is never reset, so once one row from an earlier round is seen, it
                    // and every later row get flag 1. With round 3 current and the
                    // round-descending order, the round-3 rows keep the bill's flag and every row
                    // from the first round-2 row onward gets 1.
                    if (quotationItemBO.getQuoteRound() != null && quotationItemBO.getQuoteRound() < currentRound) {
                        endFlag = 1;
                    }
                    quotationItemBO.setQuoteEndFlag(endFlag);
                    // Defaults to "否" and is replaced by the enum description only when a quote
                    // status is present.
                    quotationItemBO.setIsQuote("否");
                    if (!StringUtils.isEmpty(quotationItemBO.getQuoteStatus())) {
                        quotationItemBO.setIsQuote(EnquiryEnumConstant.YesOrNotEnum.getDesc(quotationItemBO.getQuoteStatus()));
                    }
                    //非报价状态，联系人电话、姓名、报价时间置为null
                    if (StringUtils.isEmpty(quotationItemBO.getQuoteStatus())|| !EnquiryConstant.QuoteStatus.YES.toString().equals(quotationItemBO.getQuoteStatus())){
                        quotationItemBO.setSupplierContactsMobile(null);
                        quotationItemBO.setSupplierContactsName(null);
                        quotationItemBO.setQuoteTime(null);
                    }

                    // Rows are grouped by executeItemId; each list keeps the query's sort order.
                    if (quotationItemBOMap.containsKey(quotationItemBO.getExecuteItemId())) {
                        quotationItemBOMap.get(quotationItemBO.getExecuteItemId()).add(quotationItemBO);
                    } else {
                        List<QuotationItemBO> quotationItemBOS = new ArrayList<>();
                        quotationItemBOS.add(quotationItemBO);
                        quotationItemBOMap.put(quotationItemBO.getExecuteItemId(), quotationItemBOS);
                    }
                }
                for (ExecuteQuotePlanItemBo executeQuotePlanItemBo : executeQuotePlanItemBos) {
                    PurchaseExecuteItemBO purchaseExecuteItemBO = executeQuotePlanItemBo.getExecuteItemBO();
                    if (quotationItemBOMap.containsKey(purchaseExecuteItemBO.getExecuteItemId())) {
                        List<QuotationItemBO> quoteItemList = quotationItemBOMap.get(purchaseExecuteItemBO.getExecuteItemId());
                        //记录各轮次条数
                        Map<Integer, Integer> quotationItemCountMap = new HashMap<>();
                        for (QuotationItemBO quotationItemBO : quoteItemList) {
                            // Increments an existing round count or starts it at 1. Rounds [2, 2,
                            // 1, null] give {2=2, 1=1}.
                            if (quotationItemBO.getQuoteRound() != null && quotationItemCountMap.get(quotationItemBO.getQuoteRound()) != null) {
                                Integer quotationItemCount = quotationItemCountMap.get(quotationItemBO.getQuoteRound());
                                quotationItemCount = quotationItemCount + 1;
                                quotationItemCountMap.put(quotationItemBO.getQuoteRound(), quotationItemCount);
                            } else {
                                if (quotationItemBO.getQuoteRound() != null) {
                                    Integer quotationItemCount = 1;
                                    quotationItemCountMap.put(quotationItemBO.getQuoteRound(), quotationItemCount);
                                }
                            }
                            	//数据格式转换
                                if(quotationItemBO.getQuotePrice() != null){
                                    quotationItemBO.setQuotePriceStr(String.valueOf(quotationItemBO.getQuotePrice().setScale(2, BigDecimal.ROUND_HALF_UP)));
                                }
                                if(quotationItemBO.getQuoteMoney() != null){
                                    quotationItemBO.setQuoteMoneyStr(String.valueOf(quotationItemBO.getQuoteMoney().setScale(2, BigDecimal.ROUND_HALF_UP)));
                                }
                                if(quotationItemBO.getPromiseDeliveryDays() != null){
                                    quotationItemBO.setPromiseDeliveryDaysStr(quotationItemBO.getPromiseDeliveryDays().toString());
                                }
                                if(quotationItemBO.getQuoteTime() != null){
                                    // A new formatter is made per row; times are rendered in the
                                    // JVM's default time zone.
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String quoteTimeStr = format.format(quotationItemBO.getQuoteTime());
                                    quotationItemBO.setQuoteTimeStr(quoteTimeStr);
                                }
                        }
                        List<QuotationItemBO> quotedList = new ArrayList<>();
                        for (QuotationItemBO quotationItemBO : quoteItemList) {
                            //没有轮次的报价明细，轮次报价条数为0
                            if (quotationItemBO.getQuoteRound() != null && quotationItemCountMap.get(quotationItemBO.getQuoteRound()) != null) {
                                Integer quotationItemCount = quotationItemCountMap.get(quotationItemBO.getQuoteRound());
                                quotationItemBO.setQuoteRoundItemCount(quotationItemCount);
                            } else {
                                quotationItemBO.setQuoteRoundItemCount(0);
                            }
                            // Only rows whose isQuote text equals "是" go into the quoted-only
                            // list; rows left at the default "否" are excluded.
                            if ("是".equals(quotationItemBO.getIsQuote())) {
                                quotedList.add(quotationItemBO);
                            }
                        }
                        //如果功能是2 只是展示已报价的报价明细 其他展示所有的报价明细
                        Boolean confirmFlag = new Integer(2).equals(reqBO.getQueryFunctionId());
                        if (confirmFlag) {
                            executeQuotePlanItemBo.setQuoteItemList(quotedList);
                        } else {
                            executeQuotePlanItemBo.setQuoteItemList(quoteItemList);
                        }
                    }
                }
                // Runs after the grouping loop over whichever list each item ended up with. Its
                // "**" values overwrite the strings formatted above, so it must stay last.
                for (ExecuteQuotePlanItemBo executeQuotePlanItemBo : executeQuotePlanItemBos) {
                	if(executeQuotePlanItemBo.getQuoteItemList()==null){
                		continue;
                	}
                    for (QuotationItemBO quotationItemBO : executeQuotePlanItemBo.getQuoteItemList()) {
                    	//数据格式转换
                        if(quotationItemBO.getQuotePrice() != null){
                            quotationItemBO.setQuotePriceStr(String.valueOf(quotationItemBO.getQuotePrice().setScale(2, BigDecimal.ROUND_HALF_UP)));
                        }
                        if (!StringUtils.isEmpty(quotationItemBO.getQuoteIsDeviate())) {
                            // Adds the deviation description only when a deviation code is
                            // present.
                            quotationItemBO.setQuoteIsDeviateStr(EnquiryEnumConstant.QuoteIsDeviateEnum.getDesc(quotationItemBO.getQuoteIsDeviate()));
                        }
                        if(quotationItemBO.getQuoteMoney() != null){
                            quotationItemBO.setQuoteMoneyStr(String.valueOf(quotationItemBO.getQuoteMoney().setScale(2, BigDecimal.ROUND_HALF_UP)));
                        }
                        if(quotationItemBO.getPromiseDeliveryDays() != null){
                            quotationItemBO.setPromiseDeliveryDaysStr(quotationItemBO.getPromiseDeliveryDays().toString());
                        }

                        //开标之前隐藏本轮次的报价信息
                        if ("1".equals(executeBillPO.getExecuteType()) && ("2003".equals(executeBillPO.getExecuteStatus()) || "2012".equals(executeBillPO.getExecuteStatus()))) {
                            // Rounds are compared with intValue, so a null on either side skips
                            // masking for that row.
                            if (executeBillPO.getExecuteRound() != null && quotationItemBO.getQuoteRound() != null && executeBillPO.getExecuteRound().intValue() == quotationItemBO.getQuoteRound().intValue()) {
                                String quotationStr = "**";
                                quotationItemBO.setQuoteMoneyStr(quotationStr);
                                quotationItemBO.setQuotePriceStr(quotationStr);
                                quotationItemBO.setQuoteMoney(null);
                                quotationItemBO.setQuotePrice(null);
                                quotationItemBO.setPromiseDeliveryDaysStr(quotationStr);
                                quotationItemBO.setBrand(quotationStr);
                                quotationItemBO.setManufacturer(quotationStr);
                                quotationItemBO.setProductModelAndOther(quotationStr);
                                quotationItemBO.setProductCode(quotationStr);
                                quotationItemBO.setOutsideProductCode(quotationStr);
                                quotationItemBO.setAgreementItemCode(quotationStr);
                                quotationItemBO.setUpcCode(quotationStr);
                            }
                        }

                        //开标之前隐藏供应商信息
                        if("2".equals(executeBillPO.getExecuteType())&&("2003".equals(executeBillPO.getExecuteStatus()) || "2012".equals(executeBillPO.getExecuteStatus()))){
                            String quotationStr = "**";
                            quotationItemBO.setSupplierContactsMobile(quotationStr);
                            quotationItemBO.setSupplierContactsName(quotationStr);
                            quotationItemBO.setSupplierName(quotationStr);
                            quotationItemBO.setProductModelAndOther(quotationStr);
                            quotationItemBO.setOutsideProductCode(quotationStr);
                            quotationItemBO.setAgreementItemCode(quotationStr);
                            quotationItemBO.setUpcCode(quotationStr);
                            quotationItemBO.setProductCode(quotationStr);
                            quotationItemBO.setQuoteIp(quotationStr);
                        }
                    }
                }
            }
        }
        // Paging fields come from the Page object after qryByPage has used it, not from the
        // request.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        // Rows always holds the built list, which is empty when the page had no items.
        rspBO.setRows(executeQuotePlanItemBos);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
