/*
 * Submits a supplier's quotation bill: the quotation and inquiry keys, the task key, the deposit
 * amount, per-package quotes in packageList, contact details, the delivery promise, the
 * explanation, attachments and the creator.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 提交报价单请求BO
 */
@Data
public class SubmitQuotationBillReqBO extends ReqInfo {
    /**
     * Fixed serialization version identifier.
     */
    private static final long serialVersionUID = -8180000321029963920L;

    /**
     * 报价单ID
     */
    private Long quotationId;

    /**
     * 任务标识
     */
    private String redisNo;

    /**
     * 保证金金额
     */
    private BigDecimal amount;

    /**
     * 包列表
     */
    private List<QuotationPackageBO> packageList;

    /**
     * 询价单ID
     */
    private Long inquiryId;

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

    private String quoteExplain;

    private String quoteIpAddr;

    private List<QuotationAttachmentBO> quoteAttachmentInfoList;

    /**
     * The creator's id, and the name below, are set separately.
     */
    private Long quotationCreateUserId;

    private String quotationCreateUserName;
}
