/*
 * Response holding a purchase execution's approval result as a string flag, on top of the
 * inherited EnquiryRspBO response fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

/**
 * 采购执行-审批结果的响应对象
 */
@Data
public class PurchaseExecuteApprovalRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 2022071357282204701L;
    /**
     * 是否审批通过
     */
    private String isApproval;//审批状态

}
