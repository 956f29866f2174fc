/*
 * Paged response whose rows are QuotationItemInfo entries, extended with its own respCode,
 * respDesc and a quoteAmount BigDecimal.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.enquiry.api.performlist.bo.QuotationItemInfo;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class QuoteBatchImportRspBO extends RspPage<QuotationItemInfo> {

    private static final long serialVersionUID = -6596346016400835622L;

    private String respCode;

    private String respDesc;

    private BigDecimal quoteAmount;
}
