/*
 * Holds one inquiry id for a paged request. equals, hashCode and toString are each built from that
 * single value, so requests that are equal also hash alike.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.ReqPage;

/**
 * Paged query listing the deal notices of one inquiry. Only inquiryId is declared here.
 */
public class QryDealNoticeListByInquiryIdReqBO extends ReqPage {

    /**
     * 询价单id
     */
    private Long inquiryId;

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    /**
     * Equality rests on inquiryId alone. Inherited fields are ignored.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QryDealNoticeListByInquiryIdReqBO)) return false;
        final QryDealNoticeListByInquiryIdReqBO other = (QryDealNoticeListByInquiryIdReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows
        // canEqual, because both sides must accept each other.
        if (!other.canEqual(this)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        // Two null ids match each other, and non-null ids compare by numeric value through
        // Long.equals.
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QryDealNoticeListByInquiryIdReqBO;
    }

    /**
     * A null inquiryId hashes to 1*59+43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $inquiryId = this.getInquiryId();
        // Long.hashCode folds the high and low halves, so inquiryId 7 gives 1*59+7 = 66.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null inquiryId prints as the text null instead of throwing.
        return "QryDealNoticeListByInquiryIdReqBO(inquiryId=" + this.getInquiryId() + ")";
    }
}
