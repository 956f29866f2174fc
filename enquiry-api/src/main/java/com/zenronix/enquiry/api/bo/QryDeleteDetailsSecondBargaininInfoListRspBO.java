/*
 * A typed page result whose items are PurchasePlanSecondBargaininInfoBO records; it adds no fields
 * of its own to EnquiryRspPage.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

public class QryDeleteDetailsSecondBargaininInfoListRspBO extends EnquiryRspPage<PurchasePlanSecondBargaininInfoBO> {

    private static final long serialVersionUID = 6889310563309678365L;

    /**
     * Any two instances compare equal regardless of their inherited page content. hashCode is the
     * constant 1, so equal objects always share a hash.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof QryDeleteDetailsSecondBargaininInfoListRspBO)) {
            return false;
        } else {
            QryDeleteDetailsSecondBargaininInfoListRspBO other = (QryDeleteDetailsSecondBargaininInfoListRspBO)o;
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QryDeleteDetailsSecondBargaininInfoListRspBO;
    }

    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "QryDeleteDetailsSecondBargaininInfoListRspBO()";
    }
}
