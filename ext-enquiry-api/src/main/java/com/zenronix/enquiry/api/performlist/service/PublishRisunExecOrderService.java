/*
 * Declares the call that publishes a Risun bidding notice, under version 1.0.0, group
 * ENQUIRY_GROUP, with HSF as the only invoke type.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.PublishRisunExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.PublishRisunExecOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 竞价公告发布服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface PublishRisunExecOrderService {

    // Publishes from reqBO and returns the response object.
    PublishRisunExecOrderRspBO publishRisunExecOrder(PublishRisunExecOrderReqBO reqBO);
}
