/*
 * Request naming one inquiry by inquiryId for a bidding-hall check; equality, hashing and printing
 * depend on inquiryId alone.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

public class CheckBiddingHallReqBO extends ReqInfo {

    /**
     * Fixed serial version; changing it makes instances serialized with the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6477160676757469837L;

    /**
     * 询价ID
     */
    private Long inquiryId;

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckBiddingHallReqBO)) return false;
        final CheckBiddingHallReqBO other = (CheckBiddingHallReqBO) o;
        // super.equals is never called, so nothing inherited from ReqInfo affects equality.
        if (!other.canEqual(this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CheckBiddingHallReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        // A null inquiryId gives 1*59+43 = 102; inquiryId 7 gives 1*59+7 = 66, because
        // Long.hashCode of a small non-negative value is the value itself.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CheckBiddingHallReqBO(inquiryId=" + this.getInquiryId() + ")";
    }
}
