/*
 * Request for querying a single quotation bill by its quotation id and an integer select type,
 * with hand-written equality, hashing and toString over just those two fields.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

/**
 * 查询报价单请求Bo
 */
public class QryQuotationBillReqBO extends ReqInfo{
	private static final long serialVersionUID = 6477160676757469837L;

	private Long quotationId;
	private Integer selectType;

	public Long getQuotationId() {
		return quotationId;
	}

	public Integer getSelectType() {
		return selectType;
	}

	public void setQuotationId(Long quotationId) {
		this.quotationId = quotationId;
	}

	public void setSelectType(Integer selectType) {
		this.selectType = selectType;
	}


	/**
	 * Compares only quotationId and selectType, null-safe, so two requests that differ only in
	 * fields inherited from ReqInfo are still equal. The canEqual call on the other object keeps
	 * the check symmetric when a subclass narrows canEqual.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof QryQuotationBillReqBO)) return false;
		final QryQuotationBillReqBO other = (QryQuotationBillReqBO) o;
		if (!other.canEqual(this)) return false;
		final Object this$quotationId = this.getQuotationId();
		final Object other$quotationId = other.getQuotationId();
		if (this$quotationId == null ? other$quotationId != null : !this$quotationId.equals(other$quotationId))
			return false;
		final Object this$selectType = this.getSelectType();
		final Object other$selectType = other.getSelectType();
		if (this$selectType == null ? other$selectType != null : !this$selectType.equals(other$selectType))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof QryQuotationBillReqBO;
	}

	/**
	 * Folds each field into result as result*59 + hash, using 43 for a null field. With both
	 * fields null this gives (1*59+43)*59+43 = 6061.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $quotationId = this.getQuotationId();
		result = result * PRIME + ($quotationId == null ? 43 : $quotationId.hashCode());
		final Object $selectType = this.getSelectType();
		result = result * PRIME + ($selectType == null ? 43 : $selectType.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "QryQuotationBillReqBO(quotationId=" + this.getQuotationId() + ", selectType=" + this.getSelectType() + ")";
	}

}
