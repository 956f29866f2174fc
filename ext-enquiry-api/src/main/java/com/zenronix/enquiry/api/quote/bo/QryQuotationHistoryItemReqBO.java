/*
 * Requests quotation history items for an inquiry, narrowed to one bid section by bidsectionId.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 历史报价明细查询请求BO
 */
@Data
public class QryQuotationHistoryItemReqBO extends ReqInfo {
    /**
     * Fixed serialization version identifier.
     */
    private static final long serialVersionUID = -988897398663576031L;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 标段id,HjlGdBidsection 主键
     */
    private Long bidsectionId;
}
