/*
 * Paged response of PurchaseExecuteBillBo rows that also carries a tabId next to the page fields
 * inherited from EnquiryRspPage.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 执行单列表查询出参
 */
@Data
public class QueryPurchaseExecuteListRspBO extends EnquiryRspPage<PurchaseExecuteBillBo> {

    private static final long serialVersionUID = 20230001100961117L;

    /**
     * 页签
     */
    private Integer tabId;
}
