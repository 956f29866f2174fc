/*
 * Holds the outcome of the create-by-registration call as a mutable value object, and equals,
 * hashCode and toString all read its two fields through the getters, so changing a field's meaning
 * or adding one means updating all three together.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

/**
 * Response to the create-by-registration request. It holds only the result code and its
 * description declared here.
 */
public class CreateQuotationBillByRegistRspBO extends RspBaseBO {


    /**
     * A fixed serialVersionUID stops the JVM from deriving one from the class shape, so serialized
     * instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 3047810017432219253L;

    /**
     * 响应编码
     */
    private String respCode;
    /**
     * 响应描述
     */
    private String respDesc;

    @Override
    public String toString() {
        // A null field prints as the text null, and state held by RspBaseBO is left out.
        return "CreateQuotationBillByRegistRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ")";
    }


    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespCode(final String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(final String respDesc) {
        this.respDesc = respDesc;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CreateQuotationBillByRegistRspBO)) return false;
        final CreateQuotationBillByRegistRspBO other = (CreateQuotationBillByRegistRspBO) o;
        // canEqual lets a subclass opt out, so equals stays symmetric. Only the two fields below
        // are compared.
        if (!other.canEqual(this)) return false;
        final Object this$respCode = this.getRespCode();
        final Object other$respCode = other.getRespCode();
        // A null code matches only another null, so "0" against null returns false before respDesc
        // is looked at.
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) return false;
        final Object this$respDesc = this.getRespDesc();
        final Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CreateQuotationBillByRegistRspBO;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $respCode = this.getRespCode();
        // With respCode "0", whose String hash is 48, this first step gives 59+48 = 107.
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        final Object $respDesc = this.getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        return result;
    }
}
