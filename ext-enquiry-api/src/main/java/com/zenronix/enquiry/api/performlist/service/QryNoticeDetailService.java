/*
 * Declares the notice detail query, registered as version 1.0.0 in group ENQUIRY_GROUP with HSF
 * invocation.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryNoticeDetailReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryNoticeDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 公告详情查询服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface QryNoticeDetailService {

    // Returns the detail of the notice selected in reqBO.
    QryNoticeDetailRspBO qryNoticeDetail(QryNoticeDetailReqBO reqBO);
}
