package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价定标明细
 */
@Data
public class DIqrReviewItemPO {
    // 定标明细ID（主键）
    private Long reviewItemId;

    // 定标ID
    private Long reviewId;

    // 询价单明细ID
    private Long inquiryItemId;

    // 报价单明细ID
    private Long quotationItemId;

    // 供应商ID
    private Long supplierId;

    // 定标单价（分）
    private Long reviewPrice;

    // 定标结果
    private Integer reviewResult;

    // 创建时间
    private Date createTime;
}
