/*
 * Holds one operation-log entry for an enquiry document as plain serializable fields: actor,
 * organization, post, source step, behavior, remark, times and sequence number.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class BaseAllOperLogBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps deserialization from failing on a computed-UID mismatch after
     * compatible edits.
     */
    private static final long serialVersionUID = 2022088457282204703L;
    /**
     * 操作流水的ID
     */
    private Long hisId;

    /**
     * 询价单ID
     */
    private Long docId;

    /**
     * 操作流水的标识
     */
    private String operLink;

    /**
     * 操作流水源节点操作ID
     */
    private Integer busiStepId;

    /**
     * 操作流水源节点操作名称
     */
    private String busiStepName;

    /**
     * 操作人
     */
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;

    /**
     * 操作人组织ID
     */
    private Long operOrgId;

    /**
     * 操作人组织
     */
    private String operOrgName;

    /**
     * 操作动作
     */
    private String operBehavior;

    /**
     * 备注
     */
    private String remark;

    /**
     * 操作时间
     */
    private Date operTime;

    /**
     * 岗位编码
     */
    private String postCode;

    /**
     * 岗位名字
     */
    private String postName;

    /**
     * 到达时间
     */
    private Date arrivalTime;

    /**
     * 序号
     */
    private Integer seqNo;
}
