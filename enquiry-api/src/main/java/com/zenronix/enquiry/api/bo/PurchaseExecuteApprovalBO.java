/*
 * Serializable record of one approval task for an execution bill. It holds the bill details, the
 * creator, approver and updater, the executing organisation and department, and the approval state
 * and result. Status, result and execution type are String codes, each paired with a display-name
 * field. approvalResult is a String here while PurchaseExecuteApprovalReqBO submits it as an
 * Integer, so a value moved between them must be converted.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 执行单审批BO
 */
@Data
public class PurchaseExecuteApprovalBO implements Serializable {

    private static final long serialVersionUID = 20230000461338040L;

    /**
     * 会审任务ID
     */
    private Long executeApprovalId;

    /**
     * 采购单Id
     */
    private Long executeId;

    /**
     * 执行单编号
     */
    private String executeCode;

    /**
     * 执行需求单名称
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
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 创建人
     */
    private String createUserName;

    /**
     * 审批时间
     */
    private Date approvalTime;

    /**
     * Approver's id, held as a String like the other user ids in this type.
     */
    private String approvalUserId;

    /**
     * Approver's display name, paired with approvalUserId.
     */
    private String approvalUserName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人ID
     */
    private String updateUserId;

    /**
     * 修改者名称
     */
    private String updateUserName;

    /**
     * 执行机构Id
     */
    private String executeOrgId;

    /**
     * 执行机构名称
     */
    private String executeOrgName;

    /**
     * 执行部门Id
     */
    private String executeDepartId;

    /**
     * 执行部门名称
     */
    private String executeDepartName;

    /**
     * 审批单状态
     */
    private String approvalStatus;

    /**
     * 审批结果 1:审批通过 2:审批不通过
     */
    private String approvalResult;

    /**
     * Approval opinion text; the request side carries the opinion in a field named remarks.
     */
    private String approvalRemarks;

    /**
     * 采购环节编号
     */
    private String stepId;

    /**
     * 执行方式名称
     */
    private String executeTypeName;

    /**
     * 审批状态名称
     */
    private String approvalStatusName;

    /**
     * 审批结果名称
     */
    private String approvalResultName;
}
