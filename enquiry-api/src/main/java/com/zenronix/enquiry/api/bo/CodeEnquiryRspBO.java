/*
 * Returns a generated business code in docCode together with a response code and description,
 * using hand-written accessors, equality, hashing and text form. equals, hashCode and toString all
 * read through the getters. They therefore agree with each other, and with any subclass that
 * overrides a getter.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

/**
 * Response that returns the generated business code in docCode, alongside respCode and respDesc.
 */
public class CodeEnquiryRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 5759041448247241799L;

    /**
     * 响应编码
     */
    private String respCode;
    /**
     * 响应描述
     */
    private String respDesc;
    /**
     * 生成的业务CODE
     */
    private String docCode;

    /**
     * Overrides the parent accessors, so respCode and respDesc set through an EnquiryRspBO
     * reference land in this class's fields.
     */
    @Override
    public String getRespCode() {
        // Reads this class's own field, not any field the parent may hold under the same name.
        return this.respCode;
    }

    @Override
    public String getRespDesc() {
        return this.respDesc;
    }

    public String getDocCode() {
        return this.docCode;
    }

    @Override
    public void setRespCode(final String respCode) {
        this.respCode = respCode;
    }

    @Override
    public void setRespDesc(final String respDesc) {
        this.respDesc = respDesc;
    }

    public void setDocCode(final String docCode) {
        this.docCode = docCode;
    }

    /**
     * Equality covers only respCode, respDesc and docCode.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof CodeEnquiryRspBO)) {
            return false;
        }
        final CodeEnquiryRspBO other = (CodeEnquiryRspBO) o;
        // Lets a subclass that narrows canEqual refuse equality, which keeps equals symmetric
        // across the class hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$respCode = this.getRespCode();
        final Object other$respCode = other.getRespCode();
        // Null-safe comparison: two null codes count as equal, while a null and a non-null code do
        // not.
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) {
            return false;
        }
        final Object this$respDesc = this.getRespDesc();
        final Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) {
            return false;
        }
        final Object this$docCode = this.getDocCode();
        final Object other$docCode = other.getDocCode();
        if (this$docCode == null ? other$docCode != null : !this$docCode.equals(other$docCode)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CodeEnquiryRspBO;
    }

    @Override
    public int hashCode() {
        // Example with all three fields null: 1*59+43 = 102, 102*59+43 = 6061, 6061*59+43 =
        // 357642.
        final int PRIME = 59;
        // Seed 1 and prime 59, with a null field contributing the constant 43, so objects that
        // equals accepts always produce the same hash.
        int result = 1;
        final Object $respCode = this.getRespCode();
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        final Object $respDesc = this.getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        final Object $docCode = this.getDocCode();
        result = result * PRIME + ($docCode == null ? 43 : $docCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, for example CodeEnquiryRspBO(respCode=null,
        // respDesc=null, docCode=null) for a fresh instance.
        return "CodeEnquiryRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ", docCode=" + this.getDocCode() + ")";
    }
}
