/*
 * Reads supplier quotes for an execute bill and the deal-price history for a material. Four query
 * methods choose a mapper query by executeType "1" or "2" (the summary query also checks
 * confirmDealType). Each copies the resulting persistence objects into BOs with BeanUtil. An
 * unmatched type leaves the result empty but still reports success. The two item-level methods
 * first count the bill's quote items and pass that count as the row limit. queryPlanDealItemList
 * validates wlbh, loads deals in create_time order, and builds parallel price and date lists while
 * tracking the highest and lowest deal. The class keeps no state beyond its injected mappers.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.api.bo.PurchasePlanDealInfoBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDealItemListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDealItemListQueryRspBO;
import com.zenronix.enquiry.api.bo.QryLastLowestQuotationRspBO;
import com.zenronix.enquiry.api.bo.QryLastLowestQuoteReqBO;
import com.zenronix.enquiry.api.bo.SupQuoteBO;
import com.zenronix.enquiry.api.bo.SupQuoteItemBO;
import com.zenronix.enquiry.busi.api.EnquiryDealQuoteBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.PlanDealItemMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.po.PlanDealItemPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 询价并处理报价
 */
@Service
public class EnquiryDealQuoteBusiServiceImpl implements EnquiryDealQuoteBusiService {
    /**
     * Logs the item-level lowest query object and the empty deal-history case.
     */
    private static final Logger log = LoggerFactory.getLogger(EnquiryDealQuoteBusiServiceImpl.class);

    @Autowired
    private SupQuoteMapper supQuoteMapper;
    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;
    @Autowired
    private PlanDealItemMapper planDealItemMapper;

    /**
     * 查询询比议执行单上次的汇总价格
     */
    @Override
    public QryLastLowestQuotationRspBO getSummaryQuoteList(QryLastLowestQuoteReqBO reqBO) {
        QryLastLowestQuotationRspBO rspBO = new QryLastLowestQuotationRspBO();
        // rows starts empty, so the response list is non-null even when no query runs.
        List<SupQuoteBO> rows = new ArrayList<SupQuoteBO>();
        List<SupQuotePO> supQuotePOList = null;
        //根据执行性质查询不同报价价格
        if ("1".equals(reqBO.getExecuteType())) {
            SupQuotePO queryPO = new SupQuotePO();
            queryPO.setExecuteId(reqBO.getExecuteId());
            // With executeType "1", confirmDealType is ignored and selectLastQuote is used.
            supQuotePOList = supQuoteMapper.selectLastQuote(queryPO);
        } else if ("2".equals(reqBO.getExecuteType())) {
            String confirmDealType = reqBO.getConfirmDealType();
            // A confirmDealType of 2 or 3 uses the whole-quote query and 1 uses the per-item one.
            // Any other value gives an empty result.
            if ("2".equals(confirmDealType) || "3".equals(confirmDealType)) {
                SupQuotePO queryPO = new SupQuotePO();
                queryPO.setExecuteId(reqBO.getExecuteId());
                supQuotePOList = supQuoteMapper.selectBiddingLastThreeQuote(queryPO);
            } else if ("1".equals(confirmDealType)) {
                SupQuotePO queryPO = new SupQuotePO();
                queryPO.setExecuteId(reqBO.getExecuteId());
                supQuotePOList = supQuoteMapper.selectBiddingItemLastThreeQuote(queryPO);
            }
        }
        // supQuotePOList stays null when executeType is neither "1" nor "2", or when
        // confirmDealType matches none of its branches.
        if (supQuotePOList != null) {
            for (SupQuotePO supQuotePO : supQuotePOList) {
                SupQuoteBO supQuoteBO = new SupQuoteBO();
                // BeanUtil copies properties with matching names from the PO into a new BO, one BO
                // per row.
                BeanUtil.copyProperties(supQuotePO, supQuoteBO);
                rows.add(supQuoteBO);
            }
        }

        rspBO.setSupQuoteList(rows);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("报价汇总查询成功");
        return rspBO;
    }

