package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 单据操作日志
 */
@Data
public class CAllOperLogPO {
    // 日志流水ID（主键）
    private Long hisId;

    // 单据ID（需求单、询价单、报名单等）
    private Long docId;

    // 业务环节ID，1：送审
    private Integer busiStepId;

    // 操作环节
    private String operLink;

    // 操作行为
    private String operBehavior;

    // 操作人ID
    private Long operId;

    // 操作人名称
    private String operName;

    // 操作人机构ID
    private Long operOrgId;

    // 操作人机构名称
    private String operOrgName;

    // 操作人岗位编码
    private String postCode;

    // 操作人岗位名称
    private String postName;

    // 操作时间
    private Date operTime;

    // 到达时间
    private Date arrivalTime;

    // 备注
    private String remark;
}
