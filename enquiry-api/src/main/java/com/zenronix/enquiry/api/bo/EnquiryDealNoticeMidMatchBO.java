/*
 * Holds one row of a deal notice awaiting confirmation as 26 mutable, nullable fields. These are
 * identifiers linking the row to an execution, a deal confirm item and a deal notice; item and
 * product codes; and two numeric status codes, each with a separate text field. Setters store
 * arguments exactly as given and getters return them, and nothing is derived, defaulted or
 * checked. equals, hashCode and toString all read every field through its getter in declaration
 * order, so adding or removing a field means editing the field, its accessor pair and all three of
 * those methods together.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.annotation.ImportField;

import java.io.Serializable;

/**
 * 成交通知书待确认
 *
 */
public class EnquiryDealNoticeMidMatchBO implements Serializable {

	/**
	 * This fixed value lets Java serialization match streams written before and after field
	 * changes: fields missing from a stream come back null and stream fields unknown to the class
	 * are skipped, whereas changing this number makes older streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2022072934282204702L;
	/**
	 * 需求明细编号
	 */
	@ImportField(mapping = "需求明细编号")
	private String jhmxbh;
	/**
	 * 采购物项通用名称
	 */
	@ImportField(mapping = "采购物项通用名称")
	private String wlmc;
	/**
	 * 物项分类
	 */
	private String wxfl;
	/**
	 * 物料（工建类/金属类/非金属类）编号
	 */
	private String wlbh;

	/**
	 * wxfl, wlbh, wxflStr, wlbhStr, wxflName and wlbhName are independent strings. No setter
	 * updates any of the others, and equals and hashCode compare each one separately.
	 */
	private String wxflStr;

	private String  wlbhStr;
	/**
	 *物项分类名称
	 */
	private String wxflName;

	/**
	 *物料编号名称
	 */
	private String wlbhName;
	/**
	 *规格型号
	 */
	private String ggxh;
	/**
	 *MDM成交计划明细编号
	 */
	private Long dealMatchId;
	/**
	 *执行物项ID
	 */
	private Long executeItemId;
	/**
	 *确认成交明细编号
	 */
	@ImportField(mapping = "确认成交明细编号")
	private Long dealConfirmItemId;
	/**
	 * 执行ID
	 */
	private Long executeId;
	/**
	 * 执行编号
	 */
	private String executeCode;
	/**
	 *商品编码
	 */
	@ImportField(mapping = "商品编码")
	private String productCode;
	/**
	 * 外部商品编码
	 */
	@ImportField(mapping = "外部商品编码")
	private String outsideProductCode;
	/**
	 *  协议明细编码
	 */
	@ImportField(mapping = "协议明细编码")
	private String agreementItemCode;
	/**
	 * UPC码
	 */
	@ImportField(mapping = "UPC码")
	private String upcCode;
	/**
	 * 匹配结果(0-待比对,1-已比对,2-已确认,3-编码不存在,4-成交次数大于1次,5-比对失败,6-比对异常)
	 */
	private Byte matchResult;

	/**
	 * 商品匹配状态 0-待匹配 1-已匹配
	 */
	private Byte productStatus;

	/**
	 * 备注
	 */
	private String remarks;

	/**
	 * 成交确认通知书表id
	 */
	private Long dealNoticeId;

	/**
	 * 匹配结果详情
	 */
	private String matchResultStr;
	/**
	 * 商品匹配状态详情
	 */
	private String productStatusStr;
	/**
	 * 匹配消息
	 */
	private String impRemark;

	/**
	 * 匹配结果(成功 失败)
	 */
	private String impResult;

	/**
	 * Each getter returns the stored reference directly; since String, Long and Byte are
	 * immutable, a caller cannot change this object's state through a returned value, only through
	 * the setters.
	 */
	public String getJhmxbh() {
		return jhmxbh;
	}

	public String getWlmc() {
		return wlmc;
	}

	public String getWxfl() {
		return wxfl;
	}

	public String getWlbh() {
		return wlbh;
	}

