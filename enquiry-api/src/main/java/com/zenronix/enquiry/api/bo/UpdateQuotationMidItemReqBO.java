/*
 * Request payload for changing a quotation's items: the quote and purchase order IDs, the
 * risk-check and price-check switches, a kit ID and the item list. Lombok equality includes
 * inherited fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 变更报价单明细REQ
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateQuotationMidItemReqBO extends EnquiryReqBO {
    /**
     * Fixed serialization version for this payload.
     */
    private static final long serialVersionUID = -4626295363582408252L;
    /**
     * 报价单Id
     */
    private Long quoteId;

    /**
     * 采购单Id
     */
    private Long executeId;

    /**
     * 参数类别：01：风控校验；备注：调用风控校验明细价格
     */
    private String redisNo;

    /**
     * 是否价格校验 01：是；非01不校验
     */
    private String isCheckSku;

    /**
     * 配套件ID
     */
    private Long packId;

    /**
     * 采购单明细列表
     */
    private List<QuotationMidItemBO> quotationMidItemList;
}
