/*
 * Carries the query filters for the joint review list of purchase execute methods. Some fields
 * narrow the query by a review or execute-method ID, code, name, creator or creation-time range;
 * others filter by result, status or method category. Lombok's @Data generates the accessors,
 * equals, hashCode and toString. The permission set starts as an empty HashSet, so it is non-null
 * unless a caller sets it to null.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @description: 集采执行方式会审查询列表查询
 */
@Data
public class PurchaseExecuteApprovalListQueryReqBO extends EnquiryReqBO {
    /**
     * Version stamp for Java serialization; changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2022712457282204701L;
    /**
     * 0：待会审；1：会审中；2：会审结束; 3:我的会审
     */
    private Integer tabId;
    /**
     * 会审任务ID
     */
    private Long executeApprovalId;
    /**
     * 会审任务ID
     */
    private List<Long> executeApprovalIdList;

    /**
     * 执行方式ID
     */
    private Long executeId;

    /**
     * 项目编号
     */
    private String executeCode;

    /**
     * 执行方式名称
     */
    private String executeName;

    /**
     * 发起人
     */
    private String createUser;
    /**
     * 发起时间起始
     */
    private Date createTimeStart;
    /**
     * 发起时间结束
     */
    private Date createTimeEnd;
    /**
     * 审批结果
     * 0：待会审；1：会审通过；2：驳回重审
     */
    private Integer approvalResult;
    /**
     * 备注
     */
    private String remarks;

    /**
     * 执行状态
     */
    private String executeStatus;

    /**
     * 审批查询的状态列表
     */
    private List<String> statusList;

    /**
     * 执行方式类别
     */
    private String executeType;
    /**
     * 权限
     */
    private Set<AuthorityInfo> permission = new HashSet<>();
}
