/*
 * Request for changing an execution order's status: it carries the new business and document
 * states, whether the approval flow has ended, the approval process data, the operator and
 * per-item statuses. As a @Data subclass of ReqInfo, its generated equals and hashCode compare
 * only the fields declared here.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 执行单状态修改请求BO
 */
@Data
public class ExecOrderStatusReqBO extends ReqInfo {
    /**
     * 变更状态， 0 无变更，1 变更
     */
    private Integer busiStatus;

    /**
     * 单据状态
     */
    private Integer docStatus;

    /**
     * 流程是否结束（1：未结束，0：已结束）
     */
    private String nodeStatus;

    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 公告发布方式: 0-协议供货, 1-定点采购, 2-整体外协
     */
    private String publishFlag;

    /**
     * 发布时间
     */
    private String publishTime;

    /**
     * Boxed Long, so it stays null until a caller sets it.
     */
    private Long iqrNodeRecId;

    /**
     * 询价单编号
     */
    private String inquiryCode;

    /**
     * 询价单名称
     */
    private String inquiryName;

    /**
     * String flag, kept apart from isAddUpFlag at the end of the class.
     */
    private String upFlag;

    /**
     * 审批状态：1、进行中；2、已通过；3、已驳回；4、已作废；
     */
    private Integer processStatus;

    /**
     * 审批流程实例ID
     */
    private String processInstId;

    /**
     * 审批创建时间
     */
    private Date processCreateTime;

    /**
     * 操作原因
     */
    private String dealReason;

    /**
     * 物品详细列表
     */
    private List<ExecDetailStatusBO> inquiryDetailList;

    /**
     * Separate String flag; nothing here ties its value to upFlag.
     */
    private String isAddUpFlag;
}
