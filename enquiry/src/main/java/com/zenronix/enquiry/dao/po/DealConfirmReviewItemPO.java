/*
 * Holds one row of deal confirmation review data as mutable fields with getter and setter pairs: a
 * chain of linking ids, the supplier, the deal quantity, price and amount, status codes and the
 * purchaser's decision. Every field is a reference type and only the implicit constructor exists,
 * so each starts null. supplierName, dealType, remarks and executeStatus are trimmed on set. The
 * other String setters, and all id, amount, date and flag setters, store their argument unchanged.
 * No setter derives or checks one field against another.
 */
package com.zenronix.enquiry.dao.po;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 成交确认表
 */
public class DealConfirmReviewItemPO {
    /**
     * 成交确认列表id
     */
    private Long dealConfirmReviewItemId;

    /**
     * 成交确认表列表id
     */
    private Long dealConfirmReviewChildId;

    /**
     * 成交确认表id
     */
    private Long dealConfirmReviewId;
    /**
     * 成交确认列表id
     */
    private Long dealConfirmId;

    /**
     * 采购技术实施表id
     */
    private Long executeId;

    /**
     * 采购技术分配表id
     */
    private Long quoteId;

    /**
     * 计划单主键id
     */
    private Long planId;

    /**
     * 成交确认表id
     */
    private Long dealConfirmItemId;
    /**
     * 采购技术分配列表id
     */
    private Long quoteItemId;

    /**
     * 采购技术分配列表合包id
     */
    private Long quotePackId;

    /**
     * 采购技术分配包表id
     */
    private Long packId;

    /**
     * 采购技术实施列表id
     */
    private Long executeItemId;

    /**
     * 计划单明细表id
     */
    private Long planDetailId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     *1:按比例确认
     *2:手动确认
     *3:关闭
     */
    private String dealType;

    /**
     *备注
     */
    private String remarks;

    /**
     *成交数量
     */
    private BigDecimal dealNumbers;

    /**
     *成交价格
     */
    private BigDecimal dealPrice;

    /**
     *成交金额
     */
    private BigDecimal dealMoney;

    /**
     * 0 未生效（草稿） 1 生效（审批中） 2 作废 3 审批通过（成交中）4审批不通过
     */
    private String executeStatus;

    /**
     *删除标识 0:正常 1:删除
     */
    private Byte deleteFlag;

    /**
     * 采购员确认结果 1 同意（成交） 2 不同意（重新定价） 3 不同意（关闭）
     */
    private String purchaserResult;

    /**
     * 采购员确备注
     */
    private String purchaserRemarks;

    /**
     * 采购员确认时间
     */
    private Date purchaserTime;

    /**
     * 采购员id
     */
    private String purchaserUserId;

    /**
     * 采购员确认名称
     */
    private String purchaserUserName;

    /**
     * 采购技术实施负责人id
     */
    private String executeUserId;
    
    /**
     * 是否无需进行审批(0:否 1:是)
     */
    private Byte noApprovalFlag;
    
	/**
	 * Plain accessors with no trimming or validation. The getter returns whatever was last set, or
	 * null.
	 */
	public Long getDealConfirmReviewChildId() {
		return dealConfirmReviewChildId;
	}

	public void setDealConfirmReviewChildId(Long dealConfirmReviewChildId) {
		this.dealConfirmReviewChildId = dealConfirmReviewChildId;
	}

	/**
	 * Byte flag read back as stored. It can be null, so unboxing it without a check throws
	 * NullPointerException.
	 */
	public Byte getNoApprovalFlag() {
		return noApprovalFlag;
	}

	/**
	 * Any Byte is accepted. The documented 0 and 1 values are not enforced.
	 */
	public void setNoApprovalFlag(Byte noApprovalFlag) {
		this.noApprovalFlag = noApprovalFlag;
	}

	public String getExecuteUserId() {
		return executeUserId;
	}

	/**
	 * Stored without trimming, unlike supplierName or executeStatus, so padded ids keep their
	 * spaces.
	 */
	public void setExecuteUserId(String executeUserId) {
		this.executeUserId = executeUserId;
	}

	public String getPurchaserResult() {
        return purchaserResult;
    }

    /**
     * Not trimmed, so " 1" is stored as " 1" and would not equal the code "1". Any string is
     * accepted regardless of the documented result codes.
     */
    public void setPurchaserResult(String purchaserResult) {
        this.purchaserResult = purchaserResult;
    }

    public String getPurchaserRemarks() {
        return purchaserRemarks;
    }

    /**
     * Stored exactly as passed, with no trimming.
     */
    public void setPurchaserRemarks(String purchaserRemarks) {
        this.purchaserRemarks = purchaserRemarks;
    }

