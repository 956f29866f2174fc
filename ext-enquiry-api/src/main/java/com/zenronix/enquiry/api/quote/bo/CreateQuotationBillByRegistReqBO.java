/*
 * Request for creating a quotation bill from a project registration. It bundles the bill itself,
 * an execution-plan detail record, the registration document and two detail lists. Every field is
 * a reference to another BO or a list of them. Setters store the given objects without copying
 * them, and equals, hashCode and toString reach into them through their own methods, so equality
 * and hashing stay stable only while none of those nested objects or lists changes.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import java.util.List;

/**
 * Extends ReqInfo, but equals and hashCode read only the five fields declared here and never call
 * super, so ReqInfo state does not affect them.
 */
public class CreateQuotationBillByRegistReqBO extends ReqInfo {

    private static final long serialVersionUID = 5752804234163338001L;
    /**
     * 报价单
     */
    private QuotationBillBO quotationBillBO;
    /**
     * 执行计划明细记录
     */
    private QuoteExecOrderDetailBO quoteExecOrderDetailBO;
    /**
     * 项目登记文档
     */
    private QuoteRegistIqrDocBO quoteRegistIqrDocBO;
    /**
     * 项目登记询价明细
     */
    private List<QuoteRegistItemBO> quoteRegistItemBOList;
    /**
     * 零星计划明细
     */
    private List<QuoteInquiryDatailBO> quoteInquiryDatailBOList;


    /**
     * The concatenation calls toString on each nested BO and on each list, which prints its
     * elements in order, so the output grows with the number of registration and detail items.
     */
    @Override
    public String toString() {
        return "CreateQuotationBillByRegistReqBO(quotationBillBO=" + this.getQuotationBillBO() + ", quoteExecOrderDetailBO=" + this.getQuoteExecOrderDetailBO() + ", quoteRegistIqrDocBO=" + this.getQuoteRegistIqrDocBO() + ", quoteRegistItemBOList=" + this.getQuoteRegistItemBOList() + ", quoteInquiryDatailBOList=" + this.getQuoteInquiryDatailBOList() + ")";
    }

    public QuotationBillBO getQuotationBillBO() {
        return quotationBillBO;
    }

    public QuoteExecOrderDetailBO getQuoteExecOrderDetailBO() {
        return quoteExecOrderDetailBO;
    }

    public QuoteRegistIqrDocBO getQuoteRegistIqrDocBO() {
        return quoteRegistIqrDocBO;
    }

    public List<QuoteRegistItemBO> getQuoteRegistItemBOList() {
        return quoteRegistItemBOList;
    }

    public List<QuoteInquiryDatailBO> getQuoteInquiryDatailBOList() {
        return quoteInquiryDatailBOList;
    }

    public void setQuotationBillBO(final QuotationBillBO quotationBillBO) {
        this.quotationBillBO = quotationBillBO;
    }

    public void setQuoteExecOrderDetailBO(final QuoteExecOrderDetailBO quoteExecOrderDetailBO) {
        this.quoteExecOrderDetailBO = quoteExecOrderDetailBO;
    }

    public void setQuoteRegistIqrDocBO(final QuoteRegistIqrDocBO quoteRegistIqrDocBO) {
        this.quoteRegistIqrDocBO = quoteRegistIqrDocBO;
    }

    /**
     * The caller's list is kept as it is. Adding an item to it afterwards changes this request's
     * hashCode, so a request held in a hash-based collection loses its place if the list changes.
     */
    public void setQuoteRegistItemBOList(final List<QuoteRegistItemBO> quoteRegistItemBOList) {
        this.quoteRegistItemBOList = quoteRegistItemBOList;
    }

