/*
 * Request for checking a quotation bill before update. It names the quotation by quotationId, the
 * supplier by id and by name, and the linked package by inquiryPkgId. All four fields take part in
 * equals, hashCode and toString in the order they are declared, and nothing here checks that any
 * of them is set.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

/**
 * Extends ReqInfo, but equals and hashCode never call super, so inherited state plays no part in
 * them.
 */
public class CheckUpdateQuotationBillReqBO extends ReqInfo {

    /**
     * This is the same numeric value as in CheckBiddingHallReqBO; serialization compares it only
     * within one class, so the two do not interact.
     */
    private static final long serialVersionUID = 6477160676757469837L;
    /**
     * 用来进行校验的报价单ID
     */
    private Long quotationId;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 报价单关联的包ID
     */
    private String inquiryPkgId;


    public Long getQuotationId() {
        return quotationId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getInquiryPkgId() {
        return inquiryPkgId;
    }

    public void setQuotationId(Long quotationId) {
        this.quotationId = quotationId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * inquiryPkgId is a String, unlike the Long ids, so equals compares it as exact text: "12" and
     * "012" count as different packages.
     */
    public void setInquiryPkgId(String inquiryPkgId) {
        this.inquiryPkgId = inquiryPkgId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckUpdateQuotationBillReqBO)) return false;
        final CheckUpdateQuotationBillReqBO other = (CheckUpdateQuotationBillReqBO) o;
        // canEqual runs on the other object, so a subclass that overrides it can refuse a match
        // and keep equality symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$quotationId = this.getQuotationId();
        final Object other$quotationId = other.getQuotationId();
        if (this$quotationId == null ? other$quotationId != null : !this$quotationId.equals(other$quotationId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        // supplierName goes through String.equals, which is case-sensitive. Two requests with the
        // same supplierId differ if the name is spelt differently.
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$inquiryPkgId = this.getInquiryPkgId();
        final Object other$inquiryPkgId = other.getInquiryPkgId();
        if (this$inquiryPkgId == null ? other$inquiryPkgId != null : !this$inquiryPkgId.equals(other$inquiryPkgId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CheckUpdateQuotationBillReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $quotationId = this.getQuotationId();
        // Long.hashCode XORs the upper and lower 32 bits, so quotationId 5 gives 1*59+5 = 64
        // before supplierId is folded in.
        result = result * PRIME + ($quotationId == null ? 43 : $quotationId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $inquiryPkgId = this.getInquiryPkgId();
        result = result * PRIME + ($inquiryPkgId == null ? 43 : $inquiryPkgId.hashCode());
        // With all four fields null the result is 21100921, the same as any other four-field class
        // built this way with all fields null.
        return result;
    }

    @Override
    public String toString() {
        return "CheckUpdateQuotationBillReqBO(quotationId=" + this.getQuotationId() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", inquiryPkgId=" + this.getInquiryPkgId() + ")";
    }
}
