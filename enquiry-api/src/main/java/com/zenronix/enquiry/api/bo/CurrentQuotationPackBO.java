/*
 * Holds one quotation pack result as fifteen nullable properties that callers fill through setters
 * and read through getters, with no constructor logic or validation. Serializable lets it cross
 * process or storage boundaries as a plain value object. equals, hashCode and toString each walk
 * all fifteen fields in the same declared order, so the three stay consistent when a field is
 * added to all of them together. No call order is required, and nothing is shared between
 * instances.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * <b>询价最新报价结果包表</b>
 * <p>
 */
public class CurrentQuotationPackBO implements Serializable {

	/**
	 * Every field is a nullable wrapper. quoteTime is a mutable Date that the getter returns
	 * without copying, so changing it alters this object's equality and hash.
	 */
	private static final long serialVersionUID = 3291883665997568422L;

	/**
	 * Nothing initialises these fields, so a new instance has all fifteen null; two new instances
	 * are equal and share one fixed hash value.
	 */
	private Long quotePackId;
	private Long quoteId;
	private Long packId;
	private Long executeId;
	private Integer quoteRound;
	private String remarks;
	private Long supplierId;
	private String supplierName;
	/**
	 * The setter stores the caller's Date reference, so later changes the caller makes to that
	 * Date show up here and shift equality and hash.
	 */
	private Date quoteTime;
	private String quoteIp;
	/**
	 * Kept with whatever scale the caller supplies, and that scale takes part in equals and
	 * hashCode.
	 */
	private BigDecimal lowestQuote;
	private String packCode;
	private String packName;
	/**
	 * A null itemCount and a zero itemCount are distinct values for equals and hashCode.
	 */
	private Integer itemCount;
	private BigDecimal packBudgetMoney;

	public Long getQuotePackId() {
		return quotePackId;
	}

	public Long getQuoteId() {
		return quoteId;
	}

	public Long getPackId() {
		return packId;
	}

	public Long getExecuteId() {
		return executeId;
	}

	public Integer getQuoteRound() {
		return quoteRound;
	}

