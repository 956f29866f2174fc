/*
 * Carries the price-agreement line item linked to an enquiry requirement: an item id, a material
 * name, a tax-inclusive unit price and the quantity left on the agreement. All four fields are set
 * and read through plain accessors with no validation, so any of them may be null. Equality and
 * hashing compare all four fields by value, and toString prints them in the same order, so
 * instances can act as map keys or set members only while they are not changed.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**询价需求关联价格协议中SKU信息BO
 *
 */
public class EnquiryAgrItemBO implements Serializable{

    /**
     * Fixed stream identifier; if it changes, streams written with the old value no longer
     * deserialize into this class.
     */
    private static final long serialVersionUID = 202306083117120704L;

    /**
     * 协议明细ID
     */
    private String agreementItemId;

    /**
     * 物料名称
     */
    private String skuName;

    /**
     * 协议含税单价
     */
    private BigDecimal quotePrice;

    /**
     * 协议剩余数量
     */
    private BigDecimal agrLeaveCount;

    public String getAgreementItemId() {
        return agreementItemId;
    }

    public String getSkuName() {
        return skuName;
    }

    public BigDecimal getQuotePrice() {
        return quotePrice;
    }

    public BigDecimal getAgrLeaveCount() {
        return agrLeaveCount;
    }

    public void setAgreementItemId(String agreementItemId) {
        this.agreementItemId = agreementItemId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setQuotePrice(BigDecimal quotePrice) {
        this.quotePrice = quotePrice;
    }

    public void setAgrLeaveCount(BigDecimal agrLeaveCount) {
        this.agrLeaveCount = agrLeaveCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquiryAgrItemBO)) return false;
        final EnquiryAgrItemBO other = (EnquiryAgrItemBO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$agreementItemId = this.getAgreementItemId();
        final Object other$agreementItemId = other.getAgreementItemId();
        if (this$agreementItemId == null ? other$agreementItemId != null : !this$agreementItemId.equals(other$agreementItemId))
            return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$quotePrice = this.getQuotePrice();
        final Object other$quotePrice = other.getQuotePrice();
        // BigDecimal equality includes scale, so a price of 10.0 and one of 10.00 make two items
        // unequal.
        if (this$quotePrice == null ? other$quotePrice != null : !this$quotePrice.equals(other$quotePrice))
            return false;
        final Object this$agrLeaveCount = this.getAgrLeaveCount();
        final Object other$agrLeaveCount = other.getAgrLeaveCount();
        if (this$agrLeaveCount == null ? other$agrLeaveCount != null : !this$agrLeaveCount.equals(other$agrLeaveCount))
            return false;
        return true;
    }

    /**
     * A subclass that adds state should override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryAgrItemBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $agreementItemId = this.getAgreementItemId();
        // A null field adds 43 in place of a hash. Each step first multiplies the running value by
        // 59, so the order of fields changes the result.
        result = (result * PRIME) + ($agreementItemId == null ? 43 : $agreementItemId.hashCode());
        final Object $skuName = this.getSkuName();
        result = (result * PRIME) + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $quotePrice = this.getQuotePrice();
        // BigDecimal hashes also depend on scale, matching equals, so equal items always hash
        // alike.
        result = (result * PRIME) + ($quotePrice == null ? 43 : $quotePrice.hashCode());
        final Object $agrLeaveCount = this.getAgrLeaveCount();
        result = (result * PRIME) + ($agrLeaveCount == null ? 43 : $agrLeaveCount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryAgrItemBO(agreementItemId=" + this.getAgreementItemId() + ", skuName=" + this.getSkuName() + ", quotePrice=" + this.getQuotePrice() + ", agrLeaveCount=" + this.getAgrLeaveCount() + ")";
    }
}
