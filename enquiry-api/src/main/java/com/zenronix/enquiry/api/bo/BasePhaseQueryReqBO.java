/*
 * Query request holding a relate id, flow type, business type and step number on top of
 * EnquiryReqBO. equals, hashCode and toString all use these same four fields through their
 * getters, in declaration order.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

public class BasePhaseQueryReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 2022084457282204706L;
    private String relateId;
    private Integer flowType;
    private String busiType;
    /**
     * stepNum starts at 0 rather than null, so a request built without setStepNum carries step 0.
     * A later setStepNum(null) replaces that, and the null is then handled like any other null
     * field in equals and hashCode.
     */
    private Integer stepNum = 0;

    public String getRelateId() {
        return relateId;
    }

    public Integer getFlowType() {
        return flowType;
    }

    public String getBusiType() {
        return busiType;
    }

    public Integer getStepNum() {
        return stepNum;
    }

    public void setRelateId(final String relateId) {
        this.relateId = relateId;
    }

    public void setFlowType(final Integer flowType) {
        this.flowType = flowType;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setStepNum(final Integer stepNum) {
        this.stepNum = stepNum;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BasePhaseQueryReqBO)) {
            return false;
        }
        final BasePhaseQueryReqBO other = (BasePhaseQueryReqBO) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual makes
        // equality fail from both sides.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each check is null-safe: two nulls match, one null is a mismatch, and otherwise the
        // field's own equals decides. Inherited fields are not compared.
        final Object this$relateId = this.getRelateId();
        final Object other$relateId = other.getRelateId();
        if (this$relateId == null ? other$relateId != null : !this$relateId.equals(other$relateId)) {
            return false;
        }
        final Object this$flowType = this.getFlowType();
        final Object other$flowType = other.getFlowType();
        if (this$flowType == null ? other$flowType != null : !this$flowType.equals(other$flowType)) {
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
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BasePhaseQueryReqBO;
    }

    @Override
    public int hashCode() {
        // Worked example for a fresh instance: the three null fields give 1*59+43 = 102, 102*59+43
        // = 6061 and 6061*59+43 = 357642. stepNum 0 then adds Integer 0's hash of 0, so the result
        // is 357642*59 = 21100878.
        final int PRIME = 59;
        int result = 1;
        final Object $relateId = this.getRelateId();
        result = result * PRIME + ($relateId == null ? 43 : $relateId.hashCode());
        final Object $flowType = this.getFlowType();
        result = result * PRIME + ($flowType == null ? 43 : $flowType.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $stepNum = this.getStepNum();
        result = result * PRIME + ($stepNum == null ? 43 : $stepNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because string concatenation converts them with
        // String.valueOf.
        return "BasePhaseQueryReqBO(relateId=" + this.getRelateId() + ", flowType=" + this.getFlowType() + ", busiType=" + this.getBusiType() + ", stepNum=" + this.getStepNum() + ")";
    }
}
