package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.UpMarginPayStatusReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginPayStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 修改保证金状态
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface UpMarginPayStatusService {
    /**
     * 修改保证金状态
     * @param upMarginPayStatusReqBO
     * @return
     */
	UpMarginPayStatusRspBO upMarginPayStatus(UpMarginPayStatusReqBO upMarginPayStatusReqBO);
}
