/*
 * Holds a supplier's identity and first contact for the quote sales-staff record as four strings
 * with plain accessors and no validation. equals and hashCode read the four fields through the
 * getters in the same order, so objects that equals accepts get equal hashes. canEqual lets a
 * subclass refuse equality in both directions.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;

/**
 * 报价销售人员信息表协议BO
 * 供应商销售信息
 *
 */
public class EnquirySupplierSaleBO implements Serializable {

    /**
     * Fixed serialization version; changing it makes streams written with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2695987269330257254L;

    /**
     * 供应商销售ID：非主要字段
     */
    private String supplierId;

    /**
     * 供应商编码：非主要字段
     */
    private String supplierCode;

    /**
     * 供应商名称：非主要字段
     */
    private String supplierName;

    /**
     * 第一联系人：非主要字段
     */
    private String linkMan;

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getLinkMan() {
        return linkMan;
    }

    /**
     * Setters store values unchecked. Changing a field while the object is a HashMap key or a
     * HashSet element leaves it filed under its old hash.
     */
    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setLinkMan(final String linkMan) {
        this.linkMan = linkMan;
    }

    /**
     * Compares the four strings null-safely and exactly: two instances with all fields null are
     * equal, while a difference in case or trailing spaces in supplierCode makes them unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquirySupplierSaleBO)) return false;
        final EnquirySupplierSaleBO other = (EnquirySupplierSaleBO) o;
        // Asking the other side's canEqual keeps the result the same whichever object equals is
        // called on, even when one is a subclass.
        if (!other.canEqual(this)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierCode = this.getSupplierCode();
        final Object other$supplierCode = other.getSupplierCode();
        if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$linkMan = this.getLinkMan();
        final Object other$linkMan = other.getLinkMan();
        if (this$linkMan == null ? other$linkMan != null : !this$linkMan.equals(other$linkMan)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquirySupplierSaleBO;
    }

    @Override
    public int hashCode() {
        // Same 59-multiplier fold as equals order. With all four fields null it runs 1 * 59 + 43 =
        // 102, 102 * 59 + 43 = 6061, 6061 * 59 + 43 = 357642, and 357642 * 59 + 43 = 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $linkMan = this.getLinkMan();
        result = result * PRIME + ($linkMan == null ? 43 : $linkMan.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null, for example supplierId=null.
        return "EnquirySupplierSaleBO(supplierId=" + this.getSupplierId() + ", supplierCode=" + this.getSupplierCode() + ", supplierName=" + this.getSupplierName() + ", linkMan=" + this.getLinkMan() + ")";
    }
}