	public String getRemarks() {
		return remarks;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public Date getQuoteTime() {
		return quoteTime;
	}

	public String getQuoteIp() {
		return quoteIp;
	}

	public BigDecimal getLowestQuote() {
		return lowestQuote;
	}

	public String getPackCode() {
		return packCode;
	}

	public String getPackName() {
		return packName;
	}

	public Integer getItemCount() {
		return itemCount;
	}

	public BigDecimal getPackBudgetMoney() {
		return packBudgetMoney;
	}

	public void setQuotePackId(Long quotePackId) {
		this.quotePackId = quotePackId;
	}

	public void setQuoteId(Long quoteId) {
		this.quoteId = quoteId;
	}

	public void setPackId(Long packId) {
		this.packId = packId;
	}

	public void setExecuteId(Long executeId) {
		this.executeId = executeId;
	}

	public void setQuoteRound(Integer quoteRound) {
		this.quoteRound = quoteRound;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	/**
	 * No defensive copy is made; pass a fresh Date if the caller will keep changing its own.
	 */
	public void setQuoteTime(Date quoteTime) {
		this.quoteTime = quoteTime;
	}

	public void setQuoteIp(String quoteIp) {
		this.quoteIp = quoteIp;
	}

	/**
	 * The scale is kept as given, so setting 100.0 here and 100.00 on another instance makes the
	 * two unequal.
	 */
	public void setLowestQuote(BigDecimal lowestQuote) {
		this.lowestQuote = lowestQuote;
	}

	public void setPackCode(String packCode) {
		this.packCode = packCode;
	}

	public void setPackName(String packName) {
		this.packName = packName;
	}

	public void setItemCount(Integer itemCount) {
		this.itemCount = itemCount;
	}

	/**
	 * The same scale rule as lowestQuote holds for this amount.
	 */
	public void setPackBudgetMoney(BigDecimal packBudgetMoney) {
		this.packBudgetMoney = packBudgetMoney;
	}

	/**
	 * Equality spans all fifteen fields, including remarks, quoteIp and quoteTime, so two results
	 * with the same quotePackId are unequal if any of those differ. A null field matches only
	 * null.
	 */
	@Override
	public boolean equals(final Object o) {
		// Comparing with itself returns at once without reading any field.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without a
		// NullPointerException.
		if (!(o instanceof CurrentQuotationPackBO)) return false;
		final CurrentQuotationPackBO other = (CurrentQuotationPackBO) o;
		// Asking the other side's canEqual keeps equals symmetric if a subclass narrows canEqual
		// to its own type.
		if (!other.canEqual(this)) return false;
		// Fields are compared in declaration order and the first mismatch returns false, so later
		// fields are not read once an id differs.
		final Object this$quotePackId = this.getQuotePackId();
		final Object other$quotePackId = other.getQuotePackId();
		if (this$quotePackId == null ? other$quotePackId != null : !this$quotePackId.equals(other$quotePackId)) return false;
		final Object this$quoteId = this.getQuoteId();
		final Object other$quoteId = other.getQuoteId();
		if (this$quoteId == null ? other$quoteId != null : !this$quoteId.equals(other$quoteId)) return false;
		final Object this$packId = this.getPackId();
		final Object other$packId = other.getPackId();
		if (this$packId == null ? other$packId != null : !this$packId.equals(other$packId)) return false;
		final Object this$executeId = this.getExecuteId();
		final Object other$executeId = other.getExecuteId();
		if (this$executeId == null ? other$executeId != null : !this$executeId.equals(other$executeId)) return false;
		final Object this$quoteRound = this.getQuoteRound();
		final Object other$quoteRound = other.getQuoteRound();
		// Integer values are compared with equals, by value, so two rounds of 200 match even when
		// they are separate boxed objects.
		if (this$quoteRound == null ? other$quoteRound != null : !this$quoteRound.equals(other$quoteRound)) return false;
		final Object this$remarks = this.getRemarks();
		final Object other$remarks = other.getRemarks();
		if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) return false;
		final Object this$supplierName = this.getSupplierName();
		final Object other$supplierName = other.getSupplierName();
		if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
			return false;
		final Object this$quoteTime = this.getQuoteTime();
		final Object other$quoteTime = other.getQuoteTime();
		// Date.equals compares millisecond values; a java.sql.Timestamp on one side can compare
		// differently because Timestamp has its own equals.
		if (this$quoteTime == null ? other$quoteTime != null : !this$quoteTime.equals(other$quoteTime)) return false;
		final Object this$quoteIp = this.getQuoteIp();
		final Object other$quoteIp = other.getQuoteIp();
		// Strings are compared exactly, so a difference only in case or surrounding spaces makes
		// the objects unequal.
		if (this$quoteIp == null ? other$quoteIp != null : !this$quoteIp.equals(other$quoteIp)) return false;
		final Object this$lowestQuote = this.getLowestQuote();
		final Object other$lowestQuote = other.getLowestQuote();
		// BigDecimal.equals also compares scale: 100.0 and 100.00 are unequal here even though
		// compareTo treats them as equal. Amounts must carry the same scale to compare equal.
		if (this$lowestQuote == null ? other$lowestQuote != null : !this$lowestQuote.equals(other$lowestQuote))
			return false;
		final Object this$packCode = this.getPackCode();
		final Object other$packCode = other.getPackCode();
		if (this$packCode == null ? other$packCode != null : !this$packCode.equals(other$packCode)) return false;
		final Object this$packName = this.getPackName();
		final Object other$packName = other.getPackName();
		if (this$packName == null ? other$packName != null : !this$packName.equals(other$packName)) return false;
		final Object this$itemCount = this.getItemCount();
		final Object other$itemCount = other.getItemCount();
		if (this$itemCount == null ? other$itemCount != null : !this$itemCount.equals(other$itemCount)) return false;
		// The same scale rule applies to the budget amount.
		final Object this$packBudgetMoney = this.getPackBudgetMoney();
		final Object other$packBudgetMoney = other.getPackBudgetMoney();
		if (this$packBudgetMoney == null ? other$packBudgetMoney != null : !this$packBudgetMoney.equals(other$packBudgetMoney))
			return false;
		// Reached only when every one of the fifteen fields has matched.
		return true;
	}

	/**
	 * A subclass that adds fields should override this to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		// Any subclass instance passes this check unless the subclass overrides it.
		return other instanceof CurrentQuotationPackBO;
	}

	/**
	 * Uses the same fields as equals, which keeps the two consistent. BigDecimal.hashCode depends
	 * on scale as well, so 100.0 and 100.00 usually hash differently. A null quotePackId gives
	 * 1*59+43 = 102 after the first step, and int overflow wraps silently.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starting at 1 rather than 0 keeps the leading null fields from collapsing into a small
		// value.
		int result = 1;
		final Object $quotePackId = this.getQuotePackId();
		// Long.hashCode folds the high and low 32 bits together, so quotePackId 7 gives 7 and the
		// running result becomes 1*59+7 = 66.
		result = result * PRIME + ($quotePackId == null ? 43 : $quotePackId.hashCode());
		final Object $quoteId = this.getQuoteId();
		result = result * PRIME + ($quoteId == null ? 43 : $quoteId.hashCode());
		final Object $packId = this.getPackId();
		result = result * PRIME + ($packId == null ? 43 : $packId.hashCode());
		final Object $executeId = this.getExecuteId();
		result = result * PRIME + ($executeId == null ? 43 : $executeId.hashCode());
		final Object $quoteRound = this.getQuoteRound();
		result = result * PRIME + ($quoteRound == null ? 43 : $quoteRound.hashCode());
		final Object $remarks = this.getRemarks();
		// String.hashCode is computed from the characters, so equal remarks text gives equal
		// contributions whatever the instance.
		result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
		final Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		final Object $supplierName = this.getSupplierName();
		result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
		final Object $quoteTime = this.getQuoteTime();
		// Date.hashCode comes from its millisecond value, which matches Date.equals comparing
		// milliseconds.
		result = result * PRIME + ($quoteTime == null ? 43 : $quoteTime.hashCode());
		final Object $quoteIp = this.getQuoteIp();
		result = result * PRIME + ($quoteIp == null ? 43 : $quoteIp.hashCode());
		final Object $lowestQuote = this.getLowestQuote();
		// BigDecimal.hashCode mixes the unscaled value with the scale, which is why scale
		// differences usually change this contribution.
		result = result * PRIME + ($lowestQuote == null ? 43 : $lowestQuote.hashCode());
		final Object $packCode = this.getPackCode();
		result = result * PRIME + ($packCode == null ? 43 : $packCode.hashCode());
		final Object $packName = this.getPackName();
		result = result * PRIME + ($packName == null ? 43 : $packName.hashCode());
		final Object $itemCount = this.getItemCount();
		result = result * PRIME + ($itemCount == null ? 43 : $itemCount.hashCode());
		final Object $packBudgetMoney = this.getPackBudgetMoney();
		result = result * PRIME + ($packBudgetMoney == null ? 43 : $packBudgetMoney.hashCode());
		// Each of the fifteen steps multiplies the previous result by 59, so field order changes
		// the hash even for the same values.
		return result;
	}

	/**
	 * BigDecimal.toString may print exponent notation, for example 1E+3 instead of 1000.
	 */
	public String toString() {
		// Strings such as remarks and quoteIp are printed as is, without quoting or escaping, and
		// quoteTime prints through Date.toString in the default time zone.
		return "CurrentQuotationPackBO(quotePackId=" + this.getQuotePackId() + ", quoteId=" + this.getQuoteId() + ", packId=" + this.getPackId() + ", executeId=" + this.getExecuteId() + ", quoteRound=" + this.getQuoteRound() + ", remarks=" + this.getRemarks() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", quoteTime=" + this.getQuoteTime() + ", quoteIp=" + this.getQuoteIp() + ", lowestQuote=" + this.getLowestQuote() + ", packCode=" + this.getPackCode() + ", packName=" + this.getPackName() + ", itemCount=" + this.getItemCount() + ", packBudgetMoney=" + this.getPackBudgetMoney() + ")";
	}
}
