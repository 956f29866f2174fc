package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 需求单状态节点日志
 */
@Data
public class CPlanStatusNodeLogPO {
    // 主键
    private Long planNodeRelId;

    // 需求单ID
    private Long planId;

    // 需求单编号
    private String planCode;

    // 单据类型
    private Integer planProType;

    // 节点状态
    private Integer nodeStatus;

    // 节点名称
    private String nodeName;

    // 单据状态名称
    private String docStatusName;

    // 业务状态
    private Integer busiStatusId;

    // 业务状态名称
    private String busiStatusName;

    // 操作行为
    private String operBehavior;

    // 操作人ID
    private Long operId;

    // 操作人名称
    private String operName;

    // 操作时间
    private Date operTime;

    // 创建时间
    private Date createTime;

    // 备注
    private String remark;
}
