package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价定标单头
 */
@Data
public class DIqrReviewPO {
    // 定标ID（主键）
    private Long reviewId;

    // 询价单ID
    private Long inquiryId;

    // 评审方式
    private Integer reviewMethod;

    // 单据状态
    private Integer docStatus;

    // 创建人ID
    private Long createUserId;

    // 创建人名称
    private String createUserName;

    // 创建时间
    private Date createTime;
}
