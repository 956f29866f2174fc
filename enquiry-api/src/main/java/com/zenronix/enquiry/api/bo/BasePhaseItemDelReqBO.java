/*
 * Request object holding three Long identifiers on top of EnquiryReqBO. Its equals, hashCode and
 * toString are built only from these three fields, read through their getters in declaration
 * order. canEqual lets a subclass decline equality with this type.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

public class BasePhaseItemDelReqBO extends EnquiryReqBO {
    /**
     * An explicit serialVersionUID means Java serialization uses this number instead of one
     * computed from the class shape, so adding or removing members does not change it by itself.
     */
    private static final long serialVersionUID = 2022084457282204710L;
    private Long phaseExecuteItemLogId;
    private Long phaseExecuteLogId;
    private Long dealBusId;

    public Long getPhaseExecuteItemLogId() {
        return phaseExecuteItemLogId;
    }

    public Long getPhaseExecuteLogId() {
        return phaseExecuteLogId;
    }

    public Long getDealBusId() {
        return dealBusId;
    }

    public void setPhaseExecuteItemLogId(final Long phaseExecuteItemLogId) {
        this.phaseExecuteItemLogId = phaseExecuteItemLogId;
    }

    public void setPhaseExecuteLogId(final Long phaseExecuteLogId) {
        this.phaseExecuteLogId = phaseExecuteLogId;
    }

    public void setDealBusId(final Long dealBusId) {
        this.dealBusId = dealBusId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BasePhaseItemDelReqBO)) {
            return false;
        }
        final BasePhaseItemDelReqBO other = (BasePhaseItemDelReqBO) o;
        // canEqual is asked of the other object, not this one. That keeps equality symmetric when
        // a subclass overrides canEqual to reject plain BasePhaseItemDelReqBO instances.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$phaseExecuteItemLogId = this.getPhaseExecuteItemLogId();
        final Object other$phaseExecuteItemLogId = other.getPhaseExecuteItemLogId();
        if (this$phaseExecuteItemLogId == null ? other$phaseExecuteItemLogId != null : !this$phaseExecuteItemLogId.equals(other$phaseExecuteItemLogId)) {
            return false;
        }
        final Object this$phaseExecuteLogId = this.getPhaseExecuteLogId();
        final Object other$phaseExecuteLogId = other.getPhaseExecuteLogId();
        if (this$phaseExecuteLogId == null ? other$phaseExecuteLogId != null : !this$phaseExecuteLogId.equals(other$phaseExecuteLogId)) {
            return false;
        }
        final Object this$dealBusId = this.getDealBusId();
        final Object other$dealBusId = other.getDealBusId();
        if (this$dealBusId == null ? other$dealBusId != null : !this$dealBusId.equals(other$dealBusId)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BasePhaseItemDelReqBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, or 43 when null. With all three null
        // this gives 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 = 357642. Equal objects
        // always hash alike because the same three fields are used in both methods.
        final int PRIME = 59;
        int result = 1;
        final Object $phaseExecuteItemLogId = this.getPhaseExecuteItemLogId();
        result = result * PRIME + ($phaseExecuteItemLogId == null ? 43 : $phaseExecuteItemLogId.hashCode());
        final Object $phaseExecuteLogId = this.getPhaseExecuteLogId();
        result = result * PRIME + ($phaseExecuteLogId == null ? 43 : $phaseExecuteLogId.hashCode());
        final Object $dealBusId = this.getDealBusId();
        result = result * PRIME + ($dealBusId == null ? 43 : $dealBusId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BasePhaseItemDelReqBO(phaseExecuteItemLogId=" + this.getPhaseExecuteItemLogId() + ", phaseExecuteLogId=" + this.getPhaseExecuteLogId() + ", dealBusId=" + this.getDealBusId() + ")";
    }
}
