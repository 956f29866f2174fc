/*
 * Request for agreement prices of quotation items. It carries item ids, SupQuoteItemBO items and a
 * query type whose documented codes choose unexpired (1) or expired (2) agreement prices. Unlike
 * the plain value classes, its equals and hashCode first defer to EnquiryReqBO, so inherited
 * request fields also count toward identity.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

public class QryQuotationItemAgrPriceReqBO extends EnquiryReqBO {


    private static final long serialVersionUID = 2024011620244223901L;
    /**
     * 报价单明细id
     */
    private List<Long> quoteItemIdList;

    /**
     * 报价单明细
     */
    private List<SupQuoteItemBO> quotationItemList;

    /**
     * 1-未过期协议价
     * 2-已过期协议价
     */
    private Integer qryType;

    /**
     * Checks canEqual before super.equals, so a mismatched subclass is rejected first. The
     * parent's fields must then match before the two lists and the query type are compared in
     * order, with null matching only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QryQuotationItemAgrPriceReqBO)) return false;
        final QryQuotationItemAgrPriceReqBO other = (QryQuotationItemAgrPriceReqBO) o;
        if (!other.canEqual(this)) return false;
        // Passes o, the same object as other, so the inherited fields are compared by
        // EnquiryReqBO's own rules.
        if (!super.equals(o)) return false;
        final Object this$quoteItemIdList = this.getQuoteItemIdList();
        final Object other$quoteItemIdList = other.getQuoteItemIdList();
        if (this$quoteItemIdList == null ? other$quoteItemIdList != null : !this$quoteItemIdList.equals(other$quoteItemIdList))
            return false;
        final Object this$quotationItemList = this.getQuotationItemList();
        final Object other$quotationItemList = other.getQuotationItemList();
        if (this$quotationItemList == null ? other$quotationItemList != null : !this$quotationItemList.equals(other$quotationItemList))
            return false;
        final Object this$qryType = this.getQryType();
        final Object other$qryType = other.getQryType();
        if (this$qryType == null ? other$qryType != null : !this$qryType.equals(other$qryType)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QryQuotationItemAgrPriceReqBO;
    }

    /**
     * Seeds the result with the parent's hash, so objects that pass the super.equals check hash
     * alike. Each field then adds result*59 plus its own hash, or 43 for null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $quoteItemIdList = this.getQuoteItemIdList();
        result = result * PRIME + ($quoteItemIdList == null ? 43 : $quoteItemIdList.hashCode());
        final Object $quotationItemList = this.getQuotationItemList();
        result = result * PRIME + ($quotationItemList == null ? 43 : $quotationItemList.hashCode());
        final Object $qryType = this.getQryType();
        result = result * PRIME + ($qryType == null ? 43 : $qryType.hashCode());
        return result;
    }

    public List<Long> getQuoteItemIdList() {
        return quoteItemIdList;
    }

    public List<SupQuoteItemBO> getQuotationItemList() {
        return quotationItemList;
    }

    public Integer getQryType() {
        return qryType;
    }

    public void setQuoteItemIdList(final List<Long> quoteItemIdList) {
        this.quoteItemIdList = quoteItemIdList;
    }

    public void setQuotationItemList(final List<SupQuoteItemBO> quotationItemList) {
        this.quotationItemList = quotationItemList;
    }

    /**
     * Stored as given; this class does not check the value against the two documented codes.
     */
    public void setQryType(final Integer qryType) {
        this.qryType = qryType;
    }

    /**
     * Prints only the three fields declared here, not the inherited request fields.
     */
    @Override
    public String toString() {
        return "QryQuotationItemAgrPriceReqBO(quoteItemIdList=" + this.getQuoteItemIdList() + ", quotationItemList=" + this.getQuotationItemList() + ", qryType=" + this.getQryType() + ")";
    }
}
