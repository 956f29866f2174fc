package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价定标分析
 */
@Data
public class DIqrReviewAnalysisPO {
    // 主键
    private Long analysisId;

    // 定标ID
    private Long reviewId;

    // 询价单ID
    private Long inquiryId;

    // 分析内容
    private String analysisContent;

    // 创建时间
    private Date createTime;
}
