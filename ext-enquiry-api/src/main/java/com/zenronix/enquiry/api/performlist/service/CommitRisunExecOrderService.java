/*
 * Declares the submit call for a Risun execution order, published with version 1.0.0, group
 * ENQUIRY_GROUP and HSF invocation.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.CommitRisunExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.CommitRisunExecOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 竞价执行单提交服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface CommitRisunExecOrderService {

    // Submits the order described by reqBO and returns the response.
    CommitRisunExecOrderRspBO commitRisunExecOrderService(CommitRisunExecOrderReqBO reqBO);
}
