/*
 * Maps a bas_phase_execute_log row recording that a process phase ran for a document: the phase
 * code, business type, ranking, status and remarks. relateId and the creator ID are strings, and
 * extFiled1 holds the plan item ID. deleteFlag is a soft delete: 0 live, 1 deleted. executeId,
 * executeItemIdList, delStepNumStart and delStepNumList are documented as delete criteria: an
 * execution order, its items, and a starting phase or a set of phases.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 流程环节执行日志表(bas_phase_execute_log)
 */
@Data
public class BasPhaseExecuteLogPO implements Serializable {
    private static final long serialVersionUID = 5864342319144830764L;

    /**
     * 环节执行日志ID
     */
    private Long phaseExecuteLogId;

    /**
     * 环节编码
     */
    private String phaseCode;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 环节顺序
     */
    private Integer ranking;

    /**
     * 关联单据ID
     */
    private String relateId;

    /**
     * 环节执行状态
     */
    private String phaseExecuteStatus;

    /**
     * 执行备注
     */
    private String executeRemarks;

    /**
     * 扩展字段1(计划明细ID)
     */
    private String extFiled1;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;

    /**
     * 删除条件：执行单ID
     */
    private Long executeId;

    /**
     * 删除条件：执行明细ID集合
     */
    private List<Long> executeItemIdList;

    /**
     * 删除条件：起始环节
     */
    private Integer delStepNumStart;

    /**
     * 删除条件：环节集合
     */
    private List<Integer> delStepNumList;
}
