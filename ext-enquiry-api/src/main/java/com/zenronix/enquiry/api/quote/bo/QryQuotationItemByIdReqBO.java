/*
 * Requests one supplier's quotation items for an inquiry and bid section; all three ids are
 * nullable Long wrappers.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 报价明细查询请求BO
 */
@Data
public class QryQuotationItemByIdReqBO extends ReqInfo {
    /**
     * Fixed serialization version identifier.
     */
    private static final long serialVersionUID = -1429489251634318984L;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 标段id,HjlGdBidsection 主键
     */
    private Long bidsectionId;

    /**
     * 供应商ID
     */
    private Long supplierId;
}
