/*
 * Response page of supplier quote results that binds the generic EnquiryRspPage to
 * EnquirySupplierQuoteItemBO rows and declares no fields of its own; canEqual limits equals to
 * instances of this class.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

/**
 * 中标通知明细查询之供应商报价结果分页应答BO
 *
 */
public class EnquirySupplierQuoteItemPageRspBO extends EnquiryRspPage<EnquirySupplierQuoteItemBO> {

    /**
     * Fixed serialization version for this response type; keep it while the serialized form stays
     * compatible.
     */
    private static final long serialVersionUID = 202207147282204701L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquirySupplierQuoteItemPageRspBO)) return false;
        final EnquirySupplierQuoteItemPageRspBO other = (EnquirySupplierQuoteItemPageRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EnquirySupplierQuoteItemPageRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "EnquirySupplierQuoteItemPageRspBO()";
    }
}
