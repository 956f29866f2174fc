/*
 * Holds one row of an agreement-price lookup for a single quotation item, and
 * QryQuotationItemAgrPriceRspBO collects these rows. Each row pairs the quotation's agreement item
 * id and price with the item id and price from the purchase execution agreement, plus that
 * agreement's item name. The class only stores what it is given. Any field may be null, and every
 * field counts toward equals and hashCode.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class SupQuoteItemAgrPriceBO implements Serializable {


    /**
     * Fixed serialization version: data serialized under a different value fails to deserialize
     * into this class.
     */
    private static final long serialVersionUID = 2024011620244223903L;
    /**
     * 报价单明细id
     */
    private Long quoteItemId;

    /**
     * 执行协议明细id
     */
    private Long executeItemId;

    /**
     * 报价单的协议明细id
     */
    private Long quoteAgrItemId;

    /**
     * 报价单的协议价
     */
    private BigDecimal quoteAgrPrice;

    /**
     * 采购执行协议明细的协议明细id
     */
    private Long confirmAgrItemId;

    /**
     * 协议价
     */
    private BigDecimal confirmAgrPrice;

    /**
     * 采购执行协议明细的商品名称
     */
    private String agrItemName;

    public Long getQuoteItemId() {
        return quoteItemId;
    }

    public Long getExecuteItemId() {
        return executeItemId;
    }

    public Long getQuoteAgrItemId() {
        return quoteAgrItemId;
    }

    /**
     * The quotation-side price. Nothing in this class compares it with confirmAgrPrice, so any
     * comparison of the two prices happens outside it.
     */
    public BigDecimal getQuoteAgrPrice() {
        return quoteAgrPrice;
    }

    public Long getConfirmAgrItemId() {
        return confirmAgrItemId;
    }

    public BigDecimal getConfirmAgrPrice() {
        return confirmAgrPrice;
    }

    public String getAgrItemName() {
        return agrItemName;
    }

    public void setQuoteItemId(final Long quoteItemId) {
        this.quoteItemId = quoteItemId;
    }

    public void setExecuteItemId(final Long executeItemId) {
        this.executeItemId = executeItemId;
    }

    public void setQuoteAgrItemId(final Long quoteAgrItemId) {
        this.quoteAgrItemId = quoteAgrItemId;
    }

    /**
     * Keeps the scale as given. 12.5 and 12.50 compare unequal in equals and hash differently
     * (3876 against 38752 from BigDecimal's hashCode).
     */
    public void setQuoteAgrPrice(final BigDecimal quoteAgrPrice) {
        this.quoteAgrPrice = quoteAgrPrice;
    }

    public void setConfirmAgrItemId(final Long confirmAgrItemId) {
        this.confirmAgrItemId = confirmAgrItemId;
    }

    public void setConfirmAgrPrice(final BigDecimal confirmAgrPrice) {
        this.confirmAgrPrice = confirmAgrPrice;
    }

    public void setAgrItemName(final String agrItemName) {
        this.agrItemName = agrItemName;
    }

    /**
     * Checks the seven fields in declaration order and stops at the first mismatch. The ids
     * compare as Long values. The two prices use BigDecimal.equals, so they must match in scale as
     * well as value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SupQuoteItemAgrPriceBO)) return false;
        final SupQuoteItemAgrPriceBO other = (SupQuoteItemAgrPriceBO) o;
        // Asks the other object, so a subclass that overrides canEqual can refuse equality in both
        // directions.
        if (!other.canEqual(this)) return false;
        final Object this$quoteItemId = this.getQuoteItemId();
        final Object other$quoteItemId = other.getQuoteItemId();
        if (this$quoteItemId == null ? other$quoteItemId != null : !this$quoteItemId.equals(other$quoteItemId))
            return false;
        final Object this$executeItemId = this.getExecuteItemId();
        final Object other$executeItemId = other.getExecuteItemId();
        if (this$executeItemId == null ? other$executeItemId != null : !this$executeItemId.equals(other$executeItemId))
            return false;
        final Object this$quoteAgrItemId = this.getQuoteAgrItemId();
        final Object other$quoteAgrItemId = other.getQuoteAgrItemId();
        if (this$quoteAgrItemId == null ? other$quoteAgrItemId != null : !this$quoteAgrItemId.equals(other$quoteAgrItemId))
            return false;
        final Object this$quoteAgrPrice = this.getQuoteAgrPrice();
        final Object other$quoteAgrPrice = other.getQuoteAgrPrice();
        if (this$quoteAgrPrice == null ? other$quoteAgrPrice != null : !this$quoteAgrPrice.equals(other$quoteAgrPrice))
            return false;
        final Object this$confirmAgrItemId = this.getConfirmAgrItemId();
        final Object other$confirmAgrItemId = other.getConfirmAgrItemId();
        if (this$confirmAgrItemId == null ? other$confirmAgrItemId != null : !this$confirmAgrItemId.equals(other$confirmAgrItemId))
            return false;
        final Object this$confirmAgrPrice = this.getConfirmAgrPrice();
        final Object other$confirmAgrPrice = other.getConfirmAgrPrice();
        if (this$confirmAgrPrice == null ? other$confirmAgrPrice != null : !this$confirmAgrPrice.equals(other$confirmAgrPrice))
            return false;
        final Object this$agrItemName = this.getAgrItemName();
        final Object other$agrItemName = other.getAgrItemName();
        if (this$agrItemName == null ? other$agrItemName != null : !this$agrItemName.equals(other$agrItemName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SupQuoteItemAgrPriceBO;
    }

    /**
     * Example with every field null: the result goes 102, 6061, 357642, 21100921, 1244954382. The
     * sixth step exceeds the int range and wraps, which Java does without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $quoteItemId = this.getQuoteItemId();
        result = result * PRIME + ($quoteItemId == null ? 43 : $quoteItemId.hashCode());
        final Object $executeItemId = this.getExecuteItemId();
        result = result * PRIME + ($executeItemId == null ? 43 : $executeItemId.hashCode());
        final Object $quoteAgrItemId = this.getQuoteAgrItemId();
        result = result * PRIME + ($quoteAgrItemId == null ? 43 : $quoteAgrItemId.hashCode());
        final Object $quoteAgrPrice = this.getQuoteAgrPrice();
        result = result * PRIME + ($quoteAgrPrice == null ? 43 : $quoteAgrPrice.hashCode());
        final Object $confirmAgrItemId = this.getConfirmAgrItemId();
        result = result * PRIME + ($confirmAgrItemId == null ? 43 : $confirmAgrItemId.hashCode());
        final Object $confirmAgrPrice = this.getConfirmAgrPrice();
        result = result * PRIME + ($confirmAgrPrice == null ? 43 : $confirmAgrPrice.hashCode());
        final Object $agrItemName = this.getAgrItemName();
        result = result * PRIME + ($agrItemName == null ? 43 : $agrItemName.hashCode());
        return result;
    }

    /**
     * Prices print through BigDecimal.toString, so a price with a negative scale can appear in
     * exponent form, such as 1E+3.
     */
    @Override
    public String toString() {
        return "SupQuoteItemAgrPriceBO(quoteItemId=" + this.getQuoteItemId() + ", executeItemId=" + this.getExecuteItemId() + ", quoteAgrItemId=" + this.getQuoteAgrItemId() + ", quoteAgrPrice=" + this.getQuoteAgrPrice() + ", confirmAgrItemId=" + this.getConfirmAgrItemId() + ", confirmAgrPrice=" + this.getConfirmAgrPrice() + ", agrItemName=" + this.getAgrItemName() + ")";
    }
}
