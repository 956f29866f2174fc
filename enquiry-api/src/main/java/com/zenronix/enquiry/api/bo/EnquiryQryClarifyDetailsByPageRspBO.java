/*
 * Response whose rows, EnquiryClarifyDetailsBO items, live entirely in the EnquiryRspPage base.
 * The class adds no fields of its own.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

public class EnquiryQryClarifyDetailsByPageRspBO extends EnquiryRspPage<EnquiryClarifyDetailsBO> {
    private static final long serialVersionUID = -2489896497876796966L;

    @Override
    public boolean equals(final Object o) {
        if(o==this) return true;
        if(! (o instanceof EnquiryQryClarifyDetailsByPageRspBO)) return false;
        final EnquiryQryClarifyDetailsByPageRspBO other = (EnquiryQryClarifyDetailsByPageRspBO)o;
        if(!other.canEqual((Object)this)) return false;
        // No fields are declared here, so any two instances of this class that pass canEqual are
        // equal. hashCode stays the constant 1 to agree with that.
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryQryClarifyDetailsByPageRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryQryClarifyDetailsByPageRspBO()";
    }
}
