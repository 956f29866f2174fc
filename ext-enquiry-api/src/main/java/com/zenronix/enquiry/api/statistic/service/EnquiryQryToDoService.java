/*
 * Defines a remote service contract that takes an enquiry to-do request object and returns a to-do
 * response object, with no logic of its own.
 */
package com.zenronix.enquiry.api.statistic.service;

import com.zenronix.enquiry.api.statistic.bo.EnquiryQryToDoReqBO;
import com.zenronix.enquiry.api.statistic.bo.EnquiryQryToDoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Exposes the contract for HSF invocation under the enquiry group, tagged with version 1.0.0.
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.HSF)
public interface EnquiryQryToDoService {

    /**
     * 获取待办任务
     */
    EnquiryQryToDoRspBO countList(EnquiryQryToDoReqBO enquiryQryToDoReqBO);
    
}
