/*
 * Serializable record of one approval on a confirmed recommendation: when it was approved, by
 * which user and organisation, with a remark and ids linking an execution, an evaluation and a
 * review; approveTimeStart and approveTimeEnd form a range pair beside approveTime.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ConfrimRecommendApproveBO implements Serializable  {

    /**
     * Fixed so that serialized forms stay compatible; changing it breaks deserialization of
     * existing data.
     */
    private static final long serialVersionUID = 2024020157282204781L;

    /**
     * ID
     */
    private Long id;

    /**
     * 阶段 决策执行id
     */
    private Long executeId;

    /**
     * 审批时间
     */
    private Date approveTime;

    /**
     * 审批时间查询条件开始
     */
    private Date approveTimeStart;

    /**
     * 审批时间查询条件结束
     */
    private Date approveTimeEnd;

    /**
     * 审批用户ID
     */
    private String approveUserId;

    /**
     * 审批用户名称
     */
    private String approveUserName;

    /**
     * 机构ID
     */
    private String approveOrgId;

    /**
     * 机构名称
     */
    private String approveOrgName;
    /**
     * 评价
     */
    private Long evaluationId;

    /**
     * 复审
     */
    private Long reviewId;

    /**
     * 审批备注
     */
    private String approveRemark;
}
