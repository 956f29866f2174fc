/*
 * Reports the outcome of an asynchronous import: per-line failures as
 * EnquriyFileInfoCallbackItemBO entries, and the ids that succeeded, alongside whatever
 * EnquiryRspBO carries. Both lists are held by reference exactly as set, and either may be null.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import java.util.List;

/**
 * 异步导入返回结果
 */

public class EnquriyImportAsynRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 2024022057282204792L;

    /**
     * 错误原因列表
     */
    private List<EnquriyFileInfoCallbackItemBO> failReasonList;

    /**
     * 成功list
     */
    private List<Long> successIdList;

    public List<EnquriyFileInfoCallbackItemBO> getFailReasonList() {
        return failReasonList;
    }

    public List<Long> getSuccessIdList() {
        return successIdList;
    }

    /**
     * Keeps the caller's list itself. Later additions to that list show up here and in equals and
     * hashCode.
     */
    public void setFailReasonList(final List<EnquriyFileInfoCallbackItemBO> failReasonList) {
        this.failReasonList = failReasonList;
    }

    public void setSuccessIdList(final List<Long> successIdList) {
        this.successIdList = successIdList;
    }

    /**
     * Compares only the two lists declared here. Because super.equals is not called, fields
     * inherited from EnquiryRspBO do not affect equality. List equality depends on order, so
     * success ids [1, 2] and [2, 1] are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquriyImportAsynRspBO)) return false;
        final EnquriyImportAsynRspBO other = (EnquriyImportAsynRspBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$failReasonList = this.getFailReasonList();
        final Object other$failReasonList = other.getFailReasonList();
        if (this$failReasonList == null ? other$failReasonList != null : !this$failReasonList.equals(other$failReasonList))
            return false;
        final Object this$successIdList = this.getSuccessIdList();
        final Object other$successIdList = other.getSuccessIdList();
        if (this$successIdList == null ? other$successIdList != null : !this$successIdList.equals(other$successIdList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EnquriyImportAsynRspBO;
    }

    /**
     * Starts from 1 rather than the parent's hash, so, like equals, it ignores inherited fields.
     * Each null list adds 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $failReasonList = this.getFailReasonList();
        result = result * PRIME + ($failReasonList == null ? 43 : $failReasonList.hashCode());
        final Object $successIdList = this.getSuccessIdList();
        result = result * PRIME + ($successIdList == null ? 43 : $successIdList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EnquriyImportAsynRspBO(failReasonList=" + this.getFailReasonList() + ", successIdList=" + this.getSuccessIdList() + ")";
    }
}
