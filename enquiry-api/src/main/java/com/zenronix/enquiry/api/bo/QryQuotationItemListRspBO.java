/*
 * Response bean that adds one quotation item list to the EnquiryRspBO response state, with value
 * equality over both. Equals, hashCode and toString all read the list through its getter.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import java.util.List;

public class QryQuotationItemListRspBO extends EnquiryRspBO {


    /**
     * Response carrying the quotation item list. A null list and an empty list are unequal.
     */
    private static final long serialVersionUID = 2024011620244223998L;
    private List<SupQuoteItemBO> supQuoteItemList;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QryQuotationItemListRspBO)) return false;
        final QryQuotationItemListRspBO other = (QryQuotationItemListRspBO) o;
        // This runs before super.equals so that a subclass that narrows canEqual refuses equality
        // from either side.
        if (!other.canEqual(this)) return false;
        // The inherited EnquiryRspBO state must match as well.
        if (!super.equals(o)) return false;
        final Object this$supQuoteItemList = this.getSupQuoteItemList();
        final Object other$supQuoteItemList = other.getSupQuoteItemList();
        // List.equals compares elements pairwise in order using SupQuoteItemBO.equals, so the same
        // items in another order are unequal.
        if (this$supQuoteItemList == null ? other$supQuoteItemList != null : !this$supQuoteItemList.equals(other$supQuoteItemList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QryQuotationItemListRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The super.hashCode() seed mirrors the super.equals check, and item order affects the
        // hash.
        int result = super.hashCode();
        final Object $supQuoteItemList = this.getSupQuoteItemList();
        result = result * PRIME + ($supQuoteItemList == null ? 43 : $supQuoteItemList.hashCode());
        return result;
    }

    public List<SupQuoteItemBO> getSupQuoteItemList() {
        return supQuoteItemList;
    }

    public void setSupQuoteItemList(final List<SupQuoteItemBO> supQuoteItemList) {
        // The list is kept as passed, so later changes to the caller's list also change equals and
        // hashCode.
        this.supQuoteItemList = supQuoteItemList;
    }

    @Override
    public String toString() {
        // Inherited EnquiryRspBO fields do not appear in this string.
        return "QryQuotationItemListRspBO(supQuoteItemList=" + this.getSupQuoteItemList() + ")";
    }
}
