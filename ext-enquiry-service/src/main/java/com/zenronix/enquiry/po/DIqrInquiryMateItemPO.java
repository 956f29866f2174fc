/*
 * Plain holder for one inquiry package row. It carries an inquiry package id linked to an inquiry,
 * status flags, quotation ids kept as one text value alongside a separate count, the purchasing
 * account, a detail count, a total and the give-up details. It has no logic beyond getters and
 * setters, so every field starts null and is filled only by callers. Each String setter trims
 * surrounding whitespace and lets null through, while numeric and Date setters store the value as
 * given. Nothing here checks that the count fields match the data they describe.
 */
package com.zenronix.enquiry.po;

import java.util.Date;

public class DIqrInquiryMateItemPO {
    private String inquiryPkgId;

    private Long inquiryId;

    private Integer afreshStatus;

    private Integer validStatus;

    /**
     * Quotation ids held as one text value; it is stored verbatim after trimming and never parsed
     * here.
     */
    private String quotationIdsJson;

    /**
     * Kept apart from quotationIdsJson, so setting one never updates the other.
     */
    private Integer quotationNum;

    private Long purchaseAccount;

    private String purchaseAccountName;

    private Date createDate;

    private Integer detailNum;

    /**
     * Total held as a whole Long with no fractional part, and not summed from any detail rows
     * here.
     */
    private Long pkgTotalAmount;

    private String giveupReason;

    private String giveupRemark;

    /**
     * Set independently of the give-up reason and remark; nothing ties the three values together.
     */
    private Date giveupDate;

    public String getInquiryPkgId() {
        return inquiryPkgId;
    }

    public void setInquiryPkgId(String inquiryPkgId) {
        // Trims before storing, so " P01 " becomes "P01"; a null argument stays null instead of
        // throwing.
        this.inquiryPkgId = inquiryPkgId == null ? null : inquiryPkgId.trim();
    }

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public Integer getAfreshStatus() {
        return afreshStatus;
    }

    public void setAfreshStatus(Integer afreshStatus) {
        this.afreshStatus = afreshStatus;
    }

    public Integer getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }

    public String getQuotationIdsJson() {
        return quotationIdsJson;
    }

    public void setQuotationIdsJson(String quotationIdsJson) {
        this.quotationIdsJson = quotationIdsJson == null ? null : quotationIdsJson.trim();
    }

    public Integer getQuotationNum() {
        return quotationNum;
    }

    public void setQuotationNum(Integer quotationNum) {
        this.quotationNum = quotationNum;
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

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Integer getDetailNum() {
        return detailNum;
    }

    public void setDetailNum(Integer detailNum) {
        this.detailNum = detailNum;
    }

    public Long getPkgTotalAmount() {
        return pkgTotalAmount;
    }

    public void setPkgTotalAmount(Long pkgTotalAmount) {
        this.pkgTotalAmount = pkgTotalAmount;
    }

    public String getGiveupReason() {
        return giveupReason;
    }

    public void setGiveupReason(String giveupReason) {
        this.giveupReason = giveupReason == null ? null : giveupReason.trim();
    }

    public String getGiveupRemark() {
        return giveupRemark;
    }

    public void setGiveupRemark(String giveupRemark) {
        this.giveupRemark = giveupRemark == null ? null : giveupRemark.trim();
    }

    public Date getGiveupDate() {
        return giveupDate;
    }

    public void setGiveupDate(Date giveupDate) {
        this.giveupDate = giveupDate;
    }
}