    /**
     * 在执行单询价上次的报价项
     */
    @Override
    public QryLastLowestQuotationRspBO getSubItemLastQuoteList(QryLastLowestQuoteReqBO reqBO) {
        QryLastLowestQuotationRspBO rspBO = new QryLastLowestQuotationRspBO();
        List<SupQuoteItemBO> rows = new ArrayList<SupQuoteItemBO>();
        List<SupQuoteItemPO> quoteItemPOList = null;
        //以报价项总数作为查询条数，返回全部
        SupQuoteItemPO countQuery = new SupQuoteItemPO();
        countQuery.setExecuteId(reqBO.getExecuteId());
        // The count is taken over the whole bill, not narrowed by executeItemIdList. For example,
        // a bill with 50 quote items queried for 2 items still gets a limit of 50.
        Long count = supQuoteItemMapper.selectCount(countQuery);

        SupQuoteItemPO queryPO = new SupQuoteItemPO();
        queryPO.setExecuteId(reqBO.getExecuteId());
        // Only executeItemIdList narrows which items are returned. Unlike the lowest-quote query,
        // there is no quote-item filter here.
        queryPO.setExecuteItemIdList(reqBO.getExecuteItemIdList());
        // The limit is the total count of quote items under this execute bill, so it is never
        // smaller than the number of items the query can match.
        queryPO.setLimitNum(count);
        //根据执行性质查询不同报价价格
        if ("1".equals(reqBO.getExecuteType())) {
            // executeType "1" reads normal last quotes and "2" reads bidding last quotes. Other
            // values leave the list null and return an empty list.
            quoteItemPOList = supQuoteItemMapper.selectItemLastQuote(queryPO);
        } else if ("2".equals(reqBO.getExecuteType())) {
            quoteItemPOList = supQuoteItemMapper.selectItemBiddingLastQuote(queryPO);
        }
        if (quoteItemPOList != null) {
            for (SupQuoteItemPO quoteItemPO : quoteItemPOList) {
                SupQuoteItemBO quoteItemBO = new SupQuoteItemBO();
                BeanUtil.copyProperties(quoteItemPO, quoteItemBO);
                rows.add(quoteItemBO);
            }
        }
        rspBO.setSupQuoteItemList(rows);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("分项最后一次报价查询成功");
        return rspBO;
    }

    /**
     * 查询整单最低报价项
     */
    @Override
    public QryLastLowestQuotationRspBO getWholeLowestQuote(QryLastLowestQuoteReqBO reqBO) {
        QryLastLowestQuotationRspBO rspBO = new QryLastLowestQuotationRspBO();
        //根据执行性质查询不同报价价格
        SupQuotePO supQuotePO = null;
        if ("1".equals(reqBO.getExecuteType())) {
            SupQuotePO queryPO = new SupQuotePO();
            queryPO.setExecuteId(reqBO.getExecuteId());
            // Both branches pass the same filter list. Only the mapper query differs by
            // executeType.
            queryPO.setFilterQuoteIdList(reqBO.getFilterQuoteIdList());
            // The mapper returns a single row, the lowest whole quote that is not among the
            // filtered quote ids.
            supQuotePO = supQuoteMapper.selectLowestQuote(queryPO);
        } else if ("2".equals(reqBO.getExecuteType())) {
            SupQuotePO queryPO = new SupQuotePO();
            queryPO.setExecuteId(reqBO.getExecuteId());
            queryPO.setFilterQuoteIdList(reqBO.getFilterQuoteIdList());
            supQuotePO = supQuoteMapper.selectBiddingLowestQuote(queryPO);
        }
        // A BO is always set on the response, even when executeType matched neither branch.
        SupQuoteBO supQuoteBO = new SupQuoteBO();
        BeanUtil.copyProperties(supQuotePO, supQuoteBO);
        rspBO.setSupQuoteBO(supQuoteBO);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("最低报价查询成功");
        return rspBO;
    }

    /**
     * 在执行单各项中最低报价项
     */
    @Override
    public QryLastLowestQuotationRspBO getSubItemLowestQuoteList(QryLastLowestQuoteReqBO reqBO) {
        QryLastLowestQuotationRspBO rspBO = new QryLastLowestQuotationRspBO();
        List<SupQuoteItemBO> rows = new ArrayList<SupQuoteItemBO>();
        List<SupQuoteItemPO> quoteItemPOList = null;
        //以报价项总数作为查询条数，返回全部
        SupQuoteItemPO countQuery = new SupQuoteItemPO();
        countQuery.setExecuteId(reqBO.getExecuteId());
        // The count covers all quote items under the bill. It ignores both id lists set below, so
        // it is at least the number of rows they can match.
        Long count = supQuoteItemMapper.selectCount(countQuery);

        SupQuoteItemPO queryPO = new SupQuoteItemPO();
        queryPO.setExecuteId(reqBO.getExecuteId());
        // This uses the same count-as-limit rule as the last-quote lookup. The item and quote-item
        // id lists narrow the result.
        queryPO.setLimitNum(count);
        queryPO.setExecuteItemIdList(reqBO.getExecuteItemIdList());
        // Only this lookup passes filterQuoteItemIdList, letting callers exclude specific quote
        // items from the lowest-price search.
        queryPO.setFilterQuoteItemIdList(reqBO.getFilterQuoteItemIdList());
        // This logs the whole query object, including both id lists, at info level.
        log.info("报价列表查询信息：" + JSONObject.toJSONString(queryPO));
        //根据执行性质查询不同报价价格
        if ("1".equals(reqBO.getExecuteType())) {
            // executeType "1" uses the normal lowest-item query and "2" the bidding one. Other
            // values give an empty list with success.
            quoteItemPOList = supQuoteItemMapper.selectItemLowestQuote(queryPO);
        } else if ("2".equals(reqBO.getExecuteType())) {
            quoteItemPOList = supQuoteItemMapper.selectItemBiddingLowestQuote(queryPO);
        }
        if (quoteItemPOList != null) {
            for (SupQuoteItemPO quoteItemPO : quoteItemPOList) {
                SupQuoteItemBO quoteItemBO = new SupQuoteItemBO();
                BeanUtil.copyProperties(quoteItemPO, quoteItemBO);
                rows.add(quoteItemBO);
            }
        }
        rspBO.setSupQuoteItemList(rows);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("分项最低报价查询成功");
        return rspBO;
    }

