package com.zenronix.enquiry.po;

import java.util.Date;

/**
 * Not every String setter here trims: brandCode and supplierName are trimmed, while
 * dealNoticePkgId and brandName are stored exactly as given, so surrounding spaces survive only in
 * those two.
 */
public class DIqrDealNoticeItemPO {

    /* 成交通知书物资ID */
    private Long dealNoticeItemId;

    /* 成交通知书ID */
    private Long dealNoticeId;

    /* 成交通知书包ID */
    private String dealNoticePkgId;

    /* 关联quotation_id */
    private Long quotationId;

    /* 业务状态 */
    private Integer businessStatus;

    /* 节点状态 */
    private Integer nodeStatus;

    /* 最终成交单价 */
    private Long finalPrice;

    /* 成交总金额 */
    private Long finalTotalPrice;

    /* 品牌 */
    private String brandCode;

    /* 报价时间 */
    private Date quoteDate;

    /* 成交时间 */
    private Date finalDate;

    /* 承诺到货日期 */
    private Date promiseArriveDate;

    /* 供应商Id */
    private Long supplierId;

    /* 供应商名称 */
    private String supplierName;

    /* 关联quote_item_id */
    private Long quoteItemId;

    /* 品牌 */

    private String brandName;

    /**
     * @return the dealNoticeItemId
     */
    public Long getDealNoticeItemId() {
        return dealNoticeItemId;
    }

    /**
     * @param dealNoticeItemId
     *            the dealNoticeItemId to set
     */
    public void setDealNoticeItemId(Long dealNoticeItemId) {
        this.dealNoticeItemId = dealNoticeItemId;
    }

    /**
     * @return the dealNoticeId
     */
    public Long getDealNoticeId() {
        return dealNoticeId;
    }

    /**
     * @param dealNoticeId
     *            the dealNoticeId to set
     */
    public void setDealNoticeId(Long dealNoticeId) {
        this.dealNoticeId = dealNoticeId;
    }

    /**
     * @return the dealNoticePkgId
     */
    public String getDealNoticePkgId() {
        return dealNoticePkgId;
    }

    /**
     * @param dealNoticePkgId
     *            the dealNoticePkgId to set
     */
    public void setDealNoticePkgId(String dealNoticePkgId) {
        // Stored untrimmed, as is the same-named field of DIqrDealNoticePkgPO, so any surrounding
        // spaces are kept on both sides.
        this.dealNoticePkgId = dealNoticePkgId;
    }

    /**
     * @return the quotationId
     */
    public Long getQuotationId() {
        return quotationId;
    }

    /**
     * @param quotationId
     *            the quotationId to set
     */
    public void setQuotationId(Long quotationId) {
        this.quotationId = quotationId;
    }

    /**
     * @return the businessStatus
     */
    public Integer getBusinessStatus() {
        return businessStatus;
    }

    /**
     * @param businessStatus
     *            the businessStatus to set
     */
    public void setBusinessStatus(Integer businessStatus) {
        // businessStatus and nodeStatus are boxed and unchecked; any Integer, including null, is
        // accepted.
        this.businessStatus = businessStatus;
    }

    /**
     * @return the nodeStatus
     */
    public Integer getNodeStatus() {
        return nodeStatus;
    }

    /**
     * @param nodeStatus
     *            the nodeStatus to set
     */
    public void setNodeStatus(Integer nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    /**
     * @return the finalPrice
     */
    public Long getFinalPrice() {
        return finalPrice;
    }

    /**
     * @param finalPrice
     *            the finalPrice to set
     */
    public void setFinalPrice(Long finalPrice) {
        // finalPrice and finalTotalPrice are set independently; the total is not derived from the
        // unit price here.
        this.finalPrice = finalPrice;
    }

    /**
     * @return the finalTotalPrice
     */
    public Long getFinalTotalPrice() {
        return finalTotalPrice;
    }

    /**
     * @param finalTotalPrice
     *            the finalTotalPrice to set
     */
    public void setFinalTotalPrice(Long finalTotalPrice) {
        this.finalTotalPrice = finalTotalPrice;
    }

    /**
     * @return the brandCode
     */
    public String getBrandCode() {
        return brandCode;
    }

    /**
     * @param brandCode
     *            the brandCode to set
     */
    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode == null ? null : brandCode.trim();
    }

    /**
     * @return the quoteDate
     */
    public Date getQuoteDate() {
        return quoteDate;
    }

    /**
     * @param quoteDate
     *            the quoteDate to set
     */
    public void setQuoteDate(Date quoteDate) {
        // quoteDate, finalDate and promiseArriveDate keep the caller's Date object; no ordering
        // between them is checked.
        this.quoteDate = quoteDate;
    }

    /**
     * @return the finalDate
     */
    public Date getFinalDate() {
        return finalDate;
    }

    /**
     * @param finalDate
     *            the finalDate to set
     */
    public void setFinalDate(Date finalDate) {
        this.finalDate = finalDate;
    }

    /**
     * @return the promiseArriveDate
     */
    public Date getPromiseArriveDate() {
        return promiseArriveDate;
    }

    /**
     * @param promiseArriveDate
     *            the promiseArriveDate to set
     */
    public void setPromiseArriveDate(Date promiseArriveDate) {
        this.promiseArriveDate = promiseArriveDate;
    }

    /**
     * @return the supplierId
     */
    public Long getSupplierId() {
        return supplierId;
    }

    /**
     * @param supplierId
     *            the supplierId to set
     */
    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * @return the supplierName
     */
    public String getSupplierName() {
        return supplierName;
    }

    /**
     * @param supplierName
     *            the supplierName to set
     */
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName == null ? null : supplierName.trim();
    }

    /**
     * @return the quoteItemId
     */
    public Long getQuoteItemId() {
        return quoteItemId;
    }

    /**
     * @param quoteItemId
     *            the quoteItemId to set
     */
    public void setQuoteItemId(Long quoteItemId) {
        this.quoteItemId = quoteItemId;
    }

    /**
     * @return the brandName
     */
    public String getBrandName() {
        return brandName;
    }

    /**
     * @param brandName
     *            the brandName to set
     */
    public void setBrandName(String brandName) {
        // Unlike brandCode, the brand name is not trimmed; null and blanks are stored as given.
        this.brandName = brandName;
    }

}
