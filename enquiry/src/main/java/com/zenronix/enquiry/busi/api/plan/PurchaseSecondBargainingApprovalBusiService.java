/*
 * Declares the approval contract for second bargaining: saving approval information, listing
 * approvals, and handling pushed execution approval results.
 */
package com.zenronix.enquiry.busi.api.plan;

import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalListQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalReqBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingApprovalRspBO;

public interface PurchaseSecondBargainingApprovalBusiService {
    /**
     * saveApprovalInfo and dealExecuteApproval share one request and response type, so only the
     * method chosen separates the two paths.
     */
    PurchaseSecondBargainingApprovalRspBO saveApprovalInfo(PurchaseSecondBargainingApprovalReqBO reqBO);

    PurchaseSecondBargainingApprovalListQueryRspBO queryList(PurchaseSecondBargainingApprovalListQueryReqBO reqBO);
    //处理内部推送协议执行审批结果
    PurchaseSecondBargainingApprovalRspBO dealExecuteApproval(PurchaseSecondBargainingApprovalReqBO reqBO);
}
