package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价单审批节点历史
 */
@Data
public class HIqrFormApprNodePO {
    // 节点记录ID（主键）
    private Long iqrNodeRecId;

    // 询价单ID
    private Long inquiryId;

    // 询价单编号
    private String inquiryCode;

    // 询价单名称
    private String inquiryName;

    // 采购类别
    private Integer purchaseCategor;

    // 单据状态
    private Integer docStatusId;

    // 单据状态名称
    private String docStatus;

    // 单据阶段
    private Integer nodeStatusId;

    // 单据阶段名称
    private String nodeStatus;

    // 业务状态
    private Integer busiStatusId;

    // 业务状态名称
    private String busiStatus;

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
