/*
 * Carries a list of auto item records back as a query response, on top of whatever EnquiryRspBO
 * holds. Equality, hashing and the text form look only at the list declared here, not at any
 * inherited state.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import java.util.List;

public class EnquiryExecuteAutoItemQryListRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 8357129122953593736L;

    /**
     * Stored by reference exactly as set, so null and an empty list stay distinct: a null list
     * never equals an empty one.
     */
    private List<EnquiryExecuteAutoItemBO> autoItemBOList;

    public List<EnquiryExecuteAutoItemBO> getAutoItemBOList() {
        return autoItemBOList;
    }

    public void setAutoItemBOList(final List<EnquiryExecuteAutoItemBO> autoItemBOList) {
        this.autoItemBOList = autoItemBOList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {return true;}
        if (!(o instanceof EnquiryExecuteAutoItemQryListRspBO)) {return false;}
        final EnquiryExecuteAutoItemQryListRspBO other = (EnquiryExecuteAutoItemQryListRspBO) o;
        // Asking the other object's canEqual keeps equals symmetric, since a subclass that narrows
        // canEqual can refuse to match this type.
        if (!other.canEqual(this)) {return false;}
        final java.lang.Object this$autoItemBOList = this.getAutoItemBOList();
        final java.lang.Object other$autoItemBOList = other.getAutoItemBOList();
        if (this$autoItemBOList == null ? other$autoItemBOList != null : !this$autoItemBOList.equals(other$autoItemBOList)) {return false;}
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteAutoItemQryListRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $autoItemBOList = this.getAutoItemBOList();
        // A null list adds 43, giving 1*59+43 = 102. Otherwise the list's own hash is used, which
        // depends on element order and on each element's hashCode.
        result = result * PRIME + ($autoItemBOList == null ? 43 : $autoItemBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryExecuteAutoItemQryListRspBO(autoItemBOList=" + this.getAutoItemBOList() + ")";
    }
}
