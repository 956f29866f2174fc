/*
 * Declares the query for approval circulation data, exposed as version 1.0.0 in group
 * ENQUIRY_GROUP over HSF.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryApprCircReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryApprCircRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 审批流转信息查询服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface QryApprCircService {

    // Looks up the circulation data for reqBO and returns it.
    QryApprCircRspBO qryApprCirculationInfo(QryApprCircReqBO reqBO);
}
