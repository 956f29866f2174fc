package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.RegistStatusAutoChangeReqBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistStatusAutoChangeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 询价登记单状态自动修改服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface RegistStatusAutoChangeService {
    /**
     * 询价登记单状态自动修改
     * @param registStatusAutoChangeReqBO
     * @return
     */
    RegistStatusAutoChangeRspBO registStatusAutoChange(RegistStatusAutoChangeReqBO registStatusAutoChangeReqBO);
}
