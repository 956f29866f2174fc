/*
 * Names a deal notice to modify by its Long id, together with a purchase order id kept as a
 * String. Equality, hashing and toString are built only from these two fields through their
 * getters, leaving out anything in ReqInfo.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

public class ModifyDealNoticeReqBO extends ReqInfo {

    /**
     * 成交通知书ID
     */
    private Long dealNoticeId;

    /**
     * 采购单ID
     */
    private String purchaseOrderId;

    public Long getDealNoticeId() {
        return dealNoticeId;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setDealNoticeId(Long dealNoticeId) {
        this.dealNoticeId = dealNoticeId;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ModifyDealNoticeReqBO)) return false;
        final ModifyDealNoticeReqBO other = (ModifyDealNoticeReqBO) o;
        // The other object's canEqual must accept this one as well, which keeps the check
        // symmetric for subclasses.
        if (!other.canEqual(this)) return false;
        final Object this$dealNoticeId = this.getDealNoticeId();
        final Object other$dealNoticeId = other.getDealNoticeId();
        // Long.equals compares values, so two separate boxed ids holding the same number are
        // equal.
        if (this$dealNoticeId == null ? other$dealNoticeId != null : !this$dealNoticeId.equals(other$dealNoticeId))
            return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ModifyDealNoticeReqBO;
    }

    @Override
    public int hashCode() {
        // Two fields folded with multiplier 59 and 43 for null: dealNoticeId 5 with a null
        // purchaseOrderId gives (1*59+5)*59+43 = 3819.
        final int PRIME = 59;
        int result = 1;
        final Object $dealNoticeId = this.getDealNoticeId();
        result = result * PRIME + ($dealNoticeId == null ? 43 : $dealNoticeId.hashCode());
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ModifyDealNoticeReqBO(dealNoticeId=" + this.getDealNoticeId() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ")";
    }
}
