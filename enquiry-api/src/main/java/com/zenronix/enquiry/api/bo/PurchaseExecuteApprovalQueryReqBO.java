/*
 * Holds the request filters for a single joint review query: it is selected by approval ID,
 * execute-method ID or code, and narrowed by result, status list and category. The permission set
 * starts empty and non-null.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @description: 集采通用会审查询请求
 */
@Data
public class PurchaseExecuteApprovalQueryReqBO extends EnquiryReqBO {
    /**
     * Serialization version stamp; altering it breaks deserialization of instances written with
     * the old value.
     */
    private static final long serialVersionUID = 2022712457282204701L;

    /**
     * 执行方式审批ID
     */
    private Long executeApprovalId;

    /**
     * 执行方式ID
     */
    private Long executeId;

    /**
     * 项目编号
     */
    private String executeCode;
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
