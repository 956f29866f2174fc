/*
 * Response for a bid package's quotation history: the package's id, number, detail count, total
 * amount, creation date as text and the list of package quotations, alongside its own respCode and
 * respDesc. Accessors store and return references as given, and equals, hashCode and toString are
 * written out over all eight fields, list included.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 查询标包历史报价信息响应Bo
 */
public class QryQuotationPkgHistoryListRspBO extends RspBaseBO{
	private static final long serialVersionUID = 5548464893714082822L;
	/**
	 * respCode and respDesc are declared in this class and take part in equals and hashCode like
	 * the package fields.
	 */
	private String respCode;
	private String respDesc;
	/**
	 * 标包ID
	 */
	private String inquiryPkgId;
	/**
	 * 包编号
	 */
	private String pkgOrderNo;
	/**
	 * 明细数量
	 */
	private Integer detailNum;
	/**
	 * 标包总金额
	 */
	private BigDecimal pkgTotalAmount;
	/**
	 * 标包创建日期
	 */
	private String pkgCreateDate;
	/**
	 * 包列表
	 */
	private List<QuotationPackageBO> packageList;

	public String getRespCode() {
		return respCode;
	}

	public String getRespDesc() {
		return respDesc;
	}

	public String getInquiryPkgId() {
		return inquiryPkgId;
	}

	public String getPkgOrderNo() {
		return pkgOrderNo;
	}

	public Integer getDetailNum() {
		return detailNum;
	}

	/**
	 * Returned as stored, with no rounding or scale applied here, so the scale set by the caller
	 * is what equals later compares.
	 */
	public BigDecimal getPkgTotalAmount() {
		return pkgTotalAmount;
	}

	/**
	 * The creation date is plain text with no parsing, so two responses carrying the same date
	 * written in different formats are unequal.
	 */
	public String getPkgCreateDate() {
		return pkgCreateDate;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this response
	 * and its hashCode.
	 */
	public List<QuotationPackageBO> getPackageList() {
		return packageList;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public void setRespDesc(String respDesc) {
		this.respDesc = respDesc;
	}

	public void setInquiryPkgId(String inquiryPkgId) {
		this.inquiryPkgId = inquiryPkgId;
	}

	public void setPkgOrderNo(String pkgOrderNo) {
		this.pkgOrderNo = pkgOrderNo;
	}

	public void setDetailNum(Integer detailNum) {
		this.detailNum = detailNum;
	}

	public void setPkgTotalAmount(BigDecimal pkgTotalAmount) {
		this.pkgTotalAmount = pkgTotalAmount;
	}

	public void setPkgCreateDate(String pkgCreateDate) {
		this.pkgCreateDate = pkgCreateDate;
	}

	/**
	 * Keeps the caller's list reference; a null list is allowed and is handled by equals, hashCode
	 * and toString.
	 */
	public void setPackageList(List<QuotationPackageBO> packageList) {
		this.packageList = packageList;
	}


	/**
	 * Compares the eight fields in declaration order, null-safe, stopping at the first difference;
	 * inherited RspBaseBO state is ignored.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof QryQuotationPkgHistoryListRspBO)) return false;
		final QryQuotationPkgHistoryListRspBO other = (QryQuotationPkgHistoryListRspBO) o;
		if (!other.canEqual(this)) return false;
		final Object this$respCode = this.getRespCode();
		final Object other$respCode = other.getRespCode();
		if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) return false;
		final Object this$respDesc = this.getRespDesc();
		final Object other$respDesc = other.getRespDesc();
		if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) return false;
		final Object this$inquiryPkgId = this.getInquiryPkgId();
		final Object other$inquiryPkgId = other.getInquiryPkgId();
		if (this$inquiryPkgId == null ? other$inquiryPkgId != null : !this$inquiryPkgId.equals(other$inquiryPkgId))
			return false;
		final Object this$pkgOrderNo = this.getPkgOrderNo();
		final Object other$pkgOrderNo = other.getPkgOrderNo();
		if (this$pkgOrderNo == null ? other$pkgOrderNo != null : !this$pkgOrderNo.equals(other$pkgOrderNo))
			return false;
		final Object this$detailNum = this.getDetailNum();
		final Object other$detailNum = other.getDetailNum();
		if (this$detailNum == null ? other$detailNum != null : !this$detailNum.equals(other$detailNum)) return false;
		// BigDecimal.equals also compares scale, so a total of 1.0 does not equal 1.00 here even
		// though compareTo would treat them as equal.
		final Object this$pkgTotalAmount = this.getPkgTotalAmount();
		final Object other$pkgTotalAmount = other.getPkgTotalAmount();
		if (this$pkgTotalAmount == null ? other$pkgTotalAmount != null : !this$pkgTotalAmount.equals(other$pkgTotalAmount))
			return false;
		final Object this$pkgCreateDate = this.getPkgCreateDate();
		final Object other$pkgCreateDate = other.getPkgCreateDate();
		if (this$pkgCreateDate == null ? other$pkgCreateDate != null : !this$pkgCreateDate.equals(other$pkgCreateDate))
			return false;
		// List.equals compares element by element in order, so the same packages in a different
		// order make the responses unequal. Whether two elements match is decided by
		// QuotationPackageBO's own equals.
		final Object this$packageList = this.getPackageList();
		final Object other$packageList = other.getPackageList();
		if (this$packageList == null ? other$packageList != null : !this$packageList.equals(other$packageList))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof QryQuotationPkgHistoryListRspBO;
	}

	/**
	 * Multiplies by 59 and adds each field's hash, 43 for null, in int arithmetic that wraps
	 * silently on overflow. The list's hash visits every element, so the cost grows with
	 * packageList size.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $respCode = this.getRespCode();
		result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
		final Object $respDesc = this.getRespDesc();
		result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
		final Object $inquiryPkgId = this.getInquiryPkgId();
		result = result * PRIME + ($inquiryPkgId == null ? 43 : $inquiryPkgId.hashCode());
		final Object $pkgOrderNo = this.getPkgOrderNo();
		result = result * PRIME + ($pkgOrderNo == null ? 43 : $pkgOrderNo.hashCode());
		final Object $detailNum = this.getDetailNum();
		result = result * PRIME + ($detailNum == null ? 43 : $detailNum.hashCode());
		final Object $pkgTotalAmount = this.getPkgTotalAmount();
		result = result * PRIME + ($pkgTotalAmount == null ? 43 : $pkgTotalAmount.hashCode());
		final Object $pkgCreateDate = this.getPkgCreateDate();
		result = result * PRIME + ($pkgCreateDate == null ? 43 : $pkgCreateDate.hashCode());
		final Object $packageList = this.getPackageList();
		result = result * PRIME + ($packageList == null ? 43 : $packageList.hashCode());
		return result;
	}

	/**
	 * Concatenates every field, so the whole package list is rendered through each element's
	 * toString.
	 */
	@Override
	public String toString() {
		return "QryQuotationPkgHistoryListRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ", inquiryPkgId=" + this.getInquiryPkgId() + ", pkgOrderNo=" + this.getPkgOrderNo() + ", detailNum=" + this.getDetailNum() + ", pkgTotalAmount=" + this.getPkgTotalAmount() + ", pkgCreateDate=" + this.getPkgCreateDate() + ", packageList=" + this.getPackageList() + ")";
	}

}
