/*
 * Request bean that adds seven lookup criteria to the shared EnquiryReqBO request, read and
 * written through plain getters and setters with no validation. It takes over getCompanyId and
 * setCompanyId with its own companyId field, so calls made through the EnquiryReqBO type reach
 * that field. equals, hashCode and toString cover only the seven fields declared here and reach
 * companyId through the overriding getter.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

public class CodeEnquiryReqBO extends EnquiryReqBO {

    /**
     * Own serialization identifier for this subclass; keeping it fixed lets streams written before
     * field changes still deserialize.
     */
    private static final long serialVersionUID = -3878759492705665315L;
    /**
     * 文档类型
     */
    private String documentType;
    /**
     * 采购品类
     */
    private Integer purchaseCategory;
    /**
     * 采购方式
     */
    private Integer purchaseMethod;
    /**
     * 单位ID
     */
    private Long companyId;
    /**
     * 系统标识
     */
    private String systemId;
    /**
     * 业务类型
     */
    private String busiType;
    /**
     * 对应的业务CODE
     */
    private String paraCode;

    public String getDocumentType() {
        return documentType;
    }

    public Integer getPurchaseCategory() {
        return purchaseCategory;
    }

    public Integer getPurchaseMethod() {
        return purchaseMethod;
    }

    /**
     * Overrides the inherited accessor, so any call made through the EnquiryReqBO type gets this
     * class's companyId field.
     */
    @Override
    public Long getCompanyId() {
        return companyId;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getParaCode() {
        return paraCode;
    }

    public void setDocumentType(final String documentType) {
        this.documentType = documentType;
    }

    public void setPurchaseCategory(final Integer purchaseCategory) {
        this.purchaseCategory = purchaseCategory;
    }

    public void setPurchaseMethod(final Integer purchaseMethod) {
        this.purchaseMethod = purchaseMethod;
    }

    /**
     * Writes only this class's field; the override does not pass the value on to EnquiryReqBO.
     */
    @Override
    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setSystemId(final String systemId) {
        this.systemId = systemId;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setParaCode(final String paraCode) {
        this.paraCode = paraCode;
    }

    /**
     * Two requests are equal only when both are CodeEnquiryReqBO, each accepts the other through
     * canEqual, and all seven fields match, with null equal to null. super.equals is not called,
     * so requests that differ only in other EnquiryReqBO data still compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CodeEnquiryReqBO)) {
            return false;
        }
        final CodeEnquiryReqBO other = (CodeEnquiryReqBO) o;
        // Asking other rather than this keeps equals symmetric with a subclass that narrows
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$documentType = this.getDocumentType();
        final Object other$documentType = other.getDocumentType();
        if (this$documentType == null ? other$documentType != null : !this$documentType.equals(other$documentType)) {
            return false;
        }
        final Object this$purchaseCategory = this.getPurchaseCategory();
        final Object other$purchaseCategory = other.getPurchaseCategory();
        if (this$purchaseCategory == null ? other$purchaseCategory != null : !this$purchaseCategory.equals(other$purchaseCategory)) {
            return false;
        }
        final Object this$purchaseMethod = this.getPurchaseMethod();
        final Object other$purchaseMethod = other.getPurchaseMethod();
        if (this$purchaseMethod == null ? other$purchaseMethod != null : !this$purchaseMethod.equals(other$purchaseMethod)) {
            return false;
        }
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) {
            return false;
        }
        final Object this$systemId = this.getSystemId();
        final Object other$systemId = other.getSystemId();
        if (this$systemId == null ? other$systemId != null : !this$systemId.equals(other$systemId)) {
            return false;
        }
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) {
            return false;
        }
        final Object this$paraCode = this.getParaCode();
        final Object other$paraCode = other.getParaCode();
        if (this$paraCode == null ? other$paraCode != null : !this$paraCode.equals(other$paraCode)) {
            return false;
        }
        return true;
    }

    /**
     * Overrides the inherited check to accept only CodeEnquiryReqBO, so any equals that asks this
     * object whether a plain EnquiryReqBO may match it gets false.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CodeEnquiryReqBO;
    }

    /**
     * Uses the same 59/43 scheme over the seven fields in declaration order. With every field
     * null, the result is 1*59+43 = 102, then 102*59+43 = 6061 after purchaseCategory, and so on.
     * Inherited data is left out, which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $documentType = this.getDocumentType();
        result = result * PRIME + ($documentType == null ? 43 : $documentType.hashCode());
        final Object $purchaseCategory = this.getPurchaseCategory();
        result = result * PRIME + ($purchaseCategory == null ? 43 : $purchaseCategory.hashCode());
        final Object $purchaseMethod = this.getPurchaseMethod();
        result = result * PRIME + ($purchaseMethod == null ? 43 : $purchaseMethod.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $systemId = this.getSystemId();
        result = result * PRIME + ($systemId == null ? 43 : $systemId.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $paraCode = this.getParaCode();
        result = result * PRIME + ($paraCode == null ? 43 : $paraCode.hashCode());
        return result;
    }

    /**
     * Lists only the seven fields declared here, with companyId read through its getter; no other
     * EnquiryReqBO data appears in the text.
     */
    @Override
    public String toString() {
        return "CodeEnquiryReqBO(documentType=" + this.getDocumentType() + ", purchaseCategory=" + this.getPurchaseCategory() + ", purchaseMethod=" + this.getPurchaseMethod() + ", companyId=" + this.getCompanyId() + ", systemId=" + this.getSystemId() + ", busiType=" + this.getBusiType() + ", paraCode=" + this.getParaCode() + ")";
    }
}
