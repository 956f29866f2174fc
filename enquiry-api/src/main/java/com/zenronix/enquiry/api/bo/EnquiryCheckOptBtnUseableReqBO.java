/*
 * Carries the inputs for checking whether an operation button can be used: a button type, a plan
 * id, a list of plan item ids and a list of check-order request objects, on top of whatever
 * EnquiryReqBO supplies. Callers fill it through the setters and read it through the getters.
 * Equality, hashing and the text form all use exactly these four fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

/**
 * 入参bo
 */
public class EnquiryCheckOptBtnUseableReqBO extends EnquiryReqBO {
    /**
     * Fixed serialization id; changing it makes previously serialized instances of this class fail
     * to deserialize.
     */
    private static final long serialVersionUID = 2023090131231784901L;

    private Integer optBtnType;
    private Long planId;
    private List<Long> planItemIdList;
    private List<EnquiryCheckOrderReqBO> checkOrderList;

    public Integer getOptBtnType() {
        return optBtnType;
    }

    public Long getPlanId() {
        return planId;
    }

    public List<Long> getPlanItemIdList() {
        return planItemIdList;
    }

    public List<EnquiryCheckOrderReqBO> getCheckOrderList() {
        return checkOrderList;
    }

    public void setOptBtnType(Integer optBtnType) {
        this.optBtnType = optBtnType;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through this
     * object and affect equals and hashCode.
     */
    public void setPlanItemIdList(List<Long> planItemIdList) {
        this.planItemIdList = planItemIdList;
    }

    public void setCheckOrderList(List<EnquiryCheckOrderReqBO> checkOrderList) {
        this.checkOrderList = checkOrderList;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the four fields declared here; fields inherited from EnquiryReqBO are not
        // consulted, so two requests differing only in those still count as equal.
        if (o == this) return true;
        if (!(o instanceof EnquiryCheckOptBtnUseableReqBO)) return false;
        final EnquiryCheckOptBtnUseableReqBO other = (EnquiryCheckOptBtnUseableReqBO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to demand its own type.
        if (!other.canEqual(this)) return false;
        final Object this$optBtnType = this.getOptBtnType();
        final Object other$optBtnType = other.getOptBtnType();
        if (this$optBtnType == null ? other$optBtnType != null : !this$optBtnType.equals(other$optBtnType))
            return false;
        final Object this$planId = this.getPlanId();
        final Object other$planId = other.getPlanId();
        if (this$planId == null ? other$planId != null : !this$planId.equals(other$planId)) return false;
        final Object this$planItemIdList = this.getPlanItemIdList();
        final Object other$planItemIdList = other.getPlanItemIdList();
        // List equality checks elements pairwise in order, so the same plan item ids in a
        // different order make the requests unequal.
        if (this$planItemIdList == null ? other$planItemIdList != null : !this$planItemIdList.equals(other$planItemIdList))
            return false;
        final Object this$checkOrderList = this.getCheckOrderList();
        final Object other$checkOrderList = other.getCheckOrderList();
        if (this$checkOrderList == null ? other$checkOrderList != null : !this$checkOrderList.equals(other$checkOrderList))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, otherwise its
     * instances compare equal to plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EnquiryCheckOptBtnUseableReqBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, or 43 when null; with all four null:
        // 1*59+43=102, 102*59+43=6061, then 357642, then 21100921. Larger values wrap silently in
        // int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $optBtnType = this.getOptBtnType();
        result = result * PRIME + ($optBtnType == null ? 43 : $optBtnType.hashCode());
        final Object $planId = this.getPlanId();
        result = result * PRIME + ($planId == null ? 43 : $planId.hashCode());
        final Object $planItemIdList = this.getPlanItemIdList();
        result = result * PRIME + ($planItemIdList == null ? 43 : $planItemIdList.hashCode());
        final Object $checkOrderList = this.getCheckOrderList();
        result = result * PRIME + ($checkOrderList == null ? 43 : $checkOrderList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null"; lists print through their own toString.
        return "EnquiryCheckOptBtnUseableReqBO(optBtnType=" + this.getOptBtnType() + ", planId=" + this.getPlanId() + ", planItemIdList=" + this.getPlanItemIdList() + ", checkOrderList=" + this.getCheckOrderList() + ")";
    }
}
