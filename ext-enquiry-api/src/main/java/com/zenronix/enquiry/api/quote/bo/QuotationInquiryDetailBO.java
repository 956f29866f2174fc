/*
 * Summarizes the quotations for one inquiry line: budget price, quantity and total, confirmation
 * fields, an average amount with counts above and below it, and the supplier entries and quotation
 * items behind those figures.
 */
package com.zenronix.enquiry.api.quote.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 询价明细报价汇总信息
 */
@Data
public class QuotationInquiryDetailBO implements Serializable {
    private static final long serialVersionUID = -7581373671563233444L;

    /**
     * 预算单价
     */
    private BigDecimal budgetPrice;

    /**
     * 物资数量
     */
    private BigDecimal goodsNumber;

    /**
     * 预算总价
     */
    private BigDecimal budgetAmount;

    /**
     * 单据状态名称
     */
    private String docStatusName;

    /**
     * 询价单明细ID
     */
    private Long inquiryItemId;

    private Long confirmSupId;

    private String confirmSupName;

    private String isConfirmFlag;

    /**
     * 平均值
     */
    private BigDecimal averageAmount;

    /**
     * 高于平均值个数
     */
    private Integer higherAaverageAmountNumber;

    /**
     * 低于平均值个数
     */
    private Integer lowerAaverageAmountNumber;

    /**
     * This list and quotationInfoList below are separate, and nothing here keeps their sizes or
     * order in step.
     */
    private List<QuotationSupplierInfoBO> quotationSupplierInfoList;

    private List<QuotationItemBO> quotationInfoList;

    /**
     * 询价包ID
     */
    private String inquiryPkgId;

    /**
     * 计划内部项目ID
     */
    private Long planItemId;
}
