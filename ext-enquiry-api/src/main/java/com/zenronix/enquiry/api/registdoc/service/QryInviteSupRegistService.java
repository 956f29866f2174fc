/*
 * Declares one HSF-exposed call, version 1.0.0 in ENQUIRY_GROUP; a caller must use that version
 * and group to reach the implementation.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryInviteSupRegistReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryInviteSupRegistRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 查询是否可以申请登记单接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface QryInviteSupRegistService {
	// No checked exception is declared, so the answer comes back only through the response object.
	QryInviteSupRegistRspBO qryInviteSupRegist(QryInviteSupRegistReqBO qryInviteSupRegistReqBO);
}
