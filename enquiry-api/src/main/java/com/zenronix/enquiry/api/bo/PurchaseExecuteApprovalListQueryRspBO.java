/*
 * Returns one page of PurchaseExecuteApprovalBO rows through EnquiryRspPage, plus an isApproval
 * string saying whether approval is allowed.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

/**
 * @description: 集采执行方式会审查询列表响应数据
 */
@Data
public class PurchaseExecuteApprovalListQueryRspBO extends EnquiryRspPage<PurchaseExecuteApprovalBO> {
    private static final long serialVersionUID = 2022071357282204701L;

    /**
     * 是否可以审批
     */
    private String isApproval;
}
