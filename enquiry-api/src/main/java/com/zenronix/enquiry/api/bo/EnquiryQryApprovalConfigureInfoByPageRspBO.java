/*
 * Response that pairs a page of EnquiryPurchaseApprovalExceptionBO rows, held by the
 * EnquiryRspPage base, with one EnquiryPurchaseApprovalConfigureBO. Only configureBO takes part in
 * equals, hashCode and toString, and nothing from the base class is consulted there.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

public class EnquiryQryApprovalConfigureInfoByPageRspBO extends EnquiryRspPage<EnquiryPurchaseApprovalExceptionBO> {
    private static final long serialVersionUID = 7834571556278680529L;

    private EnquiryPurchaseApprovalConfigureBO configureBO;

    public EnquiryPurchaseApprovalConfigureBO getConfigureBO() {
        return configureBO;
    }

    public void setConfigureBO(EnquiryPurchaseApprovalConfigureBO configureBO) {
        this.configureBO = configureBO;
    }

    @Override
    public boolean equals(final Object o) {
        if(o==this) return true;
        if(! (o instanceof EnquiryQryApprovalConfigureInfoByPageRspBO)) return false;
        final EnquiryQryApprovalConfigureInfoByPageRspBO other = (EnquiryQryApprovalConfigureInfoByPageRspBO)o;
        if(!other.canEqual((Object)this)) return false;
        final Object this$configureBO = this.getConfigureBO();
        final Object other$configureBO = other.getConfigureBO();
        // Null on both sides counts as a match. Otherwise the comparison defers to
        // EnquiryPurchaseApprovalConfigureBO.equals, so that class decides what counts as an equal
        // configuration.
        if(this$configureBO ==null ? other$configureBO !=null : !this$configureBO.equals((Object)other$configureBO))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryQryApprovalConfigureInfoByPageRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $configureBO = this.getConfigureBO();
        // This mirrors equals: a null configuration adds 43, giving 102. Equal configurations must
        // hash alike for the equals and hashCode contract to hold here.
        result = result * PRIME + ($configureBO ==null ? 43 : $configureBO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryQryApprovalConfigureInfoByPageRspBO(configureBO=" + this.getConfigureBO() + ")";
    }
}
