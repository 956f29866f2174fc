/*
 * Pairs one execution bill item with the quote items made against it. Java serialization writes
 * both nested values, so their types must be serializable too.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 执行单明细及其报价BO
 */
@Data
public class ExecuteQuotePlanItemBo implements Serializable {

    private static final long serialVersionUID = 20230001416264683L;

    /**
     * 执行单明细
     */
    private PurchaseExecuteItemBO executeItemBO;

    /**
     * 报价明细
     */
    private List<QuotationItemBO> quoteItemList;
}
