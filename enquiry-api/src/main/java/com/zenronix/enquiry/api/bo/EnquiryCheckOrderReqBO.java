/*
 * Pairs a plan item id with an order quantity for a check request. Both values are stored as
 * given, and equality and hashing are built from the two of them in the same order. toString
 * prints both for logs.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.math.BigDecimal;

/**
 * Equality and hashing use only planItemId and orderCount, never the fields inherited from
 * EnquiryReqBO.
 */
public class EnquiryCheckOrderReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 2026091431231784901L;
    private Long planItemId;
    /**
     * The BigDecimal keeps whatever scale the caller supplies. Nothing here rounds or normalizes
     * it.
     */
    private BigDecimal orderCount;

    public Long getPlanItemId() {
        return planItemId;
    }

    public BigDecimal getOrderCount() {
        return orderCount;
    }

    public void setPlanItemId(Long planItemId) {
        this.planItemId = planItemId;
    }

    /**
     * No copy or scale change is made, so the scale passed here decides how equals and hashCode
     * treat this item later.
     */
    public void setOrderCount(BigDecimal orderCount) {
        this.orderCount = orderCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquiryCheckOrderReqBO)) return false;
        final EnquiryCheckOrderReqBO other = (EnquiryCheckOrderReqBO) o;
        // This keeps the comparison symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$planItemId = this.getPlanItemId();
        final Object other$planItemId = other.getPlanItemId();
        if (this$planItemId == null ? other$planItemId != null : !this$planItemId.equals(other$planItemId))
            return false;
        final Object this$orderCount = this.getOrderCount();
        final Object other$orderCount = other.getOrderCount();
        // BigDecimal.equals also compares scale: an orderCount of 1.0 and one of 1.00 make two
        // items unequal, and their hash codes differ too. A numeric comparison of quantities needs
        // compareTo.
        if (this$orderCount == null ? other$orderCount != null : !this$orderCount.equals(other$orderCount))
            return false;
        // Only planItemId and orderCount were compared to reach here.
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof EnquiryCheckOrderReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $planItemId = this.getPlanItemId();
        result = result * PRIME + ($planItemId == null ? 43 : $planItemId.hashCode());
        final Object $orderCount = this.getOrderCount();
        // With both fields null, 1*59+43 gives 102, then 102*59+43 gives 6061.
        result = result * PRIME + ($orderCount == null ? 43 : $orderCount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // BigDecimal.toString may use exponent form, so a quantity with negative scale prints as,
        // for example, 1E+3 rather than 1000.
        return "EnquiryCheckOrderReqBO(planItemId=" + this.getPlanItemId() + ", orderCount=" + this.getOrderCount() + ")";
    }
}
