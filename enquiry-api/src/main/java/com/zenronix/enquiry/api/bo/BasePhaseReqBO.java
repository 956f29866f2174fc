/*
 * Request carrying the data for a phase operation: business type, step number, relate id, remark,
 * status, lists of execute item ids and phase items, a plan item id, delete-step bounds and an
 * execute id. Apart from accessors it holds no logic. equals, hashCode and toString each walk all
 * eleven instance fields in the same declaration order, so two requests compare equal when
 * canEqual agrees and every one of those fields matches.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

public class BasePhaseReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 2022084457282204705L;
    private String busiType;
    private Integer stepNum;
    private String relateId;
    private String remark;
    /**
     * The field name is capitalised, and the getter, setter, equals, hashCode and toString all use
     * that spelling, so toString output labels it Status=.
     */
    private String Status;
    /**
     * The lists are held by reference: setters store the caller's list and getters return that
     * same object. Changes made through either side therefore show up in this request and alter
     * its equals and hashCode results.
     */
    private List<Long> executeItemIdList;
    private List<BasePhaseItemBO> phaseItemList;
    /**
     * planItemId is public, so it can be read or assigned directly as well as through
     * getPlanItemId and setPlanItemId; both routes see the same value.
     */
    public String planItemId;
    /**
     * delStepNumStart and delStepNumList are independent fields and nothing here links them.
     * Either, both or neither may be set.
     */
    private Integer delStepNumStart;
    private List<Integer> delStepNumList;
    private Long executeId;


    public String getBusiType() {
        return busiType;
    }

    public Integer getStepNum() {
        return stepNum;
    }

    public String getRelateId() {
        return relateId;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return Status;
    }

    public List<Long> getExecuteItemIdList() {
        return executeItemIdList;
    }

    public List<BasePhaseItemBO> getPhaseItemList() {
        return phaseItemList;
    }

    public String getPlanItemId() {
        return planItemId;
    }

    public Integer getDelStepNumStart() {
        return delStepNumStart;
    }

    public List<Integer> getDelStepNumList() {
        return delStepNumList;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setStepNum(final Integer stepNum) {
        this.stepNum = stepNum;
    }

    public void setRelateId(final String relateId) {
        this.relateId = relateId;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setStatus(final String Status) {
        this.Status = Status;
    }

    public void setExecuteItemIdList(final List<Long> executeItemIdList) {
        this.executeItemIdList = executeItemIdList;
    }

    public void setPhaseItemList(final List<BasePhaseItemBO> phaseItemList) {
        this.phaseItemList = phaseItemList;
    }

    public void setPlanItemId(final String planItemId) {
        this.planItemId = planItemId;
    }

    public void setDelStepNumStart(final Integer delStepNumStart) {
        this.delStepNumStart = delStepNumStart;
    }

    public void setDelStepNumList(final List<Integer> delStepNumList) {
        this.delStepNumList = delStepNumList;
    }

    public void setExecuteId(final Long executeId) {
        this.executeId = executeId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BasePhaseReqBO)) {
            return false;
        }
        final BasePhaseReqBO other = (BasePhaseReqBO) o;
        // canEqual is called on the other object so that a subclass narrowing canEqual makes
        // equality fail from both sides.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) {
            return false;
        }
        final Object this$stepNum = this.getStepNum();
        final Object other$stepNum = other.getStepNum();
        if (this$stepNum == null ? other$stepNum != null : !this$stepNum.equals(other$stepNum)) {
            return false;
        }
        final Object this$relateId = this.getRelateId();
        final Object other$relateId = other.getRelateId();
        if (this$relateId == null ? other$relateId != null : !this$relateId.equals(other$relateId)) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        final Object this$Status = this.getStatus();
        final Object other$Status = other.getStatus();
        if (this$Status == null ? other$Status != null : !this$Status.equals(other$Status)) {
            return false;
        }
        // List fields compare with List.equals, which needs the same size and pairwise equal
        // elements in the same order, so [1, 2] and [2, 1] differ. An empty list and null also
        // differ. Entries of phaseItemList are compared by BasePhaseItemBO's own equals.
        final Object this$executeItemIdList = this.getExecuteItemIdList();
        final Object other$executeItemIdList = other.getExecuteItemIdList();
        if (this$executeItemIdList == null ? other$executeItemIdList != null : !this$executeItemIdList.equals(other$executeItemIdList)) {
            return false;
        }
        final Object this$phaseItemList = this.getPhaseItemList();
        final Object other$phaseItemList = other.getPhaseItemList();
        if (this$phaseItemList == null ? other$phaseItemList != null : !this$phaseItemList.equals(other$phaseItemList)) {
            return false;
        }
        final Object this$planItemId = this.getPlanItemId();
        final Object other$planItemId = other.getPlanItemId();
        if (this$planItemId == null ? other$planItemId != null : !this$planItemId.equals(other$planItemId)) {
            return false;
        }
        final Object this$delStepNumStart = this.getDelStepNumStart();
        final Object other$delStepNumStart = other.getDelStepNumStart();
        if (this$delStepNumStart == null ? other$delStepNumStart != null : !this$delStepNumStart.equals(other$delStepNumStart)) {
            return false;
        }
        final Object this$delStepNumList = this.getDelStepNumList();
        final Object other$delStepNumList = other.getDelStepNumList();
        if (this$delStepNumList == null ? other$delStepNumList != null : !this$delStepNumList.equals(other$delStepNumList)) {
            return false;
        }
        final Object this$executeId = this.getExecuteId();
        final Object other$executeId = other.getExecuteId();
        if (this$executeId == null ? other$executeId != null : !this$executeId.equals(other$executeId)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BasePhaseReqBO;
    }

    @Override
    public int hashCode() {
        // Each of the eleven fields folds in as result*59 plus its hash, or 43 for null. With
        // every field null the running value is 102, 6061, 357642, 21100921 and then 1244954382.
        // At the sixth field the int multiplication overflows and wraps, which Java defines, so
        // the result stays deterministic. An empty list hashes to 1, not 43, so null and empty
        // lists give different hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $stepNum = this.getStepNum();
        result = result * PRIME + ($stepNum == null ? 43 : $stepNum.hashCode());
        final Object $relateId = this.getRelateId();
        result = result * PRIME + ($relateId == null ? 43 : $relateId.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $Status = this.getStatus();
        result = result * PRIME + ($Status == null ? 43 : $Status.hashCode());
        final Object $executeItemIdList = this.getExecuteItemIdList();
        result = result * PRIME + ($executeItemIdList == null ? 43 : $executeItemIdList.hashCode());
        final Object $phaseItemList = this.getPhaseItemList();
        result = result * PRIME + ($phaseItemList == null ? 43 : $phaseItemList.hashCode());
        final Object $planItemId = this.getPlanItemId();
        result = result * PRIME + ($planItemId == null ? 43 : $planItemId.hashCode());
        final Object $delStepNumStart = this.getDelStepNumStart();
        result = result * PRIME + ($delStepNumStart == null ? 43 : $delStepNumStart.hashCode());
        final Object $delStepNumList = this.getDelStepNumList();
        result = result * PRIME + ($delStepNumList == null ? 43 : $delStepNumList.hashCode());
        final Object $executeId = this.getExecuteId();
        result = result * PRIME + ($executeId == null ? 43 : $executeId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so large lists produce long output, and null
        // fields print as null.
        return "BasePhaseReqBO(busiType=" + this.getBusiType() + ", stepNum=" + this.getStepNum() + ", relateId=" + this.getRelateId() + ", remark=" + this.getRemark() + ", Status=" + this.getStatus() + ", executeItemIdList=" + this.getExecuteItemIdList() + ", phaseItemList=" + this.getPhaseItemList() + ", planItemId=" + this.getPlanItemId() + ", delStepNumStart=" + this.getDelStepNumStart() + ", delStepNumList=" + this.getDelStepNumList() + ", executeId=" + this.getExecuteId() + ")";
    }
}
