/*
 * Assembles a supplier's bidding screen for one execute bill: first the bill's deadline and delay
 * settings, then one row for each pack that the requested quote's items cover. The requested quote
 * may be swapped for the supplier's current unquoted quote. That quote then supplies the quote id,
 * round and previous-round link for every row. Pack rows are built first and indexed by pack id,
 * so the lowest-quote and supplier-history results can be merged into them afterward. A missing
 * bill or quote returns the error code; otherwise success is returned, even with an empty list.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.collection.CollUtil;

import com.zenronix.enquiry.api.bo.BiddingMallQuotationBO;
import com.zenronix.enquiry.api.bo.CurrentQuotationPackBO;
import com.zenronix.enquiry.api.bo.QryBiddingMallQuotationReqBO;
import com.zenronix.enquiry.api.bo.QryBiddingMallQuotationRspBO;
import com.zenronix.enquiry.api.bo.QuotationPackHistoryBO;
import com.zenronix.enquiry.busi.api.QryBiddingMallQuotationBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecutePackMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.SupQuotePackMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecutePackPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class QryBiddingMallQuotationBusiServiceImpl implements QryBiddingMallQuotationBusiService {

    @Autowired
    private SupQuoteMapper supQuoteMapper;

    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;

    @Autowired
    private ExecuteBillMapper executeBillMapper;

    /**
     * Serves both per-pack queries below: the current lowest quotes and the supplier's
     * previous-round history.
     */
    @Autowired
    private SupQuotePackMapper supQuotePackMapper;

    @Autowired
    private ExecutePackMapper executePackMapper;

    /**
     * Builds one row per pack covered by the requested quote. Each row gets the pack's current
     * lowest quote and, if present, this supplier's price from the previous round.
     */
    @Override
    public QryBiddingMallQuotationRspBO qryBiddingMallQuotation(QryBiddingMallQuotationReqBO reqBO) {
        QryBiddingMallQuotationRspBO rspBO = new QryBiddingMallQuotationRspBO();

        //如果执行单不存在则提示执行单不存在!
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        // A missing bill returns before any field of the response is filled.
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }
        rspBO.setLimitQuoteDate(executeBillPO.getQuoteEndTime());
        rspBO.setDelayCnt(executeBillPO.getDelayCnt());
        rspBO.setDelayLengthTime(executeBillPO.getDelayLengthTime());
        // The delay flag must be non-null; intValue() on null throws.
        rspBO.setIsDelay(executeBillPO.getTimeDelayFlag().intValue());

        // 如果当前报价单不存在,则提示.
        SupQuotePO supQuotePO = supQuoteMapper.selectByPrimaryKey(reqBO.getQuoteId());
        // By this point the deadline and delay fields are already set, so a missing quote still
        // returns them alongside the error code.
        if (supQuotePO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价单不存在!");
            return rspBO;
        }
        //如果报价单状态为已报价，则获取最后一次未报价的报价单,以便获取UPPER_QUOTe_ID进行查询上轮的报价
        if(supQuotePO.getQuoteStatus().equals(EnquiryConstant.QuoteStatus.YES)){
            SupQuotePO supQueryPO = new SupQuotePO();
            supQueryPO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
            supQueryPO.setHisStatus(EnquiryConstant.QuoteHisStatus.NOW);
            supQueryPO.setSupplierId(reqBO.getSupplierId());
            supQueryPO.setExecuteId(reqBO.getExecuteId());
            List<SupQuotePO> supList =  supQuoteMapper.selectByCondition(supQueryPO);
            if(CollUtil.isNotEmpty(supList)){
                supQuotePO = CollUtil.getFirst(supList);
            }
        }
        // The set removes duplicate pack ids, and the list is what the pack query takes. With no
        // quote items, the list stays empty and is still passed on.
        Set<Long> packIdSet = new HashSet<>();
        List<Long> packIdList = new ArrayList<>();
        // Rows are added in the order the pack query returns them, one per pack row.
        List<BiddingMallQuotationBO> biddingMallQuotationBOS = new ArrayList<>();
        SupQuoteItemPO supQuoteItemPO = new SupQuoteItemPO();
        // Items are still read by the requested quote id, not by the replacement quote chosen
        // above.
        supQuoteItemPO.setQuoteId(reqBO.getQuoteId());
        List<SupQuoteItemPO> supQuoteItemPOList = supQuoteItemMapper.selectListBy(supQuoteItemPO);
        if (!CollectionUtils.isEmpty(supQuoteItemPOList)) {
            for (SupQuoteItemPO supQuoteItem : supQuoteItemPOList) {
                // The set drops repeated pack ids, so items in packs 5, 5 and 9 give [5, 9]. List
                // order follows set iteration, not item order.
                packIdSet.add(supQuoteItem.getPackId());
            }
            packIdList.addAll(packIdSet);
        }
        // Loads the bill's packs limited to the ids gathered above; with none found, the response
        // carries an empty list.
        List<ExecutePackPO> executePackPOS = executePackMapper.selectByExecuteId(reqBO.getExecuteId(), packIdList);
        if (!CollectionUtils.isEmpty(executePackPOS)) {
            // The map holds the same row objects as the list, so values set through it in the
            // merge loop appear in the returned list.
            Map<Long, BiddingMallQuotationBO> biddingMallQuotationBOMap = new HashMap<>();
            for (ExecutePackPO executePackPO : executePackPOS) {
                BiddingMallQuotationBO biddingMallQuotationBO = new BiddingMallQuotationBO();
                biddingMallQuotationBO.setPackId(executePackPO.getPackId());
                biddingMallQuotationBO.setPackCode(executePackPO.getPackCode());
                biddingMallQuotationBO.setPackName(executePackPO.getPackName());
                biddingMallQuotationBO.setItemCount(executePackPO.getItemCount());
                biddingMallQuotationBO.setExecuteId(executePackPO.getExecuteId());
                biddingMallQuotationBO.setPackBudgetMoney(executePackPO.getPackBudgetMoney());
                // Set here so packs with no lowest quote still carry the quote id.
                biddingMallQuotationBO.setQuoteId(supQuotePO.getQuoteId());
                biddingMallQuotationBOS.add(biddingMallQuotationBO);
                // If the pack query returned the same pack id twice, both rows are listed, but the
                // map keeps only the later one, so only that row receives the merged quote data.
                biddingMallQuotationBOMap.put(executePackPO.getPackId(), biddingMallQuotationBO);
            }

            //查询每个分包最低报价
            List<CurrentQuotationPackBO> lowestQuotationPackBOS = supQuotePackMapper.selectCurrentBiddingQuotation(reqBO.getExecuteId(), null, null, 1);
            // With no lowest-quote rows the supplier history query is skipped as well, so last
            // quote time and price stay null on every row.
            if (!CollectionUtils.isEmpty(lowestQuotationPackBOS)) {
                // Stays null when the quote has no upper quote, and is passed to the history query
                // as null.
                Long upperQuoteId = null;
                if(supQuotePO.getUpperQuoteId() != null){
                    upperQuoteId = supQuotePO.getUpperQuoteId();
                }
                //查询供应商最近一轮历史报价
                List<QuotationPackHistoryBO> supplierLastQuotationPackBOS = supQuotePackMapper.selectBiddingQuotationPackByCondition(reqBO.getExecuteId(), null, reqBO.getSupplierId(),upperQuoteId, 1);
                //将供应商历史报价记录放入map
                Map<Long, QuotationPackHistoryBO> lastQuoteBOMap = supplierLastQuotationPackBOS.stream().collect(Collectors.toMap(QuotationPackHistoryBO::getPackId, Function.identity(), (key1, key2) -> key2));

                // The history map was built with a merge that keeps the later row, so if the
                // history query returns two rows for one pack, the one later in its order wins.
                for (CurrentQuotationPackBO lowestQuotationPackBO : lowestQuotationPackBOS) {
                    Long packId = lowestQuotationPackBO.getPackId();
                    // Lowest quotes for packs outside the requested set are ignored.
                    if (biddingMallQuotationBOMap.get(packId) != null) {
                        BiddingMallQuotationBO biddingMallQuotationBO = biddingMallQuotationBOMap.get(packId);
                        biddingMallQuotationBO.setLowestQuote(lowestQuotationPackBO.getLowestQuote());
                        // Round and quote id come from the quote after the possible swap above, so
                        // they can differ from the requested quote id.
                        biddingMallQuotationBO.setQuoteRound(supQuotePO.getQuoteRound());
                        biddingMallQuotationBO.setQuoteId(supQuotePO.getQuoteId());
                        //从HashMap中取出报价记录
                        if(lastQuoteBOMap.get(packId) != null ){
                            QuotationPackHistoryBO supplierQuotationPackBO = lastQuoteBOMap.get(packId);
                            // The last quote time and price are only filled when the supplier has
                            // a history row for this pack; otherwise both stay null.
                            biddingMallQuotationBO.setLastQuoteTime(supplierQuotationPackBO.getQuoteTime());
                            // A non-null quote money overrides the pack money. Pack money 100 with
                            // quote money 95 gives 95; with quote money null it stays 100.
                            biddingMallQuotationBO.setLastQuotePrice(supplierQuotationPackBO.getQuotePackMoney());
                            if(supplierQuotationPackBO.getQuoteMoney() != null){
                                biddingMallQuotationBO.setLastQuotePrice(supplierQuotationPackBO.getQuoteMoney());
                            }
                        }
                    }
                }
            }
        }
        // Order follows the pack query. Packs without a lowest quote keep a null lowest quote and
        // round.
        rspBO.setBiddingMallQuotationList(biddingMallQuotationBOS);
        // Reached both when packs were found and when none were, so success does not mean any row
        // exists.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
