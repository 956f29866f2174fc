/*
 * Carries a supplier's bidding quotation for one inquiry and bid section, with the deposit amount,
 * contact details and delivery promise. Lombok @Data generates the accessors, equals, hashCode and
 * toString for the fields declared here.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 竞价报价请求BO
 */
@Data
public class AdduotationBillReqBO extends ReqInfo {
    /**
     * Fixed serialization version; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 3959485404211235428L;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 标段id,HjlGdBidsection 主键
     */
    private Long bidsectionId;

    /**
     * 单据状态
     */
    private Integer docStatus;

    /**
     * 报价单ID
     */
    private Long quotationId;

    /**
     * 保证金金额
     */
    private BigDecimal amount;

    /**
     * 联系人
     */
    private String supplierContactName;

    /**
     * 联系人电话
     */
    private String supplierContactTele;

    /**
     * 交货日期承诺
     */
    private String deliveryDatePromise;

    /**
     * 拟供货货期
     */
    private Integer deliveryIntPromise;

    /**
     * Free text sent along with the quote.
     */
    private String quoteExplain;

    private String quoteIpAddr;
}
