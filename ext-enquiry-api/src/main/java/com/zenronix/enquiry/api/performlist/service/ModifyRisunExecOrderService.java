/*
 * Declares the modify call for a Risun execution order; TempServiceInfo sets version 1.0.0, group
 * ENQUIRY_GROUP and HSF invocation.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.ModifyRisunExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.ModifyRisunExecOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 竞价执行单修改服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface ModifyRisunExecOrderService {

    // Applies the changes in reqBO and returns the response.
    ModifyRisunExecOrderRspBO modifyRisunExecOrder(ModifyRisunExecOrderReqBO reqBO);
}
