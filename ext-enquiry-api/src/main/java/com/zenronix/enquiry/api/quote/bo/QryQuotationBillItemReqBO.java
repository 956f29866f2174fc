/*
 * Paged request for quotation line items, filtered by quotation, inquiry package and task key; the
 * paging fields come from ReqPage.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqPage;

import lombok.Data;

/**
 * 报价单明细查询请求BO
 */
@Data
public class QryQuotationBillItemReqBO extends ReqPage {
    private static final long serialVersionUID = 5936695956050994169L;

    /**
     * 报价单ID
     */
    private Long quotationId;

    /**
     * 询价包ID
     */
    private String inquiryPkgId;

    /**
     * 任务标识
     */
    private String redisNo;
}
