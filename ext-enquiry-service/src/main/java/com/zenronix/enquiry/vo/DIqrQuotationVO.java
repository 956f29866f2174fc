package com.zenronix.enquiry.vo;

import lombok.Data;

/**
 * 报价供应商（按询价明细）
 */
@Data
public class DIqrQuotationVO {
    // 报价单ID
    private Long quotationId;

    // 报价单明细ID
    private Long quotationItemId;

    // 询价单明细ID
    private Long inquiryItemId;

    // 询价单包ID
    private String inquiryPkgId;

    // 供应商ID
    private Long supplierId;

    // 供应商名称
    private String supplierName;
}
