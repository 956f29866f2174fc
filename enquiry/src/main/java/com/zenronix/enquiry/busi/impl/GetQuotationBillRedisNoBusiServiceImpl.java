/*
 * Issues a fresh random token, returned as redisNo, for a supplier quotation session or a
 * deal-notice session, after checking that the parent record exists. Before issuing it, each
 * method deletes previously staged rows tied to that record: quote item rows for a quotation, and
 * match rows for a deal notice. Failures come back as an error code and message in the response
 * object rather than as exceptions.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoRspBO;
import com.zenronix.enquiry.api.bo.GetQuotationBillRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetQuotationBillRedisNoRspBO;
import com.zenronix.enquiry.busi.api.GetQuotationBillRedisNoBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.DealNoticeMapper;
import com.zenronix.enquiry.dao.DealNoticeMatchMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMidMapper;
import com.zenronix.enquiry.dao.po.DealNoticeMatchPO;
import com.zenronix.enquiry.dao.po.DealNoticePO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemMidPO;

import java.util.Date;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GetQuotationBillRedisNoBusiServiceImpl implements GetQuotationBillRedisNoBusiService {

    @Autowired
    private SupQuoteItemMidMapper supQuoteItemMidMapper;

    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Autowired
    private DealNoticeMatchMapper dealNoticeMatchMapper;

    @Autowired
    private DealNoticeMapper dealNoticeMapper;
    /**
     * Succeeds only when the execute bill exists, its status string equals "2003", and the current
     * time falls within its quote window. Otherwise it returns an error and deletes nothing.
     */
    @Override
    public GetQuotationBillRedisNoRspBO getRedisNo(GetQuotationBillRedisNoReqBO reqBO) {
        GetQuotationBillRedisNoRspBO rspBO = new GetQuotationBillRedisNoRspBO();
        //校验执行单是否存在
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        if(executeBillPO==null){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }
        Date now = new Date();
        // Both ends of the window are inclusive. If quoteStartTime equals now, after(now) is false
        // and the check passes; if quoteEndTime equals now, before(now) is false and it also
        // passes.
        if("2003".equals(executeBillPO.getExecuteStatus()) && !executeBillPO.getQuoteEndTime().before(now) && !executeBillPO.getQuoteStartTime().after(now)){
            //删除中间表数据
            SupQuoteItemMidPO supQuoteItemMidPO = new SupQuoteItemMidPO();
            supQuoteItemMidPO.setQuoteId(reqBO.getQuoteId());
            supQuoteItemMidPO.setExecuteId(reqBO.getExecuteId());
            // The delete is filtered by both quote id and execute id. It happens before the token
            // is created, so each successful call begins with no staged rows for that pair.
            supQuoteItemMidMapper.deleteByCondition(supQuoteItemMidPO);

            // Each call produces a new random value, so an earlier token is not reused.
            String redisNo = UUID.randomUUID().toString();
            rspBO.setRedisNo(redisNo);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }else{
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单状态不在报价中或不在报价时间内!");
            return rspBO;
        }
    }

    /**
     * Unlike getRedisNo, this checks only that the deal notice exists, with no status or time
     * condition.
     */
    @Override
    public GetDealNoticeRedisNoRspBO getDealNoticeRedisNo(GetDealNoticeRedisNoReqBO reqBO) {
        GetDealNoticeRedisNoRspBO rspBO = new GetDealNoticeRedisNoRspBO();
        //校验成交通知是否存在
        DealNoticePO dealNoticePO = dealNoticeMapper.selectByPrimaryKey(reqBO.getDealNoticeId());
        if(dealNoticePO==null){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("成交通知不存在!");
            return rspBO;
        }
        DealNoticeMatchPO dealNoticeMatchPO = new DealNoticeMatchPO();
        dealNoticeMatchPO.setDealNoticeId(reqBO.getDealNoticeId());
        // The delete condition sets only the deal notice id.
        dealNoticeMatchMapper.deleteByCondition(dealNoticeMatchPO);

        String redisNo = UUID.randomUUID().toString();
        rspBO.setRedisNo(redisNo);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
