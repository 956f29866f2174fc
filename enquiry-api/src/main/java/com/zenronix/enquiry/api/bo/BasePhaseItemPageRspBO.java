/*
 * Paged response of BasePhaseItemBO entries, with paging and item state coming from
 * EnquiryRspPage. It declares no fields, so equals treats any two instances as equal and hashCode
 * returns the constant 1, which keeps the two consistent.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

public class BasePhaseItemPageRspBO extends EnquiryRspPage<BasePhaseItemBO> {
    private static final long serialVersionUID = 2022084457282204703L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BasePhaseItemPageRspBO)) {
            return false;
        }
        final BasePhaseItemPageRspBO other = (BasePhaseItemPageRspBO) o;
        return other.canEqual(this);
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BasePhaseItemPageRspBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "BasePhaseItemPageRspBO()";
    }
}
