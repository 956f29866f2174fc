/*
 * Describes the execution state of one enquiry phase, pairing each coded status with display text
 * such as phaseExecuteStatusStr. isShowDetail is a boxed Integer, so it can be null as well as 0
 * or 1. executeTime is a mutable Date that the Lombok getter returns without copying.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 询价阶段执行情况BO
 */
@Data
public class BasePhaseExecuteBO implements Serializable {

    private static final long serialVersionUID = 20230000940924813L;

    /**
     * 阶段序号
     */
    private Integer stepNum;

    /**
     * 阶段执行状态
     */
    private String phaseExecuteStatus;

    /**
     * 阶段执行状态名称
     */
    private String phaseExecuteStatusStr;

    /**
     * 是否展示明细 0:否 1:是
     */
    private Integer isShowDetail;

    /**
     * 阶段名称
     */
    private String phaseName;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 执行人
     */
    private String executeUserNames;

    /**
     * 执行时间
     */
    private Date executeTime;

    /**
     * 异常原因
     */
    private String failReason;
}
