/*
 * One HSF-exposed contract, version 1.0.0 in ENQUIRY_GROUP, that turns a check request object into
 * a check response object.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.CheckRisunRegistReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CheckRisunRegistRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 校验登记单接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface CheckRisunRegistService {
    // The interface holds no checking logic; the bound implementation does the work.
    CheckRisunRegistRspBO checkRegist(CheckRisunRegistReqBO bo);
}
