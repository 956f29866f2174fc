/*
 * Response with no fields of its own beyond what EnquiryRspBO holds, so any two instances of this
 * exact class compare equal regardless of inherited state.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

public class EnquiryExecuteAutoUpdateRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = -4785735561159533837L;


    @Override
    public boolean equals(final Object o) {
        if (o == this) {return true;}
        if (!(o instanceof EnquiryExecuteAutoUpdateRspBO)) {return false;}
        final EnquiryExecuteAutoUpdateRspBO other = (EnquiryExecuteAutoUpdateRspBO) o;
        if (!other.canEqual(this)) {return false;}
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteAutoUpdateRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The hash is always the constant 1, which agrees with equals because equals checks
        // nothing but the type.
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryExecuteAutoUpdateRspBO()";
    }
}
