/*
 * Response carrying one Byte, biddingType, beyond what EnquiryRspBO holds. equals, hashCode and
 * toString read only that field.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

public class EnquiryQryBiddingRspBO extends EnquiryRspBO {
    /**
     * This is the serialization identity of the class. Changing it makes instances serialized
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2023091131231784902L;
    private Byte biddingType;


    public Byte getBiddingType() {
        return biddingType;
    }

    public void setBiddingType(Byte biddingType) {
        this.biddingType = biddingType;
    }

    @Override
    public boolean equals(final Object o) {
        if(o==this) return true;
        if(! (o instanceof EnquiryQryBiddingRspBO)) return false;
        final EnquiryQryBiddingRspBO other = (EnquiryQryBiddingRspBO)o;
        if(!other.canEqual((Object)this)) return false;
        final Object this$biddingType = this.getBiddingType();
        final Object other$biddingType = other.getBiddingType();
        // Byte.equals compares numeric values, so two separately boxed Bytes holding the same
        // number match, and null matches only null.
        if(this$biddingType ==null ? other$biddingType !=null : !this$biddingType.equals((Object)other$biddingType))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryQryBiddingRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $biddingType = this.getBiddingType();
        // Byte.hashCode is the value itself, so a biddingType of 3 yields 59+3 = 62 and null
        // yields 102.
        result = result * PRIME + ($biddingType ==null ? 43 : $biddingType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryQryBiddingRspBO(biddingType=" + this.getBiddingType() + ")";
    }
}
