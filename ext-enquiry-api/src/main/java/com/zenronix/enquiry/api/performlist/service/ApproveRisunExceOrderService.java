/*
 * Declares the approval call for a Risun execution order; TempServiceInfo gives it version 1.0.0,
 * group ENQUIRY_GROUP and HSF as the invoke type.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.ApproveRisunExceReqBO;
import com.zenronix.enquiry.api.performlist.bo.ApproveRisunExceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 竞价执行单审批服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface ApproveRisunExceOrderService {

    // Takes one approval request and returns its response object.
    ApproveRisunExceRspBO exceOrderApprove(ApproveRisunExceReqBO reqBO);
}
