/*
 * Serializable holder for a stop request on a demand: creator and approver details with their
 * times, two remarks and a numeric billState. It also carries paired date bounds and a text form
 * of the state. @Data supplies accessors, equals, hashCode and toString.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class EnquiryDemandApplyStopBO implements Serializable {

    private static final long serialVersionUID = 2024011057282204701L;

    /**
     * id
     */
    private Long id;

    /**
     * 需求单id
     */
    private Long demandSumbitId;

    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * These are separate from createTime; nothing here ties the two bounds to each other or to
     * createTime.
     */
    private Date createTimeStart;
    private Date createTimeEnd;

    /**
     * 创建人id
     */
    private String createUserId;

    /**
     * 创建人姓名
     */
    private String createUserName;

    /**
     * 审核时间
     */
    private Date approveTime;
    /**
     * These are likewise separate from approveTime, and any ordering of start before end is left
     * to callers.
     */
    private Date approveTimeStart;
    private Date approveTimeEnd;

    /**
     * 审核人id
     */
    private String approveUserId;

    /**
     * 审核人姓名
     */
    private String approveUserName;

    /**
     * 申请终止备注
     */
    private String stopRemark;

    /**
     * 审核备注
     */
    private String approveRemark;

    /**
     * 申请状态
     */
    private Integer billState;

    /**
     * Neither this nor billState is derived from the other, so each must be set on its own.
     */
    private String billStateStr;

}
