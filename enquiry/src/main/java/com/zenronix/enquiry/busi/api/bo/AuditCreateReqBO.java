/*
 * Holds the input for starting an approval: the object and business order it concerns, who starts
 * it and from which organization, the process definition to use, and free-form process variables.
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.enquiry.busi.api.bo;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 发起审批单入参
 */
@Data
public class AuditCreateReqBO implements Serializable {
    /**
     * Fixed so serialized instances stay compatible; changing it breaks deserializing earlier
     * forms.
     */
    private static final long serialVersionUID = -1460951706384217025L;

    /**
     * 审批对象类型
     */
    private Integer objType;

    /**
     * 审批对象ID
     */
    private String objId;

    /**
     * 审批对象编号
     */
    private String objNum;

    /**
     * 业务单据ID
     */
    private Long orderId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 发起人机构ID
     */
    private String orgId;

    /**
     * 发起人机构名称
     */
    private String orgName;

    /**
     * 发起人ID
     */
    private String userId;

    /**
     * 发起人名称
     */
    private String userName;

    /**
     * 流程定义ID
     */
    private String procDefId;

    /**
     * 流程定义键（任务模板键）
     */
    private String procDefKey;

    /**
     * 流程变量
     */
    private Map<String, Object> variables;
}
