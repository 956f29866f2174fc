/*
 * Response carrying a list of BasePhaseExecuteBO on top of EnquiryRspBO. Its equality, hash and
 * text form depend only on that list, through its getter.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import java.util.List;

public class BasePhaseRspBO extends EnquiryRspBO {
    /**
     * A fixed serialVersionUID keeps the serialized form's identifier stable instead of letting
     * Java compute one from the class shape.
     */
    private static final long serialVersionUID = 2022084457282204701L;
    private List<BasePhaseExecuteBO> phaseExecuteBOList;

    public List<BasePhaseExecuteBO> getPhaseExecuteBOList() {
        return phaseExecuteBOList;
    }

    public void setPhaseExecuteBOList(final List<BasePhaseExecuteBO> phaseExecuteBOList) {
        this.phaseExecuteBOList = phaseExecuteBOList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BasePhaseRspBO)) {
            return false;
        }
        final BasePhaseRspBO other = (BasePhaseRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$phaseExecuteBOList = this.getPhaseExecuteBOList();
        final Object other$phaseExecuteBOList = other.getPhaseExecuteBOList();
        // List.equals needs the same size and pairwise equal elements in the same order. null
        // matches only null, and an empty list does not match null.
        if (this$phaseExecuteBOList == null ? other$phaseExecuteBOList != null : !this$phaseExecuteBOList.equals(other$phaseExecuteBOList)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BasePhaseRspBO;
    }

    @Override
    public int hashCode() {
        // A null list gives 1*59+43 = 102. An empty list gives 1*59+1 = 60, because an empty List
        // hashes to 1.
        final int PRIME = 59;
        int result = 1;
        final Object $phaseExecuteBOList = this.getPhaseExecuteBOList();
        result = result * PRIME + ($phaseExecuteBOList == null ? 43 : $phaseExecuteBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BasePhaseRspBO(phaseExecuteBOList=" + this.getPhaseExecuteBOList() + ")";
    }
}
