/*
 * Carries the identifiers of one execute item together with the execute record, pack, plan and
 * plan item it belongs to, as a serializable value whose five Long fields may each be null.
 * Equality, hashing and the text form are all computed from the same five fields in the same
 * order. Two objects holding the same identifiers therefore behave as the same key in hash-based
 * collections, as long as no field is changed through a setter after insertion.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;

public class AddExecuteItemBO implements Serializable {

    /**
     * Fixed serialization version; Java deserialization rejects a stream whose stored value
     * differs from this one.
     */
    private static final long serialVersionUID = -2754131745023098107L;
    /**
     * 执行商品ID
     */
    private Long executeItemId;

    /**
     * 执行主表ID
     */
    private Long executeId;
    /**
     * 包号ID
     */
    private Long packId;

    /**
     * 方案ID
     */
    private Long planId;

    /**
     * 方案商品id
     */
    private Long planItemId;



    public Long getExecuteItemId() {
        return executeItemId;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public Long getPackId() {
        return packId;
    }

    public Long getPlanId() {
        return planId;
    }

    public Long getPlanItemId() {
        return planItemId;
    }



    public void setExecuteItemId(final Long executeItemId) {
        this.executeItemId = executeItemId;
    }

    public void setExecuteId(final Long executeId) {
        this.executeId = executeId;
    }

    public void setPackId(final Long packId) {
        this.packId = packId;
    }

    public void setPlanId(final Long planId) {
        this.planId = planId;
    }

    public void setPlanItemId(final Long planItemId) {
        this.planItemId = planItemId;
    }


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddExecuteItemBO)) return false;
        final AddExecuteItemBO other = (AddExecuteItemBO) o;
        // Asks the other object whether it accepts this class, so a subclass that overrides
        // canEqual to narrow the match keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$executeItemId = this.getExecuteItemId();
        final Object other$executeItemId = other.getExecuteItemId();
        // Two null values count as equal, while a null on only one side makes the objects unequal;
        // the same rule holds for every field below.
        if (this$executeItemId == null ? other$executeItemId != null : !this$executeItemId.equals(other$executeItemId))
            return false;
        final Object this$executeId = this.getExecuteId();
        final Object other$executeId = other.getExecuteId();
        if (this$executeId == null ? other$executeId != null : !this$executeId.equals(other$executeId)) return false;
        final Object this$packId = this.getPackId();
        final Object other$packId = other.getPackId();
        if (this$packId == null ? other$packId != null : !this$packId.equals(other$packId)) return false;
        final Object this$planId = this.getPlanId();
        final Object other$planId = other.getPlanId();
        if (this$planId == null ? other$planId != null : !this$planId.equals(other$planId)) return false;
        final Object this$planItemId = this.getPlanItemId();
        final Object other$planItemId = other.getPlanItemId();
        if (this$planItemId == null ? other$planItemId != null : !this$planItemId.equals(other$planItemId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AddExecuteItemBO;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with multiplier 59, using 43 for a null
        // field. With every field null, the steps give 102, 6061, 357642, 21100921 and finally
        // 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $executeItemId = this.getExecuteItemId();
        result = result * PRIME + ($executeItemId == null ? 43 : $executeItemId.hashCode());
        final Object $executeId = this.getExecuteId();
        result = result * PRIME + ($executeId == null ? 43 : $executeId.hashCode());
        final Object $packId = this.getPackId();
        result = result * PRIME + ($packId == null ? 43 : $packId.hashCode());
        final Object $planId = this.getPlanId();
        result = result * PRIME + ($planId == null ? 43 : $planId.hashCode());
        final Object $planItemId = this.getPlanItemId();
        result = result * PRIME + ($planItemId == null ? 43 : $planItemId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, with a null field shown as the word null.
        return "AddExecuteItemBO(executeItemId=" + this.getExecuteItemId() + ", executeId=" + this.getExecuteId() + ", packId=" + this.getPackId() + ", planId=" + this.getPlanId() + ", planItemId=" + this.getPlanItemId() + ")";
    }
}
