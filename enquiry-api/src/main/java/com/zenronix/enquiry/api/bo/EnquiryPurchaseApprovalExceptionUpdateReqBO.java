/*
 * Request to update exceptions on a purchase approval, carrying the approval id, an approval flag
 * and a list of exception operation entries.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 采购审批异常更新 请求参数
 */
@Data
public class EnquiryPurchaseApprovalExceptionUpdateReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 2412818261218913520L;

    private Long approvalId;

    private Byte isApproval;

    private List<EnquiryPurchaseApprovalExceptionOperateBO> exceptionBOList;
}
