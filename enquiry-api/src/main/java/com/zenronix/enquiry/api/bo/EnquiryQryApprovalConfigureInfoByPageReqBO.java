/*
 * Holds one request value, approvalId, on top of whatever EnquiryReqBO supplies. equals, hashCode
 * and toString all read approvalId through its getter, so the three agree on what makes two
 * requests the same.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

public class EnquiryQryApprovalConfigureInfoByPageReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -3160200042348832096L;

    private Long approvalId;

    public Long getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(Long approvalId) {
        this.approvalId = approvalId;
    }

    @Override
    public boolean equals(final Object o) {
        if(o==this) return true;
        if(! (o instanceof EnquiryQryApprovalConfigureInfoByPageReqBO)) return false;
        EnquiryQryApprovalConfigureInfoByPageReqBO other = (EnquiryQryApprovalConfigureInfoByPageReqBO)o;
        // The check asks the other object rather than this one, so a subclass that narrows
        // canEqual can refuse the match and equals stays symmetric.
        if(!other.canEqual((Object)this)) return false;
        Object this$approvalId = this.getApprovalId();
        Object other$approvalId = other.getApprovalId();
        if(this$approvalId ==null ? other$approvalId !=null : !this$approvalId.equals((Object)other$approvalId))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryQryApprovalConfigureInfoByPageReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $approvalId = this.getApprovalId();
        // A null id adds 43, so it hashes to 1*59+43 = 102, while an id of 5 gives 59+5 = 64.
        result = result * PRIME + ($approvalId ==null ? 43 : $approvalId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryQryApprovalConfigureInfoByPageReqBO(approvalId=" + this.getApprovalId() + ")";
    }
}
