/*
 * Approval decision request for one execution bill. It carries the task and bill identity, an
 * Integer result where 1 means approved, the opinion text, whether approval is needed, and whether
 * it is an operations approval (1). The result and flags here are Integers, whereas the approval
 * records keep the result as a String.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

/**
 * 执行单审批入参
 */
@Data
public class PurchaseExecuteApprovalReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230002022587526L;

    /**
     * 执行单审批ID
     */
    private Long executeApprovalId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 执行单编码
     */
    private String executeCode;

    /**
     * 执行单名称
     */
    private String executeName;

    /**
     * 执行方式
     */
    private String executeType;

    /**
     * 寻源轮次
     */
    private Integer executeRound;

    /**
     * 审批结果 1:通过
     */
    private Integer approvalResult;

    /**
     * 审批意见
     */
    private String remarks;

    /**
     * 是否需要审批
     */
    private Integer isNeedApproval;

    /**
     * 是否运营审批 1:是
     */
    private Integer isOperatApproval;
}
