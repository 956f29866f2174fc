/*
 * Lombok data holder for an execute approval, carrying its ids, names, status, audit users and
 * times, with list, date-range and ordering fields beside the single values.
 */
package com.zenronix.enquiry.dao.po;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ExecuteApprovalPO {
    private Long executeApprovalId;
    /**
     * Single ids and their List counterparts are set independently; nothing here keeps them
     * consistent.
     */
    private List<Long> executeApprovalIdList;
    private Long executeId;
    private List<Long> executeIdList;
    private String executeCode;
    private String executeName;
    private String executeType;
    private Integer executeRound;
    private Date createTime;
    private String createUserId;
    private String createUserName;
    private Date approvalTime;
    private String approvalUserId;
    private String approvalUserName;
    private Date updateTime;
    private String updateUserId;
    private String updateUserName;
    private String executeOrgId;
    private String checkExecuteOrgId;
    private String executeOrgName;
    private String executeDepartId;
    private String executeDepartName;
    private String approvalStatus;
    private List<String> approvalStatusList;
    private String approvalResult;
    private String approvalRemarks;
    /**
     * Wrapper types stay null when unset, which differs from zero.
     */
    private Byte deleteFlag;
    private Date createTimeStart;
    private Date createTimeEnd;
    private String orderBy;
    private String stepId;
    private Integer checkUserType;
}
