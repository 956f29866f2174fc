/*
 * Moves an execute bill's quote end time later, within a bounded window. The bill is loaded by the
 * request id and must exist and have status "2003" or "2004". The new end time must then be after
 * the stored end time and at most 48 hours past it. Each failed check returns an error response
 * without writing. Only when all checks pass is the new time written, and a failed write is thrown
 * instead of returned.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteQuoteTimeReqBO;
import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteQuoteTimeRspBO;
import com.zenronix.enquiry.busi.api.PurchaseExecuteQuoteTimeUpdateBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.util.Calendar;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PurchaseExecuteQuoteTimeUpdateBusiServiceImpl implements PurchaseExecuteQuoteTimeUpdateBusiService {

    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Override
    public UpdatePurchaseExecuteQuoteTimeRspBO updatePurchaseExecuteQuoteTime(UpdatePurchaseExecuteQuoteTimeReqBO reqBO) {
        UpdatePurchaseExecuteQuoteTimeRspBO rspBO = new UpdatePurchaseExecuteQuoteTimeRspBO();

        //校验执行单是否存在
        ExecuteBillPO executeBillPO = new ExecuteBillPO();
        Date now = new Date();
        executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        if(executeBillPO==null){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }
        //非报价中/报价完成不能更新截止时间
        if(!"2003".equals(executeBillPO.getExecuteStatus()) && !"2004".equals(executeBillPO.getExecuteStatus())){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单状态不在报价中或不在报价完成中,不可更新报价截止时间!");
            return rspBO;
        }

        //非报价中/报价完成不能更新截止时间
        if(!"2003".equals(executeBillPO.getExecuteStatus()) && !"2004".equals(executeBillPO.getExecuteStatus())){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单状态不在报价中或不在报价完成中,不可更新报价截止时间!");
            return rspBO;
        }
        //校验如果超出原始报价截止时间48小时
        Date oldQuoteEndTime = executeBillPO.getQuoteEndTime();
        // Adding 48 with Calendar.HOUR gives the upper bound. Example: a stored end of 10:00 on
        // day 1 gives a bound of 10:00 on day 3. A new time of 10:00 on day 1 is refused, 10:00 on
        // day 3 is accepted, and 10:01 on day 3 is refused. A null stored or requested end time
        // throws NullPointerException here or in the comparison, rather than returning an error.
        Calendar oldQuoteEndTimecal = Calendar.getInstance();
        oldQuoteEndTimecal.setTime(oldQuoteEndTime);
        oldQuoteEndTimecal.add(Calendar.HOUR,48);
        Date quoteEndTimeEnd48 = oldQuoteEndTimecal.getTime();
        if(!(quoteEndTimeEnd48.compareTo(reqBO.getQuoteEndTime())>=0 && oldQuoteEndTime.compareTo(reqBO.getQuoteEndTime())<0)){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价结束时间必需大于本次报价结束时间的时间或者小于等于本次报价结束时间+48小时!");
            return rspBO;
        }

        //更新执行单报价截止时间
        ExecuteBillPO updateRecord = new ExecuteBillPO();
        // Only the id and the new end time are set, so the selective update by primary key leaves
        // the bill's status, start time and other columns unchanged.
        updateRecord.setExecuteId(reqBO.getExecuteId());
        updateRecord.setQuoteEndTime(reqBO.getQuoteEndTime());
        try {
            executeBillMapper.updateByPrimaryKeySelective(updateRecord);
        } catch (Exception e) {
            // A mapper failure is rethrown as BusinessException "8888" with the cause, not
            // returned as a response code.
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "报价延时失败：", e);
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }


}
