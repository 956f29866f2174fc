/*
 * Sets the document and node status of every quotation under an inquiry in one mapper update,
 * choosing the status pair from the request's update type.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.enquiry.api.quote.bo.UpdateQuotationStatusReqBO;
import com.zenronix.enquiry.api.quote.bo.UpdateQuotationStatusRspBO;
import com.zenronix.enquiry.api.quote.service.UpdateQuotationStatusService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.po.DIqrQuotationPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = UpdateQuotationStatusService.class, serviceGroup = "ENQUIRY_GROUP", serviceVersion = "1.0.0")
public class UpdateQuotationStatusServiceImpl implements UpdateQuotationStatusService {
    private static final Logger log = LoggerFactory.getLogger(UpdateQuotationStatusServiceImpl.class);

    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;

    @Override
    public UpdateQuotationStatusRspBO updateQuotationStatus(UpdateQuotationStatusReqBO updateQuotationStatusReqBO) {
        UpdateQuotationStatusRspBO rspBO = new UpdateQuotationStatusRspBO();
        DIqrQuotationPO record = new DIqrQuotationPO();
        record.setInquiryId(updateQuotationStatusReqBO.getInquiryId());
        // Type 1 sets 40013 and 41013, and type 2 sets 40015 and 41014. Any other type sends the
        // record with only the inquiry id set.
        if(updateQuotationStatusReqBO.getUpdateType().intValue()==1){
            record.setDocStatus(Integer.valueOf("40013"));
            record.setNodeStatus(Integer.valueOf("41013"));
        }else if(updateQuotationStatusReqBO.getUpdateType().intValue()==2){
            record.setDocStatus(Integer.valueOf("40015"));
            record.setNodeStatus(Integer.valueOf("41014"));
        }
        dIqrQuotationMapper.updateStatusByInquiryId(record);
        // Success is reported without checking the result of the update.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("更新报价单状态成功");
        log.info("出参数据信息：rspBO=" + rspBO.toString());
        return rspBO;
    }
}
