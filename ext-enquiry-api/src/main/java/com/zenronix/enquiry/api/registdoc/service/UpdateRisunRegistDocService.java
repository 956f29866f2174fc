package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.UpdateRisunRegistDocReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpdateRisunRegistDocRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 修改登记单接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface UpdateRisunRegistDocService {
	 /**
     *  修改登记单接口
     * @param updateRisunRegistDocReqBO
     * @return
     */
    UpdateRisunRegistDocRspBO risunRegistDocUpdate(UpdateRisunRegistDocReqBO updateRisunRegistDocReqBO);
}
