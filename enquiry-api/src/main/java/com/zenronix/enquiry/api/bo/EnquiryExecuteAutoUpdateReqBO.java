/*
 * Request holding an auto record id, a list of purchase units with untyped elements, and the auto
 * item list to apply. Each field is a plain holder. equals, hashCode and toString walk the fields
 * in the fixed order autoId, purchaseUnit, autoItemBOList and leave out any state inherited from
 * EnquiryReqBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

public class EnquiryExecuteAutoUpdateReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -2035037743634139744L;

    private Long autoId;
    /**
     * The elements are typed Object, so whether two requests are equal depends on whatever equals
     * the stored elements provide.
     */
    private List<Object> purchaseUnit;
    private List<EnquiryExecuteAutoItemBO> autoItemBOList;

    public Long getAutoId() {
        return autoId;
    }

    public List<Object> getPurchaseUnit() {
        return purchaseUnit;
    }

    public List<EnquiryExecuteAutoItemBO> getAutoItemBOList() {
        return autoItemBOList;
    }

    /**
     * The setters keep the reference they are given, so a caller that later changes its list also
     * changes this object's hashCode and equality.
     */
    public void setAutoId(final Long autoId) {
        this.autoId = autoId;
    }

    public void setPurchaseUnit(final List<Object> purchaseUnit) {
        this.purchaseUnit = purchaseUnit;
    }

    public void setAutoItemBOList(final List<EnquiryExecuteAutoItemBO> autoItemBOList) {
        this.autoItemBOList = autoItemBOList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {return true;}
        if (!(o instanceof EnquiryExecuteAutoUpdateReqBO)) {return false;}
        final EnquiryExecuteAutoUpdateReqBO other = (EnquiryExecuteAutoUpdateReqBO) o;
        if (!other.canEqual(this)) {return false;}
        final java.lang.Object this$autoId = this.getAutoId();
        final java.lang.Object other$autoId = other.getAutoId();
        // Long compares by value through equals, so two separate Long objects both holding 7
        // match, and a null id matches only another null id.
        if (this$autoId == null ? other$autoId != null : !this$autoId.equals(other$autoId)) {return false;}
        final java.lang.Object this$purchaseUnit = this.getPurchaseUnit();
        final java.lang.Object other$purchaseUnit = other.getPurchaseUnit();
        if (this$purchaseUnit == null ? other$purchaseUnit != null : !this$purchaseUnit.equals(other$purchaseUnit)) {return false;}
        final java.lang.Object this$autoItemBOList = this.getAutoItemBOList();
        final java.lang.Object other$autoItemBOList = other.getAutoItemBOList();
        if (this$autoItemBOList == null ? other$autoItemBOList != null : !this$autoItemBOList.equals(other$autoItemBOList)) {return false;}
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteAutoUpdateReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $autoId = this.getAutoId();
        // Each field folds in as result*59 plus its hash, or 43 when it is null. With all three
        // fields null the running value is 102, then 6061, then 357642.
        result = result * PRIME + ($autoId == null ? 43 : $autoId.hashCode());
        final java.lang.Object $purchaseUnit = this.getPurchaseUnit();
        result = result * PRIME + ($purchaseUnit == null ? 43 : $purchaseUnit.hashCode());
        final java.lang.Object $autoItemBOList = this.getAutoItemBOList();
        result = result * PRIME + ($autoItemBOList == null ? 43 : $autoItemBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryExecuteAutoUpdateReqBO(autoId=" + this.getAutoId() + ", purchaseUnit=" + this.getPurchaseUnit() + ", autoItemBOList=" + this.getAutoItemBOList() + ")";
    }
}
