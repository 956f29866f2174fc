/*
 * Response for updating a quotation's deposit payment that adds no fields to RspBaseBO.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 报价保证金缴纳更新应答BO
 */
@Data
public class UpdateQuotationMarginPayRspBO extends RspBaseBO {
    private static final long serialVersionUID = -3098795830080341011L;
}
