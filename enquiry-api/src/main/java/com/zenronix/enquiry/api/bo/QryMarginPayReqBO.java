/*
 * Request naming an enquiry and a supplier for the margin payment query. Equality and hashing
 * combine both ids with the superclass state, while the text form shows only the ids.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class QryMarginPayReqBO  extends EnquiryReqBO {
    private static final long serialVersionUID = -5139439386391865932L;
    /**
     * 询价单id
     */
    private Long executeId;
    /**
     * 供应商id
     */
    private Long supplierId;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QryMarginPayReqBO)) return false;
        final QryMarginPayReqBO other = (QryMarginPayReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows what
        // it will equal.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$executeId = this.getExecuteId();
        final Object other$executeId = other.getExecuteId();
        // Two null ids count as equal, while a null on only one side does not.
        if (this$executeId == null ? other$executeId != null : !this$executeId.equals(other$executeId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof QryMarginPayReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts from the superclass hash and folds in each id with prime 59, using 43
        // for a null id. With a super hash of 1 and both ids null, the result is (1*59+43)*59+43 =
        // 6061.
        int result = super.hashCode();
        final Object $executeId = this.getExecuteId();
        result = result * PRIME + ($executeId == null ? 43 : $executeId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        return result;
    }

    /**
     * The text form prints only the two ids and leaves out inherited fields.
     */
    public String toString() {
        return "QryMarginPayReqBO(executeId=" + this.getExecuteId() + ", supplierId=" + this.getSupplierId() + ")";
    }
}
