/*
 * Defines a single call that modifies an approval after a purchase approval exception.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalExceptionUpdateReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalExceptionUpdateRspBO;

/**
 * 询入提交审批异常修改流程接口
 */
public interface EnquiryApprovalConfigureModifyBusiService {

    EnquiryPurchaseApprovalExceptionUpdateRspBO modifyApproval(EnquiryPurchaseApprovalExceptionUpdateReqBO reqBo);
}