    /**
     * 采购计划二次竞价成交价格查询
     */
    @Override
    public PurchasePlanDealItemListQueryRspBO queryPlanDealItemList(PurchasePlanDealItemListQueryReqBO reqBO) {
        PurchasePlanDealItemListQueryRspBO rspBO = new PurchasePlanDealItemListQueryRspBO();

        // 校验
        if (reqBO == null) {
            // Bad input throws here rather than returning a code, unlike the empty-result path
            // below.
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "查询二次竞价成交价格入参不可以为空");
        }
        // isEmpty rejects null and "" but lets a whitespace-only wlbh through to the query.
        if (StringUtils.isEmpty(reqBO.getWlbh())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "查询二次竞价成交价格入参物料编码[wlbh]不可以为空");
        }

        // 执行成交价格查询操作
        PlanDealItemPO record = new PlanDealItemPO();
        // Only wlbh filters the query. wxfl from the request is echoed back in the response but
        // does not narrow the rows.
        record.setWlbh(reqBO.getWlbh());
        // Both dealPriceList and dealTimeList follow this create_time order, so index i of each
        // describes the same deal.
        record.setOrderBy("create_time");
        List<PlanDealItemPO> planDealItemPOList = planDealItemMapper.getList(record);
        // An empty history still returns success 0000, with highest, lowest and both lists left
        // unset.
        if (CollUtil.isEmpty(planDealItemPOList)) {
            log.info("二次竞价成交价格查询结果为空");
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("二次竞价成交价格查询结果为空");
            return rspBO;
        }

        List<BigDecimal> dealPriceList = new ArrayList<BigDecimal>();
        List<String> dealTimeList = new ArrayList<String>();
        // Both extremes are seeded from the first row, so the first iteration compares equal and
        // sets both the highest and lowest BOs.
        BigDecimal highestBidPrice = planDealItemPOList.get(0).getDealPrice();
        BigDecimal lowestBidPrice = planDealItemPOList.get(0).getDealPrice();
        for (PlanDealItemPO planDealItemPO : planDealItemPOList) {
            // A new formatter is made for each row. Only the day is kept, so deals made on one day
            // share a label.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // The date string is what pairs with the price at the same index in the two returned
            // lists.
            String dealTime = format.format(planDealItemPO.getCreateTime());

            dealPriceList.add(planDealItemPO.getDealPrice());
            dealTimeList.add(dealTime);

            // 历史最高价
            if( highestBidPrice.compareTo(planDealItemPO.getDealPrice()) <= 0){
                highestBidPrice = planDealItemPO.getDealPrice();
                PurchasePlanDealInfoBO highestBidPriceBO = new PurchasePlanDealInfoBO();
                highestBidPriceBO.setTime(dealTime);
                highestBidPriceBO.setValue(planDealItemPO.getDealPrice());
                rspBO.setHighestBidPrice(highestBidPriceBO);
            }
            // 历史最低价
            if( lowestBidPrice.compareTo(planDealItemPO.getDealPrice()) >= 0){
                lowestBidPrice = planDealItemPO.getDealPrice();
                PurchasePlanDealInfoBO lowestBidPriceBO = new PurchasePlanDealInfoBO();
                lowestBidPriceBO.setTime(dealTime);
                lowestBidPriceBO.setValue(planDealItemPO.getDealPrice());
                rspBO.setLowestBidPrice(lowestBidPriceBO);
            }
        }
        // 物料编号
        rspBO.setWlbh(reqBO.getWlbh());
        // 物料分类
        rspBO.setWxfl(reqBO.getWxfl());
        // 价格
        rspBO.setDealPriceList(dealPriceList);
        // 时间
        rspBO.setDealTimeList(dealTimeList);

        // Success is set only after both lists are filled and both extremes have been chosen.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("二次竞价成交价格查询成功");
        return rspBO;
    }
}
