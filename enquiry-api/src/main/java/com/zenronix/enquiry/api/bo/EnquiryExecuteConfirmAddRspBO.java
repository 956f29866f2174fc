/*
 * Response with no fields of its own beyond what EnquiryRspBO holds, so any two instances of this
 * exact class compare equal and share one fixed text form.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

public class EnquiryExecuteConfirmAddRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 8719222370964573562L;


    @Override
    public boolean equals(final Object o) {
        if (o == this) {return true;}
        if (!(o instanceof EnquiryExecuteConfirmAddRspBO)) {return false;}
        final EnquiryExecuteConfirmAddRspBO other = (EnquiryExecuteConfirmAddRspBO) o;
        if (!other.canEqual(this)) {return false;}
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteConfirmAddRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The hash is always 1 whatever the inherited fields hold, which is consistent with an
        // equals that checks only the type.
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryExecuteConfirmAddRspBO()";
    }
}
