package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.UpdateQuotationStatusReqBO;
import com.zenronix.enquiry.api.quote.bo.UpdateQuotationStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description: 修改报价信息状态服务接口
 **/
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.HSF)
public interface UpdateQuotationStatusService {
    /**
     * @Description 修改报价品目状态为已竞标或未竞标
     **/
    UpdateQuotationStatusRspBO updateQuotationStatus(UpdateQuotationStatusReqBO updateQuotationStatusReqBO);
}
