/*
 * Request with no fields of its own beyond what EnquiryReqBO holds, so every pair of instances of
 * this class compares equal and inherited values play no part.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

public class EnquiryExecuteBillQryListReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -3016919125186221325L;


    @Override
    public boolean equals(final Object o) {
        if (o == this) {return true;}
        if (!(o instanceof EnquiryExecuteBillQryListReqBO)) {return false;}
        final EnquiryExecuteBillQryListReqBO other = (EnquiryExecuteBillQryListReqBO) o;
        if (!other.canEqual(this)) {return false;}
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteBillQryListReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The constant hash of 1 matches the type-only equality, so all instances land in the same
        // hash bucket.
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryExecuteBillQryListReqBO()";
    }
}
