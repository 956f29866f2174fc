/*
 * Response to a purchase approval exception update, carrying only the common response fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

/**
 * @Description: 采购审批异常更新 响应参数
 */
@Data
public class EnquiryPurchaseApprovalExceptionUpdateRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 7778117401850439133L;
}
