package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.CreateRisunRegistDocReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CreateRisunRegistDocRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 创建登记单接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface CreateRisunRegistDocService {
    /**
     *  创建登记单接口
     * @param createRisunRegistDocReqBO
     * @return
     */
	CreateRisunRegistDocRspBO risunRegistDocCreate(CreateRisunRegistDocReqBO createRisunRegistDocReqBO);
}
