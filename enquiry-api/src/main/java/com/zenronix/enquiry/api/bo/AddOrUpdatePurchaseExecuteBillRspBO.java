/*
 * Response type with no fields of its own beyond EnquiryRspBO. Any two instances are equal and
 * share hash code 1, because equals and hashCode ignore the superclass and have nothing else to
 * compare.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

public class AddOrUpdatePurchaseExecuteBillRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 4404894324275669507L;
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddOrUpdatePurchaseExecuteBillRspBO)) return false;
        final AddOrUpdatePurchaseExecuteBillRspBO other = (AddOrUpdatePurchaseExecuteBillRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AddOrUpdatePurchaseExecuteBillRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "AddOrUpdatePurchaseExecuteBillRspBO()";
    }
}