    public void setQuoteInquiryDatailBOList(final List<QuoteInquiryDatailBO> quoteInquiryDatailBOList) {
        this.quoteInquiryDatailBOList = quoteInquiryDatailBOList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CreateQuotationBillByRegistReqBO))
            return false;
        final CreateQuotationBillByRegistReqBO other = (CreateQuotationBillByRegistReqBO) o;
        // The other object's canEqual is checked too, so a subclass that overrides canEqual can
        // refuse a match and keep equality symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$quotationBillBO = this.getQuotationBillBO();
        final Object other$quotationBillBO = other.getQuotationBillBO();
        // The nested BO's own equals decides this comparison; if its class does not override
        // equals, only the same instance matches.
        if (this$quotationBillBO == null ? other$quotationBillBO != null : !this$quotationBillBO.equals(other$quotationBillBO))
            return false;
        final Object this$quoteExecOrderDetailBO = this.getQuoteExecOrderDetailBO();
        final Object other$quoteExecOrderDetailBO = other.getQuoteExecOrderDetailBO();
        if (this$quoteExecOrderDetailBO == null ? other$quoteExecOrderDetailBO != null : !this$quoteExecOrderDetailBO.equals(other$quoteExecOrderDetailBO))
            return false;
        final Object this$quoteRegistIqrDocBO = this.getQuoteRegistIqrDocBO();
        final Object other$quoteRegistIqrDocBO = other.getQuoteRegistIqrDocBO();
        if (this$quoteRegistIqrDocBO == null ? other$quoteRegistIqrDocBO != null : !this$quoteRegistIqrDocBO.equals(other$quoteRegistIqrDocBO))
            return false;
        final Object this$quoteRegistItemBOList = this.getQuoteRegistItemBOList();
        final Object other$quoteRegistItemBOList = other.getQuoteRegistItemBOList();
        // List.equals matches element by element in order, so the same registration items in a
        // different order make two requests unequal.
        if (this$quoteRegistItemBOList == null ? other$quoteRegistItemBOList != null : !this$quoteRegistItemBOList.equals(other$quoteRegistItemBOList))
            return false;
        final Object this$quoteInquiryDatailBOList = this.getQuoteInquiryDatailBOList();
        final Object other$quoteInquiryDatailBOList = other.getQuoteInquiryDatailBOList();
        // A null list and an empty list are not equal here, because the null branch requires the
        // other list to be null as well.
        if (this$quoteInquiryDatailBOList == null ? other$quoteInquiryDatailBOList != null : !this$quoteInquiryDatailBOList.equals(other$quoteInquiryDatailBOList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CreateQuotationBillByRegistReqBO;
    }

    @Override
    public int hashCode() {
        // Each null field adds 43 after multiplying by 59; with all five null the result is
        // 1244954382, which still fits in an int.
        final int PRIME = 59;
        int result = 1;
        final Object $quotationBillBO = this.getQuotationBillBO();
        result = result * PRIME + ($quotationBillBO == null ? 43 : $quotationBillBO.hashCode());
        final Object $quoteExecOrderDetailBO = this.getQuoteExecOrderDetailBO();
        result = result * PRIME + ($quoteExecOrderDetailBO == null ? 43 : $quoteExecOrderDetailBO.hashCode());
        final Object $quoteRegistIqrDocBO = this.getQuoteRegistIqrDocBO();
        result = result * PRIME + ($quoteRegistIqrDocBO == null ? 43 : $quoteRegistIqrDocBO.hashCode());
        final Object $quoteRegistItemBOList = this.getQuoteRegistItemBOList();
        // An empty list contributes 1, its List.hashCode, while null contributes 43, so an empty
        // quoteRegistItemBOList and a null one hash differently.
        result = result * PRIME + ($quoteRegistItemBOList == null ? 43 : $quoteRegistItemBOList.hashCode());
        final Object $quoteInquiryDatailBOList = this.getQuoteInquiryDatailBOList();
        result = result * PRIME + ($quoteInquiryDatailBOList == null ? 43 : $quoteInquiryDatailBOList.hashCode());
        return result;
    }
}
