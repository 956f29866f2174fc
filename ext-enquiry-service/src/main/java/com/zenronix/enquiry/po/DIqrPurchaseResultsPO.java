/*
 * Plain holder for one purchase result row. It links a deal notice, an inquiry and its sequence, a
 * quotation and a supplier with an amount, status codes and purchasing account data. Callers fill
 * it through setters and read it back through getters, and no field is derived from another.
 * String setters trim surrounding whitespace and pass null through unchanged, so any later lookup
 * by code or name sees trimmed values. Numeric fields are boxed types, so an unset value reads as
 * null rather than zero.
 */
package com.zenronix.enquiry.po;

public class DIqrPurchaseResultsPO {
    /**
     * Two separate Long identifiers follow; the class does not relate or check them against each
     * other.
     */
    private Long dealNoticeId;

    private Long purchaseResultsId;

    private Long inquiryId;

    /**
     * Sequence number stored as given; it is not checked against inquiryId.
     */
    private Integer iqrSeq;

    private Long quotationId;

    private String dealNoticeCode;

    private String dealNoticeName;

    private Integer purchaseCategory;

    private Long supplierId;

    private String supplierName;

    private String inquiryCode;

    /**
     * Kept as text rather than a Date; the setter only trims, so the stored format is whatever the
     * caller supplies.
     */
    private String supConfirmTime;

    /**
     * Whole Long amount, not computed from any other field here; it reads null when unset.
     */
    private Long purchaseAmount;

    private Integer docStatus;

    private Integer planClass;

    private Long purchaseAccount;

    private String purchaseAccountName;

    private Long purchaseOrgId;

    public Long getDealNoticeId() {
        return dealNoticeId;
    }

    public void setDealNoticeId(Long dealNoticeId) {
        this.dealNoticeId = dealNoticeId;
    }

    public Long getPurchaseResultsId() {
        return purchaseResultsId;
    }

    public void setPurchaseResultsId(Long purchaseResultsId) {
        this.purchaseResultsId = purchaseResultsId;
    }

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public Integer getIqrSeq() {
        return iqrSeq;
    }

    public void setIqrSeq(Integer iqrSeq) {
        this.iqrSeq = iqrSeq;
    }

    public Long getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(Long quotationId) {
        this.quotationId = quotationId;
    }

    public String getDealNoticeCode() {
        return dealNoticeCode;
    }

    public void setDealNoticeCode(String dealNoticeCode) {
        // Trims the code, so " X1 " is stored as "X1"; null stays null.
        this.dealNoticeCode = dealNoticeCode == null ? null : dealNoticeCode.trim();
    }

    public String getDealNoticeName() {
        return dealNoticeName;
    }

    public void setDealNoticeName(String dealNoticeName) {
        this.dealNoticeName = dealNoticeName == null ? null : dealNoticeName.trim();
    }

    public Integer getPurchaseCategory() {
        return purchaseCategory;
    }

    public void setPurchaseCategory(Integer purchaseCategory) {
        this.purchaseCategory = purchaseCategory;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName == null ? null : supplierName.trim();
    }

    public String getInquiryCode() {
        return inquiryCode;
    }

    public void setInquiryCode(String inquiryCode) {
        this.inquiryCode = inquiryCode == null ? null : inquiryCode.trim();
    }

    public String getSupConfirmTime() {
        return supConfirmTime;
    }

    public void setSupConfirmTime(String supConfirmTime) {
        // Only trims; no parsing or validation happens, so any text, including an empty string, is
        // accepted.
        this.supConfirmTime = supConfirmTime == null ? null : supConfirmTime.trim();
    }

    public Long getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(Long purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public Integer getDocStatus() {
        return docStatus;
    }

    public void setDocStatus(Integer docStatus) {
        this.docStatus = docStatus;
    }

    public Integer getPlanClass() {
        return planClass;
    }

    public void setPlanClass(Integer planClass) {
        this.planClass = planClass;
    }

    public Long getPurchaseAccount() {
        return purchaseAccount;
    }

    public void setPurchaseAccount(Long purchaseAccount) {
        this.purchaseAccount = purchaseAccount;
    }

    public String getPurchaseAccountName() {
        return purchaseAccountName;
    }

    public void setPurchaseAccountName(String purchaseAccountName) {
        this.purchaseAccountName = purchaseAccountName == null ? null : purchaseAccountName.trim();
    }

    public Long getPurchaseOrgId() {
        return purchaseOrgId;
    }

    public void setPurchaseOrgId(Long purchaseOrgId) {
        this.purchaseOrgId = purchaseOrgId;
    }
}
