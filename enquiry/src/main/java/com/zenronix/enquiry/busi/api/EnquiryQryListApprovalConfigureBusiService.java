/*
 * Declares qryApprovalConfigureList, which accepts an EnquiryPurchaseApprovalConfigureQryListReqBO
 * and returns an EnquiryPurchaseApprovalConfigureQryListRspBO; all filter criteria must be carried
 * by that request object.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalConfigureQryListReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalConfigureQryListRspBO;

/**
 * 条件查询审批配置列表
 */
public interface EnquiryQryListApprovalConfigureBusiService {

    EnquiryPurchaseApprovalConfigureQryListRspBO qryApprovalConfigureList(EnquiryPurchaseApprovalConfigureQryListReqBO reqBO);

}
