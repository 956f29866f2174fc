/*
 * Request carrying a quote ID and an execution ID on top of the inherited enquiry request fields.
 * Lombok's equals, hashCode and toString include superclass state, so two requests with the same
 * IDs but different inherited fields are unequal.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
public class GetQuotationBillRedisNoReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 949492806928548214L;


    /** 竞价ID */
    private Long quoteId;

    /** 执行id */
    private Long executeId;

    public Long getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(Long quoteId) {
        this.quoteId = quoteId;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public void setExecuteId(Long executeId) {
        this.executeId = executeId;
    }
}
