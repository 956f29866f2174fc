package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalListQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalRspBO;

/**
 * 审批处理
 */
public interface PurchaseExecuteApprovalBusiService {

    /**
     * 保存执行审批接口
     */
    PurchaseExecuteApprovalRspBO saveExecuteApprovalInfo(PurchaseExecuteApprovalReqBO reqBO);

    /**
     * 审批列表查询
     */
    PurchaseExecuteApprovalListQueryRspBO queryList(PurchaseExecuteApprovalListQueryReqBO reqBO);

    /**
     * 执行审批明细
     */
    PurchaseExecuteApprovalQueryRspBO queryExecuteApprovalDetail(PurchaseExecuteApprovalQueryReqBO reqBO);

    /**
     * 处理执行审批
     */
    PurchaseExecuteApprovalRspBO dealExecuteApproval(PurchaseExecuteApprovalReqBO reqBO);
}
