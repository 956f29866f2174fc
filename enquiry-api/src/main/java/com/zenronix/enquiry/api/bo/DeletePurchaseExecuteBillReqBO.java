/*
 * Carries a request to delete purchase execute bills, identified by a list of ids, on top of the
 * shared EnquiryReqBO request fields. Equality and hashing combine the superclass's own equals and
 * hashCode with the id list. The string form shows only the list.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

/**
 * <b>删除采购执行单请求BO</b>
 */

public class DeletePurchaseExecuteBillReqBO extends EnquiryReqBO {
    /**
     * Fixed so that serialized requests stay compatible across builds; changing it breaks
     * deserialization of existing streams.
     */
    private static final long serialVersionUID = -4626295363582408252L;
    /**
     * 唯一Id串
     */
    private List<Long> executeIdList;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeletePurchaseExecuteBillReqBO)) return false;
        final DeletePurchaseExecuteBillReqBO other = (DeletePurchaseExecuteBillReqBO) o;
        if (!other.canEqual(this)) return false;
        // Equality also requires the superclass's equals to accept the same argument, so request
        // fields held there take part too.
        if (!super.equals(o)) return false;
        final Object this$executeIdList = this.getExecuteIdList();
        final Object other$executeIdList = other.getExecuteIdList();
        // List.equals is order-sensitive, so ids [1, 2] and [2, 1] make two requests unequal.
        if (this$executeIdList == null ? other$executeIdList != null : !this$executeIdList.equals(other$executeIdList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DeletePurchaseExecuteBillReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded from the superclass hash so that it stays consistent with equals, which also
        // delegates to super.
        int result = super.hashCode();
        final Object $executeIdList = this.getExecuteIdList();
        result = result * PRIME + ($executeIdList == null ? 43 : $executeIdList.hashCode());
        return result;
    }

    /**
     * Returns the stored list itself, so edits made through it change this request.
     */
    public List<Long> getExecuteIdList() {
        return executeIdList;
    }

    public void setExecuteIdList(List<Long> executeIdList) {
        this.executeIdList = executeIdList;
    }

    @Override
    public String toString() {
        // Prints only the id list; superclass fields do not appear in this string.
        return "DeletePurchaseExecuteBillReqBO(executeIdList=" + this.getExecuteIdList() + ")";
    }

}
