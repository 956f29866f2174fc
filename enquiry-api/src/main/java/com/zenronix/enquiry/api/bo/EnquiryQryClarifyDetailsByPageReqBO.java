/*
 * Request holding four optional keys on top of EnquiryReqBO: an execute id, a plan detail id, a
 * single clarify id and a list of clarify ids. Each is a plain nullable holder. equals, hashCode
 * and toString read the four through their getters in declaration order, so the three methods
 * agree on which values make two requests the same.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

public class EnquiryQryClarifyDetailsByPageReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -2482421933064394448L;

    private Long executeId;
    private Long planDetailId;
    private Long clarifyId;
    /**
     * Null and an empty list are distinct here. equals treats null as matching only null, and an
     * empty list hashes to 1 rather than 43.
     */
    private List<Long> clarifyIdList;

    public Long getExecuteId() {
        return executeId;
    }

    public Long getPlanDetailId() {
        return planDetailId;
    }

    public Long getClarifyId() {
        return clarifyId;
    }

    public List<Long> getClarifyIdList() {
        return clarifyIdList;
    }

    public void setExecuteId(Long executeId) {
        this.executeId = executeId;
    }

    public void setPlanDetailId(Long planDetailId) {
        this.planDetailId = planDetailId;
    }

    public void setClarifyId(Long clarifyId) {
        this.clarifyId = clarifyId;
    }

    /**
     * This stores the caller's list reference, so later changes to that list show up in this
     * request's equals, hashCode and toString.
     */
    public void setClarifyIdList(List<Long> clarifyIdList) {
        this.clarifyIdList = clarifyIdList;
    }

    @Override
    public boolean equals(final Object o) {
        if(o==this) return true;
        if(! (o instanceof EnquiryQryClarifyDetailsByPageReqBO)) return false;
        final EnquiryQryClarifyDetailsByPageReqBO other = (EnquiryQryClarifyDetailsByPageReqBO)o;
        // The other side's canEqual decides, which lets a subclass decline equality with a plain
        // instance of this type.
        if(!other.canEqual((Object)this)) return false;
        final Object this$executeId = this.getExecuteId();
        final Object other$executeId = other.getExecuteId();
        if(this$executeId ==null ? other$executeId !=null : !this$executeId.equals((Object)other$executeId))
            return false;
        final Object this$planDetailId = this.getPlanDetailId();
        final Object other$planDetailId = other.getPlanDetailId();
        if(this$planDetailId ==null ? other$planDetailId !=null : !this$planDetailId.equals((Object)other$planDetailId))
            return false;
        final Object this$clarifyId = this.getClarifyId();
        final Object other$clarifyId = other.getClarifyId();
        if(this$clarifyId ==null ? other$clarifyId !=null : !this$clarifyId.equals((Object)other$clarifyId))
            return false;
        final Object this$clarifyIdList = this.getClarifyIdList();
        final Object other$clarifyIdList = other.getClarifyIdList();
        // List.equals compares element by element in order, so [1, 2] and [2, 1] do not match.
        if(this$clarifyIdList ==null ? other$clarifyIdList !=null : !this$clarifyIdList.equals((Object)other$clarifyIdList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryQryClarifyDetailsByPageReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $executeId = this.getExecuteId();
        result = result * PRIME + ($executeId ==null ? 43 : $executeId.hashCode());
        final Object $planDetailId = this.getPlanDetailId();
        result = result * PRIME + ($planDetailId ==null ? 43 : $planDetailId.hashCode());
        final Object $clarifyId = this.getClarifyId();
        result = result * PRIME + ($clarifyId ==null ? 43 : $clarifyId.hashCode());
        final Object $clarifyIdList = this.getClarifyIdList();
        // With all four fields null the result is 21100921. Replacing the null list with an empty
        // one adds 1 instead of 43 at this last step, giving 21100879.
        result = result * PRIME + ($clarifyIdList ==null ? 43 : $clarifyIdList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryQryClarifyDetailsByPageReqBO(executeId=" + this.getExecuteId() + ", planDetailId=" + this.getPlanDetailId() + ", clarifyId=" + this.getClarifyId() + ", clarifyIdList=" + this.getClarifyIdList() + ")";
    }
}
