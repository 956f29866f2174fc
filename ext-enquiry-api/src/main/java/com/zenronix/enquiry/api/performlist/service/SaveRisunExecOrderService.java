/*
 * Declares the save call for a Risun execution order, as version 1.0.0 in group ENQUIRY_GROUP with
 * HSF as the invoke type.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.SaveRisunExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.SaveRisunExecOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 竞价执行单保存服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface SaveRisunExecOrderService {

    // Saves reqBO; the response carries the inquiry ID, code, name and purchase unit name.
    SaveRisunExecOrderRspBO saveRisunExecOrder(SaveRisunExecOrderReqBO reqBO);
}
