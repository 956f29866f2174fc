/*
 * Response for the second-bargaining approval service, adding to the inherited response fields one
 * approval flag kept as text.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

/**
 * @Description 二次议价申请审批服务响应对象
 */
@Data
public class PurchaseSecondBargainingApprovalRspBO extends EnquiryRspBO{

    private static final long serialVersionUID = 2022071357282204701L;

    /**
     * 是否审批通过 1是，0否
     * */
    private String isApproval;
}