    public Date getPurchaserTime() {
        return purchaserTime;
    }

    /**
     * Keeps the caller's Date reference, so mutating that object later changes this value.
     */
    public void setPurchaserTime(Date purchaserTime) {
        this.purchaserTime = purchaserTime;
    }

    public String getPurchaserUserId() {
        return purchaserUserId;
    }

    /**
     * Untrimmed, unlike the trimmed String setters in this class.
     */
    public void setPurchaserUserId(String purchaserUserId) {
        this.purchaserUserId = purchaserUserId;
    }

    public String getPurchaserUserName() {
        return purchaserUserName;
    }

    /**
     * Stored as given, including any surrounding whitespace.
     */
    public void setPurchaserUserName(String purchaserUserName) {
        this.purchaserUserName = purchaserUserName;
    }

    public Long getDealConfirmReviewItemId() {
        return dealConfirmReviewItemId;
    }

    public void setDealConfirmReviewItemId(Long dealConfirmReviewItemId) {
        this.dealConfirmReviewItemId = dealConfirmReviewItemId;
    }

    public Long getDealConfirmReviewId() {
        return dealConfirmReviewId;
    }

    public void setDealConfirmReviewId(Long dealConfirmReviewId) {
        this.dealConfirmReviewId = dealConfirmReviewId;
    }

    public Long getDealConfirmId() {
        return dealConfirmId;
    }

    public void setDealConfirmId(Long dealConfirmId) {
        this.dealConfirmId = dealConfirmId;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public void setExecuteId(Long executeId) {
        this.executeId = executeId;
    }

    public Long getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(Long quoteId) {
        this.quoteId = quoteId;
    }

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public Long getDealConfirmItemId() {
        return dealConfirmItemId;
    }

    public void setDealConfirmItemId(Long dealConfirmItemId) {
        this.dealConfirmItemId = dealConfirmItemId;
    }

    public Long getQuoteItemId() {
        return quoteItemId;
    }

    public void setQuoteItemId(Long quoteItemId) {
        this.quoteItemId = quoteItemId;
    }

    public Long getQuotePackId() {
        return quotePackId;
    }

    public void setQuotePackId(Long quotePackId) {
        this.quotePackId = quotePackId;
    }

    public Long getPackId() {
        return packId;
    }

    public void setPackId(Long packId) {
        this.packId = packId;
    }

    public Long getExecuteItemId() {
        return executeItemId;
    }

    public void setExecuteItemId(Long executeItemId) {
        this.executeItemId = executeItemId;
    }

    public Long getPlanDetailId() {
        return planDetailId;
    }

    public void setPlanDetailId(Long planDetailId) {
        this.planDetailId = planDetailId;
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

    /**
     * Trims outer whitespace: " Acme " becomes "Acme", "  " becomes "", and null stays null.
     */
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName == null ? null : supplierName.trim();
    }

    public String getDealType() {
        return dealType;
    }

    /**
     * A String code, trimmed on set. Values outside the documented 1, 2 and 3 are not rejected.
     */
    public void setDealType(String dealType) {
        this.dealType = dealType == null ? null : dealType.trim();
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Trimmed on set, and null passes through.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks == null ? null : remarks.trim();
    }

    public BigDecimal getDealNumbers() {
        return dealNumbers;
    }

    /**
     * Stored independently. Changing the quantity does not update dealMoney.
     */
    public void setDealNumbers(BigDecimal dealNumbers) {
        this.dealNumbers = dealNumbers;
    }

    public BigDecimal getDealPrice() {
        return dealPrice;
    }

    /**
     * Stored independently of quantity and amount.
     */
    public void setDealPrice(BigDecimal dealPrice) {
        this.dealPrice = dealPrice;
    }

    public BigDecimal getDealMoney() {
        return dealMoney;
    }

    /**
     * Not computed from the other two: with dealNumbers 10 and dealPrice 2.5, dealMoney stays
     * whatever was set, possibly null, unless a caller sets 25 itself.
     */
    public void setDealMoney(BigDecimal dealMoney) {
        this.dealMoney = dealMoney;
    }

    public String getExecuteStatus() {
        return executeStatus;
    }

    /**
     * Trimmed, so a padded status such as " 3" is stored as "3" and matches the documented codes
     * in string comparisons.
     */
    public void setExecuteStatus(String executeStatus) {
        this.executeStatus = executeStatus == null ? null : executeStatus.trim();
    }

    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Any Byte or null is accepted. Readers should not assume only the documented 0 and 1 values
     * appear.
     */
    public void setDeleteFlag(Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
