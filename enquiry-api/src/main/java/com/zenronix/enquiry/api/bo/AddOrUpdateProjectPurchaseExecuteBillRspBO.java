/*
 * Response value that adds a black list of supplier tag entries and a supplier check result to
 * what EnquiryRspBO carries. Equality and hashing look only at these two fields, since neither
 * equals nor hashCode consults the superclass.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import java.util.List;

public class AddOrUpdateProjectPurchaseExecuteBillRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 4404894324275669507L;
    /**
     * 黑名单
     */
    private List<EnquriyOrgSupTagBO> blackList;
    /**
     * 校验结果
     * 1. 不通过
     * 0. 通过
     */
    private Integer checkSupResult;

    public List<EnquriyOrgSupTagBO> getBlackList() {
        return blackList;
    }

    public Integer getCheckSupResult() {
        return checkSupResult;
    }

    public void setBlackList(final List<EnquriyOrgSupTagBO> blackList) {
        this.blackList = blackList;
    }

    public void setCheckSupResult(final Integer checkSupResult) {
        this.checkSupResult = checkSupResult;
    }

    /**
     * Compares blackList by the list's own equals, which for standard lists means the same size
     * and pairwise-equal elements in the same order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddOrUpdateProjectPurchaseExecuteBillRspBO)) return false;
        final AddOrUpdateProjectPurchaseExecuteBillRspBO other = (AddOrUpdateProjectPurchaseExecuteBillRspBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$blackList = this.getBlackList();
        final Object other$blackList = other.getBlackList();
        if (this$blackList == null ? other$blackList != null : !this$blackList.equals(other$blackList)) return false;
        final Object this$checkSupResult = this.getCheckSupResult();
        final Object other$checkSupResult = other.getCheckSupResult();
        if (this$checkSupResult == null ? other$checkSupResult != null : !this$checkSupResult.equals(other$checkSupResult))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AddOrUpdateProjectPurchaseExecuteBillRspBO;
    }

    @Override
    public int hashCode() {
        // With blackList null, a checkSupResult of 0 gives 1*59+43 = 102, then 102*59+0 = 6018. A
        // result of 1 gives 6019, and both fields null give 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $blackList = this.getBlackList();
        result = result * PRIME + ($blackList == null ? 43 : $blackList.hashCode());
        final Object $checkSupResult = this.getCheckSupResult();
        result = result * PRIME + ($checkSupResult == null ? 43 : $checkSupResult.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the two fields are printed; nothing from EnquiryRspBO appears in this text.
        return "AddOrUpdateProjectPurchaseExecuteBillRspBO(blackList=" + this.getBlackList() + ", checkSupResult=" + this.getCheckSupResult() + ")";
    }
}
