/*
 * Carries one quotation record between layers as a mutable bean with fourteen nullable fields.
 * Each field is read and written only through its own getter and setter, with no validation or
 * defaults. equals, hashCode and toString all walk the same fields in declaration order through
 * the getters, so a subclass that overrides a getter changes what all three see. Because hashCode
 * depends on every mutable field, changing a field after the object is placed in a hash-based
 * collection leaves it filed under its old hash.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BiddingMallQuotationBO implements Serializable {
    /**
     * Fixed stream identifier, so serialized instances still deserialize after fields are added or
     * removed here; changing the value would make streams written earlier fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6612979537024234711L;
    private Long quotePackId;
    /**
     * 报价表ID
     */
    private Long quoteId;
    /**
     * 包id
     */
    private Long packId;
    private Long executeId;
    /**
     * A nullable Integer rather than an int, so an unset round is null, and equals treats null and
     * 0 as different; itemCount behaves the same way.
     */
    private Integer quoteRound;
    private String remarks;
    /**
     * Stored by reference: the setter keeps the caller's Date and the getter hands back that same
     * object, so mutating it outside this bean also changes this bean's equals and hashCode
     * results.
     */
    private Date lastQuoteTime;
    /**
     * Compared with BigDecimal.equals, which counts scale, so 10.0 and 10.00 make two beans
     * unequal even though the amounts match; lowestQuote and packBudgetMoney behave the same way.
     */
    private BigDecimal lastQuotePrice;
    private String quoteIp;
    private BigDecimal lowestQuote;
    /**
     * 包编码
     */
    private String packCode;
    /**
     * 包名称
     */
    private String packName;
    /**
     * 数量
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

    public Date getLastQuoteTime() {
        return lastQuoteTime;
    }

    public BigDecimal getLastQuotePrice() {
        return lastQuotePrice;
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

    public void setQuotePackId(final Long quotePackId) {
        this.quotePackId = quotePackId;
    }

    public void setQuoteId(final Long quoteId) {
        this.quoteId = quoteId;
    }

    public void setPackId(final Long packId) {
        this.packId = packId;
    }

    public void setExecuteId(final Long executeId) {
        this.executeId = executeId;
    }

    public void setQuoteRound(final Integer quoteRound) {
        this.quoteRound = quoteRound;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    public void setLastQuoteTime(final Date lastQuoteTime) {
        this.lastQuoteTime = lastQuoteTime;
    }

    public void setLastQuotePrice(final BigDecimal lastQuotePrice) {
        this.lastQuotePrice = lastQuotePrice;
    }

    public void setQuoteIp(final String quoteIp) {
        this.quoteIp = quoteIp;
    }

    public void setLowestQuote(final BigDecimal lowestQuote) {
        this.lowestQuote = lowestQuote;
    }

    public void setPackCode(final String packCode) {
        this.packCode = packCode;
    }

    public void setPackName(final String packName) {
        this.packName = packName;
    }

    public void setItemCount(final Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setPackBudgetMoney(final BigDecimal packBudgetMoney) {
        this.packBudgetMoney = packBudgetMoney;
    }

    /**
     * Returns true only when the other object is of this type, accepts this type through its own
     * canEqual, and matches on all fourteen fields; two nulls count as equal, a null against a
     * non-null does not, and the first mismatch returns at once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BiddingMallQuotationBO)) {
            return false;
        }
        final BiddingMallQuotationBO other = (BiddingMallQuotationBO) o;
        // Asks the other side rather than this side, so if other is a subclass whose canEqual
        // rejects a plain BiddingMallQuotationBO, a.equals(b) and b.equals(a) both give false
        // instead of disagreeing.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$quotePackId = this.getQuotePackId();
        final Object other$quotePackId = other.getQuotePackId();
        if (this$quotePackId == null ? other$quotePackId != null : !this$quotePackId.equals(other$quotePackId)) {
            return false;
        }
        final Object this$quoteId = this.getQuoteId();
        final Object other$quoteId = other.getQuoteId();
        if (this$quoteId == null ? other$quoteId != null : !this$quoteId.equals(other$quoteId)) {
            return false;
        }
        final Object this$packId = this.getPackId();
        final Object other$packId = other.getPackId();
        if (this$packId == null ? other$packId != null : !this$packId.equals(other$packId)) {
            return false;
        }
        final Object this$executeId = this.getExecuteId();
        final Object other$executeId = other.getExecuteId();
        if (this$executeId == null ? other$executeId != null : !this$executeId.equals(other$executeId)) {
            return false;
        }
        final Object this$quoteRound = this.getQuoteRound();
        final Object other$quoteRound = other.getQuoteRound();
        if (this$quoteRound == null ? other$quoteRound != null : !this$quoteRound.equals(other$quoteRound)) {
            return false;
        }
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) {
            return false;
        }
        final Object this$lastQuoteTime = this.getLastQuoteTime();
        final Object other$lastQuoteTime = other.getLastQuoteTime();
        if (this$lastQuoteTime == null ? other$lastQuoteTime != null : !this$lastQuoteTime.equals(other$lastQuoteTime)) {
            return false;
        }
        final Object this$lastQuotePrice = this.getLastQuotePrice();
        final Object other$lastQuotePrice = other.getLastQuotePrice();
        if (this$lastQuotePrice == null ? other$lastQuotePrice != null : !this$lastQuotePrice.equals(other$lastQuotePrice)) {
            return false;
        }
        final Object this$quoteIp = this.getQuoteIp();
        final Object other$quoteIp = other.getQuoteIp();
        if (this$quoteIp == null ? other$quoteIp != null : !this$quoteIp.equals(other$quoteIp)) {
            return false;
        }
        final Object this$lowestQuote = this.getLowestQuote();
        final Object other$lowestQuote = other.getLowestQuote();
        if (this$lowestQuote == null ? other$lowestQuote != null : !this$lowestQuote.equals(other$lowestQuote)) {
            return false;
        }
        final Object this$packCode = this.getPackCode();
        final Object other$packCode = other.getPackCode();
        if (this$packCode == null ? other$packCode != null : !this$packCode.equals(other$packCode)) {
            return false;
        }
        final Object this$packName = this.getPackName();
        final Object other$packName = other.getPackName();
        if (this$packName == null ? other$packName != null : !this$packName.equals(other$packName)) {
            return false;
        }
        final Object this$itemCount = this.getItemCount();
        final Object other$itemCount = other.getItemCount();
        if (this$itemCount == null ? other$itemCount != null : !this$itemCount.equals(other$itemCount)) {
            return false;
        }
        final Object this$packBudgetMoney = this.getPackBudgetMoney();
        final Object other$packBudgetMoney = other.getPackBudgetMoney();
        if (this$packBudgetMoney == null ? other$packBudgetMoney != null : !this$packBudgetMoney.equals(other$packBudgetMoney)) {
            return false;
        }
        return true;
    }

    /**
     * Hook for subclasses: a subclass that adds fields and overrides equals should override this
     * to accept only its own type, which keeps equals symmetric across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BiddingMallQuotationBO;
    }

    /**
     * Folds each field in declaration order as result = result * 59 + fieldHash, using 43 for a
     * null field, and lets int overflow wrap. For example, with only quotePackId set to 5L and the
     * rest null: start at 1, then 1*59+5 = 64, then 64*59+43 = 3819 for quoteId, and so on through
     * the remaining twelve fields. Beans that are equal under equals get equal hashes, because
     * both methods use the same fields and each field's own hashCode.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $quotePackId = this.getQuotePackId();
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
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $lastQuoteTime = this.getLastQuoteTime();
        result = result * PRIME + ($lastQuoteTime == null ? 43 : $lastQuoteTime.hashCode());
        final Object $lastQuotePrice = this.getLastQuotePrice();
        result = result * PRIME + ($lastQuotePrice == null ? 43 : $lastQuotePrice.hashCode());
        final Object $quoteIp = this.getQuoteIp();
        result = result * PRIME + ($quoteIp == null ? 43 : $quoteIp.hashCode());
        final Object $lowestQuote = this.getLowestQuote();
        result = result * PRIME + ($lowestQuote == null ? 43 : $lowestQuote.hashCode());
        final Object $packCode = this.getPackCode();
        result = result * PRIME + ($packCode == null ? 43 : $packCode.hashCode());
        final Object $packName = this.getPackName();
        result = result * PRIME + ($packName == null ? 43 : $packName.hashCode());
        final Object $itemCount = this.getItemCount();
        result = result * PRIME + ($itemCount == null ? 43 : $itemCount.hashCode());
        final Object $packBudgetMoney = this.getPackBudgetMoney();
        result = result * PRIME + ($packBudgetMoney == null ? 43 : $packBudgetMoney.hashCode());
        return result;
    }

    /**
     * Builds a BiddingMallQuotationBO(field=value, ...) text with every field in declaration
     * order. Null fields print as null, and the Date and BigDecimal values appear in their own
     * toString forms, so the BigDecimal scale shows.
     */
    @Override
    public String toString() {
        return "BiddingMallQuotationBO(quotePackId=" + this.getQuotePackId() + ", quoteId=" + this.getQuoteId() + ", packId=" + this.getPackId() + ", executeId=" + this.getExecuteId() + ", quoteRound=" + this.getQuoteRound() + ", remarks=" + this.getRemarks() + ", lastQuoteTime=" + this.getLastQuoteTime() + ", lastQuotePrice=" + this.getLastQuotePrice() + ", quoteIp=" + this.getQuoteIp() + ", lowestQuote=" + this.getLowestQuote() + ", packCode=" + this.getPackCode() + ", packName=" + this.getPackName() + ", itemCount=" + this.getItemCount() + ", packBudgetMoney=" + this.getPackBudgetMoney() + ")";
    }
}
