/*
 * Creates a supplier quote for each supplier assigned to one execute bill, with one quote item for
 * each of that bill's items. createQuoteBill checks that the bill exists, then loads the supplier
 * assignments and the bill's items before any write. It calls insert once per supplier with the
 * shared item list and timestamp. insert writes the quote header first and then batch-inserts its
 * items, linking them through a fresh sequence id.
 */
package com.zenronix.enquiry.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.bo.EnquiryCreateQuoteBillReqBO;
import com.zenronix.enquiry.api.bo.EnquiryCreateQuoteBillRspBO;
import com.zenronix.enquiry.busi.api.EnquiryCreateQuoteBillBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.ExecuteSupJoinMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.ExecuteSupJoinPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnquiryCreateQuoteBillBusiServiceImpl implements EnquiryCreateQuoteBillBusiService {

    @Autowired
    private ExecuteItemMapper executeItemMapper;

    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Autowired
    private SupQuoteMapper supQuoteMapper;

    @Autowired
    private ExecuteSupJoinMapper executeSupJoinMapper;

    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;

    @Override
    public EnquiryCreateQuoteBillRspBO createQuoteBill(EnquiryCreateQuoteBillReqBO reqBO) {
        // 询价明细为准，创建每一个供应商的报价单
        EnquiryCreateQuoteBillRspBO rspBO = new EnquiryCreateQuoteBillRspBO();
        // 查询执行单

        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        // A missing execute bill returns code 8888 before anything is written.
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }


        //询价供应商 分配表
        ExecuteSupJoinPO executeSupJoinPO = new ExecuteSupJoinPO();
        // The assignment lookup filters on executeId only, so every supplier assigned to this bill
        // is selected.
        executeSupJoinPO.setExecuteId(reqBO.getExecuteId());
        // Suppliers are loaded once and reused for every quote. With none assigned, nothing is
        // inserted.
        List<ExecuteSupJoinPO> executeSupJoinPOList = executeSupJoinMapper.selectListByCondition(executeSupJoinPO);

        //查询询价物料明细
        ExecuteItemPO executeItemPO = new ExecuteItemPO();
        // Items are selected by the same executeId, and one list is reused for every supplier
        // rather than queried again.
        executeItemPO.setExecuteId(reqBO.getExecuteId());
        // One timestamp is shared by every quote created in this call.
        Date now = new Date();
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(executeItemPO);
        // With no matching items no quote is written.
        if (!executeItemPOList.isEmpty()) {
            // For example, 3 suppliers and 4 items give 3 quote headers and 12 quote items, each
            // supplier's four under its own quoteId.
            for (ExecuteSupJoinPO po : executeSupJoinPOList) {
                // Each insert call makes one quote header in round 1 covering all the items.
                insert(executeItemPOList, po, reqBO.getExecuteId(), now);
            }
        }
        // Success is reported even when no supplier or no item caused any row to be written, so
        // the code result alone does not show whether quotes exist.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Writes one quote header and then its items. The item list is never empty here because the
     * caller skips that case.
     */
    private void insert(List<ExecuteItemPO> executeItemPOS, ExecuteSupJoinPO executeSupJoinPO, Long executeId, Date date) {

        // This id ties the header to all the items built below.
        Long quoteId = Sequence.getInstance().nextId();

        //创建报价单
        SupQuotePO newSupQuotePO = new SupQuotePO();
        newSupQuotePO.setQuoteId(quoteId);
        newSupQuotePO.setSupplierId(executeSupJoinPO.getSupplierId());
        newSupQuotePO.setSupplierName(executeSupJoinPO.getSupplierName());
        newSupQuotePO.setExecuteId(executeId);
        // New quotes always start at round 1 with the not-quoted status.
        newSupQuotePO.setQuoteRound(1);
        newSupQuotePO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
        newSupQuotePO.setHisStatus(EnquiryConstant.QuoteHisStatus.NOW);
        newSupQuotePO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // Only the header gets createTime; the items built below are given no timestamp in this
        // method.
        newSupQuotePO.setCreateTime(date);
        supQuoteMapper.insert(newSupQuotePO);
        List<SupQuoteItemPO> supQuoteItemPOS = new ArrayList<SupQuoteItemPO>();
        for (ExecuteItemPO item : executeItemPOS) {
            //创建报价单的分项
            SupQuoteItemPO supQuoteItemPO = new SupQuoteItemPO();
            supQuoteItemPO.setQuoteId(quoteId);
            // The item's own executeId is copied. It matches the executeId parameter because the
            // items were selected by that id.
            supQuoteItemPO.setExecuteId(item.getExecuteId());
            supQuoteItemPO.setExecuteItemId(item.getExecuteItemId());
            supQuoteItemPO.setPackId(item.getPackId());
            supQuoteItemPO.setPlanId(item.getPlanId());
            supQuoteItemPO.setPlanDetailId(item.getPlanDetailId());
            supQuoteItemPO.setSl(item.getSl());
            // The quoted quantity starts equal to sl, so an untouched quote item carries the full
            // requested amount.
            supQuoteItemPO.setQuoteNumbers(item.getSl());
            // The item round matches the header's round 1, so header and items start in step.
            supQuoteItemPO.setQuoteRound(1);

            supQuoteItemPO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
            supQuoteItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            supQuoteItemPOS.add(supQuoteItemPO);
        }
        // There is one batch insert per supplier, after that supplier's header insert.
        supQuoteItemMapper.insertBatch(supQuoteItemPOS);
    }

}
