/*
 * Declares the notice list query, as version 1.0.0 in group ENQUIRY_GROUP, invoked over HSF.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryNoticeReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryNoticeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 公告列表查询服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface QryNoticeService {

    // Runs the list query in reqBO and returns the result.
    QryNoticeRspBO qryNotice(QryNoticeReqBO reqBO);
}
