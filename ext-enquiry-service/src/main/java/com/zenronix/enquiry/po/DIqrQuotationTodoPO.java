package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 报价待办事项
 */
@Data
public class DIqrQuotationTodoPO {
    // 待办ID（主键）
    private Long todoId;

    // 询价单ID
    private Long inquiryId;

    // 报价单ID
    private Long quotationId;

    // 供应商ID
    private Long supplierId;

    // 待办内容
    private String todoContent;

    // 待办状态
    private Integer todoStatus;

    // 创建时间
    private Date createTime;
}
