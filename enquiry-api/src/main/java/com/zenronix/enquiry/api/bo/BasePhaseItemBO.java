/*
 * Holds one item-level entry of an enquiry phase execution log. It is tied to its phase record
 * through phaseExecuteLogId and to the handled business record through dealBusId and dealBusCode.
 * It also carries supplier, demander, timing and next-step details and five string extension
 * slots. Lombok's @Data names accessors after the fields as spelled, such as getExtFiled1, and
 * builds equals and hashCode over every field, so two entries that differ only in createTime are
 * unequal.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 询价阶段明细执行日志BO
 */
@Data
public class BasePhaseItemBO implements Serializable {

    /**
     * Fixes the serialization version; a changed value makes instances written by earlier builds
     * unreadable, with InvalidClassException.
     */
    private static final long serialVersionUID = 20230001437230623L;

    /**
     * 询价明细记录表ID
     */
    private Long phaseExecuteItemLogId;

    /**
     * 询价阶段记录表ID
     */
    private Long phaseExecuteLogId;

    /**
     * 单据状态为废弃的单据明细状态标识，否则取enquiryExecuteItem的状态
     */
    private String itemBillStatus;

    /**
     * 备注
     */
    private String itemExecuteRemarks;

    /**
     * 处理的业务ID（待采购任务表id/询价单采买人员任务表id/竞价单明 细id等）
     */
    private Long dealBusId;

    /**
     * 处理的业务len_code（待采购任务编码/询价单采买人员任务表id/竞价单明 细id等len_code）
     */
    private String dealBusCode;

    /**
     * 供应商id，当流程发送到供应商时才有值（阶段不是商务确认时有值）
     */
    private Long supplierId;

    /**
     * 供应商名称，当流程发送到供应商时才有值
     */
    private String supplierName;

    /**
     * 需求单位ID
     */
    private Long demanderOrgId;

    /**
     * 需求单位名称
     */
    private String demanderOrgName;

    /**
     * 处理时间（该处理流程开始处理时间）
     */
    private Date dealTime;

    /**
     * 采购阶段-商品专员审批时间（记录的是阶段最后操作者的审批时间）
     */
    private Date purchaseApproveTime;

    /**
     * 操作员阶段-商品专员审批时间（记录的是阶段最后操作者的审批时间）
     */
    private Date operateApproveTime;

    /**
     * 下一流程
     */
    private String nextStep;

    /**
     * 下一流程操作员id
     */
    private String nextStepOperId;

    /**
     * 下一流程操作员名字
     */
    private String nextStepOperName;

    /**
     * 扩展字段，type的取值
     */
    private String extFiled1;

    /**
     * 扩展字段,null
     */
    private String extFiled2;

    /**
     * 扩展字段，待采购（CaigouView）
     */
    private String extFiled3;

    /**
     * 扩展字段，申购代办单位
     */
    private String extFiled4;

    /**
     * 扩展字段
     */
    private String extFiled5;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 阶段排序字段：表basPhaseExecuteLog下，针对每个入参的enquiryExecuteItem执行包括它的阶段。按照该阶段的创建时间排序，每重复一次phaseCode则+1
     */
    private Integer ranking;

    /**
     * 涉及采购计划id
     */
    private String relateId;

    /**
     * 下一流程名称
     */
    private String nextStepStr;
}
