/*
 * Request for the quotation history of one bid package, identified by package id (a String),
 * inquiry id, an isSupplier flag and a supplier id. Accessors, equality, hashing and toString are
 * hand-written over those four fields.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

/**
 * 查询标包历史报价信息请求Bo
 */
public class QryQuotationPkgHistoryListReqBO extends ReqInfo{
	private static final long serialVersionUID = -2164094252190553786L;
	/**
	 * 标包ID
	 */
	private String inquiryPkgId;
	/**
	 * 询价单ID
	 */
	private Long inquiryId;
	/**
	 * 是否供应商
	 */
	private String isSupplier;
	/**
	 * 供应商ID
	 */
	private Long supplierId;

	public String getInquiryPkgId() {
		return inquiryPkgId;
	}

	public Long getInquiryId() {
		return inquiryId;
	}

	/**
	 * isSupplier is a String rather than a boolean, and equals compares it with String.equals, so
	 * values that differ only in case or spacing count as different.
	 */
	public String getIsSupplier() {
		return isSupplier;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setInquiryPkgId(String inquiryPkgId) {
		this.inquiryPkgId = inquiryPkgId;
	}

	public void setInquiryId(Long inquiryId) {
		this.inquiryId = inquiryId;
	}

	public void setIsSupplier(String isSupplier) {
		this.isSupplier = isSupplier;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}


	/**
	 * Checks the four fields in declaration order and returns false at the first null-safe
	 * mismatch; fields inherited from ReqInfo are not compared.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof QryQuotationPkgHistoryListReqBO)) return false;
		final QryQuotationPkgHistoryListReqBO other = (QryQuotationPkgHistoryListReqBO) o;
		if (!other.canEqual(this)) return false;
		final Object this$inquiryPkgId = this.getInquiryPkgId();
		final Object other$inquiryPkgId = other.getInquiryPkgId();
		if (this$inquiryPkgId == null ? other$inquiryPkgId != null : !this$inquiryPkgId.equals(other$inquiryPkgId))
			return false;
		final Object this$inquiryId = this.getInquiryId();
		final Object other$inquiryId = other.getInquiryId();
		if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
		final Object this$isSupplier = this.getIsSupplier();
		final Object other$isSupplier = other.getIsSupplier();
		if (this$isSupplier == null ? other$isSupplier != null : !this$isSupplier.equals(other$isSupplier))
			return false;
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof QryQuotationPkgHistoryListReqBO;
	}

	/**
	 * Uses the same 59-multiplier fold as QryQuotationBillReqBO, with 43 for a null field. Because
	 * the hash covers all four fields, changing any of them on an instance already used as a
	 * HashSet element or HashMap key leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $inquiryPkgId = this.getInquiryPkgId();
		result = result * PRIME + ($inquiryPkgId == null ? 43 : $inquiryPkgId.hashCode());
		final Object $inquiryId = this.getInquiryId();
		result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
		final Object $isSupplier = this.getIsSupplier();
		result = result * PRIME + ($isSupplier == null ? 43 : $isSupplier.hashCode());
		final Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		return result;
	}

	/**
	 * Prints the four fields only; a null field appears as the text null.
	 */
	@Override
	public String toString() {
		return "QryQuotationPkgHistoryListReqBO(inquiryPkgId=" + this.getInquiryPkgId() + ", inquiryId=" + this.getInquiryId() + ", isSupplier=" + this.getIsSupplier() + ", supplierId=" + this.getSupplierId() + ")";
	}

}
