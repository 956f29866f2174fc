/*
 * Carries one confirmId for a delete call. equals, hashCode and toString all read it through the
 * getter, and fields inherited from EnquiryReqBO take no part in any of them.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

/**
 * Delete request keyed by confirmId alone. A null confirmId equals only another null one.
 */
public class EnquiryExecuteConfirmDelReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -3050292900329357888L;

    /**
     * Boxed, so an unset id stays null rather than 0. A null id and an id of 0 are unequal and
     * hash differently, 102 versus 59.
     */
    private Long confirmId;

    public Long getConfirmId() {
        return confirmId;
    }

    public void setConfirmId(final Long confirmId) {
        this.confirmId = confirmId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {return true;}
        if (!(o instanceof EnquiryExecuteConfirmDelReqBO)) {return false;}
        final EnquiryExecuteConfirmDelReqBO other = (EnquiryExecuteConfirmDelReqBO) o;
        if (!other.canEqual(this)) {return false;}
        final java.lang.Object this$confirmId = this.getConfirmId();
        final java.lang.Object other$confirmId = other.getConfirmId();
        // Long.equals compares values, so two separately boxed ids of 1000 are equal even though
        // == on them could be false.
        if (this$confirmId == null ? other$confirmId != null : !this$confirmId.equals(other$confirmId)) {return false;}
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteConfirmDelReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $confirmId = this.getConfirmId();
        // Long.hashCode folds the high and low 32 bits. For example, confirmId 5 gives 59 + 5 =
        // 64, and null gives 102.
        result = result * PRIME + ($confirmId == null ? 43 : $confirmId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // An unset id prints as confirmId=null.
        return "EnquiryExecuteConfirmDelReqBO(confirmId=" + this.getConfirmId() + ")";
    }
}
