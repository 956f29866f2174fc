/*
 * Requests the bid quotation of one inquiry, selected by inquiryId alone.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 根据询价单查询竞价报价请求BO
 */
@Data
public class QryBidQuotationByInquiryIdReqBO extends ReqInfo {
    /**
     * Fixed serialization version identifier.
     */
    private static final long serialVersionUID = -3672025521597945326L;

    /**
     * 询价单ID
     */
    private Long inquiryId;
}
