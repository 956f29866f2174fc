/*
 * Carries a list of PurchaseExecuteBillBo records back as a query response, on top of what
 * EnquiryRspBO holds. Equality, hashing and the text form consider only this list and skip any
 * inherited fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import java.util.List;

public class EnquiryExecuteBillQryListRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 570528030010154719L;

    /**
     * Kept as the exact reference passed to the setter. Null and an empty list are treated as
     * different values by equals.
     */
    private List<PurchaseExecuteBillBo> executeBillBOList;

    public List<PurchaseExecuteBillBo> getExecuteBillBOList() {
        return executeBillBOList;
    }

    public void setExecuteBillBOList(final List<PurchaseExecuteBillBo> executeBillBOList) {
        this.executeBillBOList = executeBillBOList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {return true;}
        if (!(o instanceof EnquiryExecuteBillQryListRspBO)) {return false;}
        final EnquiryExecuteBillQryListRspBO other = (EnquiryExecuteBillQryListRspBO) o;
        if (!other.canEqual(this)) {return false;}
        final java.lang.Object this$executeBillBOList = this.getExecuteBillBOList();
        final java.lang.Object other$executeBillBOList = other.getExecuteBillBOList();
        // List equality compares size and then each element in order through its own equals, so
        // the same bills in a different order do not match.
        if (this$executeBillBOList == null ? other$executeBillBOList != null : !this$executeBillBOList.equals(other$executeBillBOList)) {return false;}
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteBillQryListRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $executeBillBOList = this.getExecuteBillBOList();
        // A null list yields 1*59+43 = 102. A non-null list contributes its order-dependent list
        // hash instead.
        result = result * PRIME + ($executeBillBOList == null ? 43 : $executeBillBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryExecuteBillQryListRspBO(executeBillBOList=" + this.getExecuteBillBOList() + ")";
    }
}
