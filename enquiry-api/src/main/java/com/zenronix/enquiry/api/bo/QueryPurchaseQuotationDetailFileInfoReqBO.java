/*
 * Request extending EnquiryReqBO that identifies attachments by a Long executeId together with a
 * String redisNo.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

/**
 * 报价明细附件查询入参
 */
@Data
public class QueryPurchaseQuotationDetailFileInfoReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230001969744033L;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 报价缓存编号
     */
    private String redisNo;
}
