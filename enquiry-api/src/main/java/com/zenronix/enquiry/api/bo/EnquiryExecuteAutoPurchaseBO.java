/*
 * Stateless serializable value whose equals, hashCode and toString follow the same null-safe,
 * canEqual-guarded pattern as the document's other request and response classes, with nothing to
 * compare.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;

/**
 * This class has no fields, so any two instances are equal and every hashCode is 1.
 */
public class EnquiryExecuteAutoPurchaseBO implements Serializable {
    private static final long serialVersionUID = -692831486372046721L;


    @Override
    public boolean equals(final Object o) {
        if (o == this) {return true;}
        if (!(o instanceof EnquiryExecuteAutoPurchaseBO)) {return false;}
        final EnquiryExecuteAutoPurchaseBO other = (EnquiryExecuteAutoPurchaseBO) o;
        // A subclass that overrides canEqual to reject this type makes this check fail, so
        // equality stays symmetric between base and subclass.
        if (!other.canEqual(this)) {return false;}
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteAutoPurchaseBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryExecuteAutoPurchaseBO()";
    }
}