	public String getWxflStr() {
		return wxflStr;
	}

	public String getWlbhStr() {
		return wlbhStr;
	}

	public String getWxflName() {
		return wxflName;
	}

	public String getWlbhName() {
		return wlbhName;
	}

	public String getGgxh() {
		return ggxh;
	}

	public Long getDealMatchId() {
		return dealMatchId;
	}

	public Long getExecuteItemId() {
		return executeItemId;
	}

	public Long getDealConfirmItemId() {
		return dealConfirmItemId;
	}

	public Long getExecuteId() {
		return executeId;
	}

	public String getExecuteCode() {
		return executeCode;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getOutsideProductCode() {
		return outsideProductCode;
	}

	public String getAgreementItemCode() {
		return agreementItemCode;
	}

	public String getUpcCode() {
		return upcCode;
	}

	/**
	 * A null result means the code was never set, which is distinct from 0 (待比对). Callers that
	 * branch on the code must handle null before unboxing, or they get a NullPointerException.
	 */
	public Byte getMatchResult() {
		return matchResult;
	}

	/**
	 * As with matchResult, null is distinct from 0 (待匹配), and unboxing a null value throws.
	 */
	public Byte getProductStatus() {
		return productStatus;
	}

	public String getRemarks() {
		return remarks;
	}

	public Long getDealNoticeId() {
		return dealNoticeId;
	}

	public String getMatchResultStr() {
		return matchResultStr;
	}

	public String getProductStatusStr() {
		return productStatusStr;
	}

	public String getImpRemark() {
		return impRemark;
	}

	public String getImpResult() {
		return impResult;
	}

	/**
	 * Each setter assigns its argument directly with no trimming, validation or copying, so
	 * passing null clears the field and an empty string is kept as an empty string, distinct from
	 * null in equals and hashCode.
	 */
	public void setJhmxbh(final String jhmxbh) {
		this.jhmxbh = jhmxbh;
	}

	public void setWlmc(final String wlmc) {
		this.wlmc = wlmc;
	}

	public void setWxfl(final String wxfl) {
		this.wxfl = wxfl;
	}

	public void setWlbh(final String wlbh) {
		this.wlbh = wlbh;
	}

	public void setWxflStr(final String wxflStr) {
		this.wxflStr = wxflStr;
	}

	public void setWlbhStr(final String wlbhStr) {
		this.wlbhStr = wlbhStr;
	}

	public void setWxflName(final String wxflName) {
		this.wxflName = wxflName;
	}

	public void setWlbhName(final String wlbhName) {
		this.wlbhName = wlbhName;
	}

	public void setGgxh(final String ggxh) {
		this.ggxh = ggxh;
	}

	public void setDealMatchId(final Long dealMatchId) {
		this.dealMatchId = dealMatchId;
	}

	public void setExecuteItemId(final Long executeItemId) {
		this.executeItemId = executeItemId;
	}

	/**
	 * This is a Long, so a value arriving as text must be parsed by the caller before it reaches
	 * this setter; the class itself does no conversion.
	 */
	public void setDealConfirmItemId(final Long dealConfirmItemId) {
		this.dealConfirmItemId = dealConfirmItemId;
	}

	public void setExecuteId(final Long executeId) {
		this.executeId = executeId;
	}

	public void setExecuteCode(final String executeCode) {
		this.executeCode = executeCode;
	}

	public void setProductCode(final String productCode) {
		this.productCode = productCode;
	}

	public void setOutsideProductCode(final String outsideProductCode) {
		this.outsideProductCode = outsideProductCode;
	}

	public void setAgreementItemCode(final String agreementItemCode) {
		this.agreementItemCode = agreementItemCode;
	}

	public void setUpcCode(final String upcCode) {
		this.upcCode = upcCode;
	}

	/**
	 * This setter stores only the code. matchResultStr is not recomputed, so the code and its text
	 * must be set together to stay in step.
	 */
	public void setMatchResult(final Byte matchResult) {
		// No range check is made here, so any Byte value, including ones outside the listed 0 to 6
		// codes, is stored and later returned unchanged.
		this.matchResult = matchResult;
	}

	/**
	 * This setter does not touch productStatusStr, so that text has to be set alongside the
	 * status.
	 */
	public void setProductStatus(final Byte productStatus) {
		this.productStatus = productStatus;
	}

	public void setRemarks(final String remarks) {
		this.remarks = remarks;
	}

	public void setDealNoticeId(final Long dealNoticeId) {
		this.dealNoticeId = dealNoticeId;
	}

	/**
	 * Whatever text is passed is kept as is; it is not checked against matchResult, so the pair
	 * can disagree if only one of them is updated.
	 */
	public void setMatchResultStr(final String matchResultStr) {
		this.matchResultStr = matchResultStr;
	}

	public void setProductStatusStr(final String productStatusStr) {
		this.productStatusStr = productStatusStr;
	}

	public void setImpRemark(final String impRemark) {
		this.impRemark = impRemark;
	}

	public void setImpResult(final String impResult) {
		this.impResult = impResult;
	}

	/**
	 * Equality covers all 26 fields, including the message fields matchResultStr,
	 * productStatusStr, impRemark and impResult. Two rows with the same identifiers but different
	 * match messages are therefore unequal. Two nulls count as equal, while a null and a non-null
	 * value do not.
	 */
	@Override
	public boolean equals(final Object o) {
		// The identity check returns true before any getter is called, which keeps x.equals(x)
		// true at no cost.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without a
		// NullPointerException, and objects of unrelated types are rejected before the cast.
		if (!(o instanceof EnquiryDealNoticeMidMatchBO)) return false;
		final EnquiryDealNoticeMidMatchBO other = (EnquiryDealNoticeMidMatchBO) o;
		// The reverse canEqual call keeps equality symmetric when a subclass narrows canEqual. If
		// the other object rejects this one, the result is false whichever side equals was called
		// on.
		if (!other.canEqual(this)) return false;
		// Fields are compared in declaration order and the first mismatch returns false, so
		// getters of later fields are not called once a difference is found.
		final Object this$jhmxbh = this.getJhmxbh();
		final Object other$jhmxbh = other.getJhmxbh();
		// When this side is null the pair passes only if the other side is null too; otherwise
		// String.equals decides, so "A" against "A" passes and "A" against "a" fails because case
		// counts.
		if (this$jhmxbh == null ? other$jhmxbh != null : !this$jhmxbh.equals(other$jhmxbh)) return false;
		final Object this$wlmc = this.getWlmc();
		final Object other$wlmc = other.getWlmc();
		if (this$wlmc == null ? other$wlmc != null : !this$wlmc.equals(other$wlmc)) return false;
		final Object this$wxfl = this.getWxfl();
		final Object other$wxfl = other.getWxfl();
		if (this$wxfl == null ? other$wxfl != null : !this$wxfl.equals(other$wxfl)) return false;
		final Object this$wlbh = this.getWlbh();
		final Object other$wlbh = other.getWlbh();
		if (this$wlbh == null ? other$wlbh != null : !this$wlbh.equals(other$wlbh)) return false;
		final Object this$wxflStr = this.getWxflStr();
		final Object other$wxflStr = other.getWxflStr();
		if (this$wxflStr == null ? other$wxflStr != null : !this$wxflStr.equals(other$wxflStr)) return false;
		final Object this$wlbhStr = this.getWlbhStr();
		final Object other$wlbhStr = other.getWlbhStr();
		if (this$wlbhStr == null ? other$wlbhStr != null : !this$wlbhStr.equals(other$wlbhStr)) return false;
		final Object this$wxflName = this.getWxflName();
		final Object other$wxflName = other.getWxflName();
		if (this$wxflName == null ? other$wxflName != null : !this$wxflName.equals(other$wxflName)) return false;
		final Object this$wlbhName = this.getWlbhName();
		final Object other$wlbhName = other.getWlbhName();
		if (this$wlbhName == null ? other$wlbhName != null : !this$wlbhName.equals(other$wlbhName)) return false;
		final Object this$ggxh = this.getGgxh();
		final Object other$ggxh = other.getGgxh();
		if (this$ggxh == null ? other$ggxh != null : !this$ggxh.equals(other$ggxh)) return false;
		final Object this$dealMatchId = this.getDealMatchId();
		final Object other$dealMatchId = other.getDealMatchId();
		// Long.equals compares numeric values rather than references, so two separate Long objects
		// both holding 5L pass this check even though == on them could be false.
		if (this$dealMatchId == null ? other$dealMatchId != null : !this$dealMatchId.equals(other$dealMatchId))
			return false;
		final Object this$executeItemId = this.getExecuteItemId();
		final Object other$executeItemId = other.getExecuteItemId();
		if (this$executeItemId == null ? other$executeItemId != null : !this$executeItemId.equals(other$executeItemId))
			return false;
		final Object this$dealConfirmItemId = this.getDealConfirmItemId();
		final Object other$dealConfirmItemId = other.getDealConfirmItemId();
		if (this$dealConfirmItemId == null ? other$dealConfirmItemId != null : !this$dealConfirmItemId.equals(other$dealConfirmItemId))
			return false;
		final Object this$executeId = this.getExecuteId();
		final Object other$executeId = other.getExecuteId();
		if (this$executeId == null ? other$executeId != null : !this$executeId.equals(other$executeId)) return false;
		final Object this$executeCode = this.getExecuteCode();
		final Object other$executeCode = other.getExecuteCode();
		if (this$executeCode == null ? other$executeCode != null : !this$executeCode.equals(other$executeCode))
			return false;
		final Object this$productCode = this.getProductCode();
		final Object other$productCode = other.getProductCode();
		if (this$productCode == null ? other$productCode != null : !this$productCode.equals(other$productCode))
			return false;
		final Object this$outsideProductCode = this.getOutsideProductCode();
		final Object other$outsideProductCode = other.getOutsideProductCode();
		if (this$outsideProductCode == null ? other$outsideProductCode != null : !this$outsideProductCode.equals(other$outsideProductCode))
			return false;
		final Object this$agreementItemCode = this.getAgreementItemCode();
		final Object other$agreementItemCode = other.getAgreementItemCode();
		if (this$agreementItemCode == null ? other$agreementItemCode != null : !this$agreementItemCode.equals(other$agreementItemCode))
			return false;
		final Object this$upcCode = this.getUpcCode();
		final Object other$upcCode = other.getUpcCode();
		if (this$upcCode == null ? other$upcCode != null : !this$upcCode.equals(other$upcCode)) return false;
		// Byte.equals compares values, so two rows with matchResult 2 are equal on this field,
		// while a row with 0 and a row with null are not, matching the getter's distinction
		// between unset and 待比对.
		final Object this$matchResult = this.getMatchResult();
		final Object other$matchResult = other.getMatchResult();
		if (this$matchResult == null ? other$matchResult != null : !this$matchResult.equals(other$matchResult))
			return false;
		final Object this$productStatus = this.getProductStatus();
		final Object other$productStatus = other.getProductStatus();
		if (this$productStatus == null ? other$productStatus != null : !this$productStatus.equals(other$productStatus))
			return false;
		final Object this$remarks = this.getRemarks();
		final Object other$remarks = other.getRemarks();
		if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
		final Object this$dealNoticeId = this.getDealNoticeId();
		final Object other$dealNoticeId = other.getDealNoticeId();
		if (this$dealNoticeId == null ? other$dealNoticeId != null : !this$dealNoticeId.equals(other$dealNoticeId))
			return false;
		final Object this$matchResultStr = this.getMatchResultStr();
		final Object other$matchResultStr = other.getMatchResultStr();
		// Comparing the text fields means two rows with the same code but different stored text,
		// for example after only setMatchResult was called on one of them, are unequal.
		if (this$matchResultStr == null ? other$matchResultStr != null : !this$matchResultStr.equals(other$matchResultStr))
			return false;
		final Object this$productStatusStr = this.getProductStatusStr();
		final Object other$productStatusStr = other.getProductStatusStr();
		if (this$productStatusStr == null ? other$productStatusStr != null : !this$productStatusStr.equals(other$productStatusStr))
			return false;
		final Object this$impRemark = this.getImpRemark();
		final Object other$impRemark = other.getImpRemark();
		if (this$impRemark == null ? other$impRemark != null : !this$impRemark.equals(other$impRemark)) return false;
		final Object this$impResult = this.getImpResult();
		final Object other$impResult = other.getImpResult();
		if (this$impResult == null ? other$impResult != null : !this$impResult.equals(other$impResult)) return false;
		// Reaching this line means every one of the 26 field pairs matched under the null-aware
		// comparison above.
		return true;
	}

	/**
	 * A subclass that adds fields should override this together with equals and hashCode.
	 * Otherwise a base instance can report equality with it.
	 */
	protected boolean canEqual(final Object other) {
		// For two instances of this class alone, this check agrees with the instanceof test in
		// equals, so the reverse call there never rejects them.
		return other instanceof EnquiryDealNoticeMidMatchBO;
	}

	/**
	 * This must read exactly the fields that equals compares. Adding a field to one method but not
	 * the other breaks lookups in hash-based collections. Because every field is mutable, an
	 * instance changed after insertion into a HashSet or HashMap key can no longer be found.
	 */
	@Override
	public int hashCode() {
		// The running value is multiplied by 59 before each field is added, so field order
		// matters: with two fields a = 1 and b = 2 the result is (59 + 1) * 59 + 2 = 3542, while
		// swapping them gives (59 + 2) * 59 + 1 = 3600.
		final int PRIME = 59;
		int result = 1;
		final Object $jhmxbh = this.getJhmxbh();
		// A null field contributes 43. With jhmxbh null, the first step gives 1 * 59 + 43 = 102.
		// Each later step multiplies by 59 and adds, and int overflow wraps silently without
		// raising an error.
		result = result * PRIME + ($jhmxbh == null ? 43 : $jhmxbh.hashCode());
		final Object $wlmc = this.getWlmc();
		// The 43 used for null differs from "".hashCode(), which is 0, so a null wlmc and an empty
		// wlmc usually hash differently, consistent with equals treating them as unequal.
		result = result * PRIME + ($wlmc == null ? 43 : $wlmc.hashCode());
		final Object $wxfl = this.getWxfl();
		result = result * PRIME + ($wxfl == null ? 43 : $wxfl.hashCode());
		final Object $wlbh = this.getWlbh();
		result = result * PRIME + ($wlbh == null ? 43 : $wlbh.hashCode());
		final Object $wxflStr = this.getWxflStr();
		result = result * PRIME + ($wxflStr == null ? 43 : $wxflStr.hashCode());
		final Object $wlbhStr = this.getWlbhStr();
		result = result * PRIME + ($wlbhStr == null ? 43 : $wlbhStr.hashCode());
		final Object $wxflName = this.getWxflName();
		result = result * PRIME + ($wxflName == null ? 43 : $wxflName.hashCode());
		final Object $wlbhName = this.getWlbhName();
		result = result * PRIME + ($wlbhName == null ? 43 : $wlbhName.hashCode());
		final Object $ggxh = this.getGgxh();
		result = result * PRIME + ($ggxh == null ? 43 : $ggxh.hashCode());
		final Object $dealMatchId = this.getDealMatchId();
		// Long.hashCode folds the high 32 bits into the low 32 with XOR, so a small positive id
		// such as 7L contributes 7 while ids differing only in upper bits can still collide.
		result = result * PRIME + ($dealMatchId == null ? 43 : $dealMatchId.hashCode());
		final Object $executeItemId = this.getExecuteItemId();
		result = result * PRIME + ($executeItemId == null ? 43 : $executeItemId.hashCode());
		final Object $dealConfirmItemId = this.getDealConfirmItemId();
		result = result * PRIME + ($dealConfirmItemId == null ? 43 : $dealConfirmItemId.hashCode());
		final Object $executeId = this.getExecuteId();
		result = result * PRIME + ($executeId == null ? 43 : $executeId.hashCode());
		final Object $executeCode = this.getExecuteCode();
		result = result * PRIME + ($executeCode == null ? 43 : $executeCode.hashCode());
		final Object $productCode = this.getProductCode();
		result = result * PRIME + ($productCode == null ? 43 : $productCode.hashCode());
		final Object $outsideProductCode = this.getOutsideProductCode();
		result = result * PRIME + ($outsideProductCode == null ? 43 : $outsideProductCode.hashCode());
		final Object $agreementItemCode = this.getAgreementItemCode();
		result = result * PRIME + ($agreementItemCode == null ? 43 : $agreementItemCode.hashCode());
		final Object $upcCode = this.getUpcCode();
		result = result * PRIME + ($upcCode == null ? 43 : $upcCode.hashCode());
		final Object $matchResult = this.getMatchResult();
		// Byte.hashCode returns the byte value itself, so matchResult 2 adds 2 at this step and
		// null adds 43.
		result = result * PRIME + ($matchResult == null ? 43 : $matchResult.hashCode());
		final Object $productStatus = this.getProductStatus();
		result = result * PRIME + ($productStatus == null ? 43 : $productStatus.hashCode());
		final Object $remarks = this.getRemarks();
		result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
		final Object $dealNoticeId = this.getDealNoticeId();
		result = result * PRIME + ($dealNoticeId == null ? 43 : $dealNoticeId.hashCode());
		final Object $matchResultStr = this.getMatchResultStr();
		result = result * PRIME + ($matchResultStr == null ? 43 : $matchResultStr.hashCode());
		final Object $productStatusStr = this.getProductStatusStr();
		result = result * PRIME + ($productStatusStr == null ? 43 : $productStatusStr.hashCode());
		final Object $impRemark = this.getImpRemark();
		result = result * PRIME + ($impRemark == null ? 43 : $impRemark.hashCode());
		final Object $impResult = this.getImpResult();
		result = result * PRIME + ($impResult == null ? 43 : $impResult.hashCode());
		// After 26 multiply-and-add steps the int has usually wrapped, so the result may be
		// negative; callers must not assume a non-negative hash.
		return result;
	}

	/**
	 * Every field is printed, including remarks and match messages, so the output can grow long
	 * for rows with long texts. A null field prints as the text "null".
	 */
	@Override
	public String toString() {
		// String concatenation formats each value with String.valueOf, so Long and Byte fields
		// print as decimal numbers such as matchResult=2, and fields appear in the same order as
		// in equals and hashCode.
		return "EnquiryDealNoticeMidMatchBO(jhmxbh=" + this.getJhmxbh() + ", wlmc=" + this.getWlmc() + ", wxfl=" + this.getWxfl() + ", wlbh=" + this.getWlbh() + ", wxflStr=" + this.getWxflStr() + ", wlbhStr=" + this.getWlbhStr() + ", wxflName=" + this.getWxflName() + ", wlbhName=" + this.getWlbhName() + ", ggxh=" + this.getGgxh() + ", dealMatchId=" + this.getDealMatchId() + ", executeItemId=" + this.getExecuteItemId() + ", dealConfirmItemId=" + this.getDealConfirmItemId() + ", executeId=" + this.getExecuteId() + ", executeCode=" + this.getExecuteCode() + ", productCode=" + this.getProductCode() + ", outsideProductCode=" + this.getOutsideProductCode() + ", agreementItemCode=" + this.getAgreementItemCode() + ", upcCode=" + this.getUpcCode() + ", matchResult=" + this.getMatchResult() + ", productStatus=" + this.getProductStatus() + ", remarks=" + this.getRemarks() + ", dealNoticeId=" + this.getDealNoticeId() + ", matchResultStr=" + this.getMatchResultStr() + ", productStatusStr=" + this.getProductStatusStr() + ", impRemark=" + this.getImpRemark() + ", impResult=" + this.getImpResult() + ")";
	}
}
