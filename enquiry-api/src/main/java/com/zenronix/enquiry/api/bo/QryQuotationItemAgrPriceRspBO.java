/*
 * Response listing agreement prices per quotation item as SupQuoteItemAgrPriceBO entries, next to
 * the fields inherited from EnquiryRspBO. Its equals and hashCode include the parent's state,
 * unlike EnquriyImportAsynRspBO, which ignores it.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import java.util.List;

public class QryQuotationItemAgrPriceRspBO extends EnquiryRspBO {


    private static final long serialVersionUID = 2024011620244223902L;
    /**
     * Held by reference as set. Order matters to equals, because List.equals compares element by
     * element in order.
     */
    private List<SupQuoteItemAgrPriceBO> supQuoteItemAgrPriceList;

    /**
     * Rejects through canEqual first, then requires the parent fields to match, then the list. A
     * null list equals only another null list, not an empty one.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QryQuotationItemAgrPriceRspBO)) return false;
        final QryQuotationItemAgrPriceRspBO other = (QryQuotationItemAgrPriceRspBO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$supQuoteItemAgrPriceList = this.getSupQuoteItemAgrPriceList();
        final Object other$supQuoteItemAgrPriceList = other.getSupQuoteItemAgrPriceList();
        if (this$supQuoteItemAgrPriceList == null ? other$supQuoteItemAgrPriceList != null : !this$supQuoteItemAgrPriceList.equals(other$supQuoteItemAgrPriceList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QryQuotationItemAgrPriceRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $supQuoteItemAgrPriceList = this.getSupQuoteItemAgrPriceList();
        result = result * PRIME + ($supQuoteItemAgrPriceList == null ? 43 : $supQuoteItemAgrPriceList.hashCode());
        return result;
    }

    public List<SupQuoteItemAgrPriceBO> getSupQuoteItemAgrPriceList() {
        return supQuoteItemAgrPriceList;
    }

    public void setSupQuoteItemAgrPriceList(final List<SupQuoteItemAgrPriceBO> supQuoteItemAgrPriceList) {
        this.supQuoteItemAgrPriceList = supQuoteItemAgrPriceList;
    }

    /**
     * Omits inherited fields, so two responses that print the same can still be unequal.
     */
    @Override
    public String toString() {
        return "QryQuotationItemAgrPriceRspBO(supQuoteItemAgrPriceList=" + this.getSupQuoteItemAgrPriceList() + ")";
    }
}
