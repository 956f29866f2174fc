package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价打分
 */
@Data
public class DIqrReviewScorePO {
    // 主键
    private Long scoreId;

    // 定标ID
    private Long reviewId;

    // 供应商ID
    private Long supplierId;

    // 得分
    private Long score;

    // 创建时间
    private Date createTime;
}
