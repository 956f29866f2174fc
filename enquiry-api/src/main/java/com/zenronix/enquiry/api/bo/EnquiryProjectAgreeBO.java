/*
 * Carries one project's agreement record as a serializable value: identifiers and names for the
 * project, agreement, unit and supplier, plus an executed amount. Values enter only through the
 * setters and leave through the getters. The equals, hashCode and toString methods each read every
 * field through its getter, so all seven fields count toward identity. No setter checks its
 * argument, so any field may be null.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 项目协议信息
 */

public class EnquiryProjectAgreeBO implements Serializable {

    /**
     * Fixed serialization version: data serialized under a different value fails to deserialize
     * into this class.
     */
    private static final long serialVersionUID = 2024013057282204701L;
    /**
     * 项目id
     */
    private Long ecpProjectId;

    /**
     * 项目名称
     */
    private String ecpProjectName;

    /**
     * 协议名称
     */
    private String agreeName;

    /**
     * 协议编码
     */
    private String agreeCode;

    /**
     * unit_name单位名称
     */
    private String unitName;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 执行金额
     */
    private BigDecimal executeAmount;


    public Long getEcpProjectId() {
        return ecpProjectId;
    }

    public String getEcpProjectName() {
        return ecpProjectName;
    }

    public String getAgreeName() {
        return agreeName;
    }

    public String getAgreeCode() {
        return agreeCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Returns the stored BigDecimal itself. BigDecimal is immutable, so a caller cannot change
     * this object's amount through the returned value.
     */
    public BigDecimal getExecuteAmount() {
        return executeAmount;
    }

    public void setEcpProjectId(final Long ecpProjectId) {
        this.ecpProjectId = ecpProjectId;
    }

    public void setEcpProjectName(final String ecpProjectName) {
        this.ecpProjectName = ecpProjectName;
    }

    public void setAgreeName(final String agreeName) {
        this.agreeName = agreeName;
    }

    public void setAgreeCode(final String agreeCode) {
        this.agreeCode = agreeCode;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Stores the amount as given, scale included. Because equals and hashCode compare BigDecimal
     * by value and scale, setting 5.0 here while another object holds 5.00 makes the two objects
     * unequal.
     */
    public void setExecuteAmount(final BigDecimal executeAmount) {
        this.executeAmount = executeAmount;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Two nulls
     * count as equal, but null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquiryProjectAgreeBO)) return false;
        final EnquiryProjectAgreeBO other = (EnquiryProjectAgreeBO) o;
        // Asks the other object, not this one. That way base.equals(sub) fails whenever the
        // subclass's canEqual rejects plain instances, which keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$ecpProjectId = this.getEcpProjectId();
        final Object other$ecpProjectId = other.getEcpProjectId();
        if (this$ecpProjectId == null ? other$ecpProjectId != null : !this$ecpProjectId.equals(other$ecpProjectId))
            return false;
        final Object this$ecpProjectName = this.getEcpProjectName();
        final Object other$ecpProjectName = other.getEcpProjectName();
        if (this$ecpProjectName == null ? other$ecpProjectName != null : !this$ecpProjectName.equals(other$ecpProjectName))
            return false;
        final Object this$agreeName = this.getAgreeName();
        final Object other$agreeName = other.getAgreeName();
        if (this$agreeName == null ? other$agreeName != null : !this$agreeName.equals(other$agreeName)) return false;
        final Object this$agreeCode = this.getAgreeCode();
        final Object other$agreeCode = other.getAgreeCode();
        if (this$agreeCode == null ? other$agreeCode != null : !this$agreeCode.equals(other$agreeCode)) return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        // BigDecimal.equals also compares scale, so an amount of 100 against one of 100.00 makes
        // the whole objects unequal.
        final Object this$executeAmount = this.getExecuteAmount();
        final Object other$executeAmount = other.getExecuteAmount();
        if (this$executeAmount == null ? other$executeAmount != null : !this$executeAmount.equals(other$executeAmount))
            return false;
        return true;
    }

    /**
     * Hook for subclasses: one that adds fields should override this to accept only its own type,
     * so it is never judged equal to a plain instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryProjectAgreeBO;
    }

    /**
     * Folds each field into the result as result*59 plus the field's hash, with 43 used for null.
     * Fields go in the same order as equals, so equal objects always hash equally. For example, a
     * null ecpProjectId gives 1*59+43 = 102 after the first step. On later steps int overflow
     * wraps silently without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ecpProjectId = this.getEcpProjectId();
        result = result * PRIME + ($ecpProjectId == null ? 43 : $ecpProjectId.hashCode());
        final Object $ecpProjectName = this.getEcpProjectName();
        result = result * PRIME + ($ecpProjectName == null ? 43 : $ecpProjectName.hashCode());
        final Object $agreeName = this.getAgreeName();
        result = result * PRIME + ($agreeName == null ? 43 : $agreeName.hashCode());
        final Object $agreeCode = this.getAgreeCode();
        result = result * PRIME + ($agreeCode == null ? 43 : $agreeCode.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $executeAmount = this.getExecuteAmount();
        result = result * PRIME + ($executeAmount == null ? 43 : $executeAmount.hashCode());
        return result;
    }

    /**
     * Concatenates every field through its getter. Null fields print as the text null, and the
     * amount prints in BigDecimal's toString form, which can use exponent notation for some
     * scales.
     */
    @Override
    public String toString() {
        return "EnquiryProjectAgreeBO(ecpProjectId=" + this.getEcpProjectId() + ", ecpProjectName=" + this.getEcpProjectName() + ", agreeName=" + this.getAgreeName() + ", agreeCode=" + this.getAgreeCode() + ", unitName=" + this.getUnitName() + ", supplierName=" + this.getSupplierName() + ", executeAmount=" + this.getExecuteAmount() + ")";
    }
}
