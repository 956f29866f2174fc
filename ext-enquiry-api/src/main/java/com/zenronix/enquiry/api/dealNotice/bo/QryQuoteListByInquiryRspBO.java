/*
 * Response object for a quote-list-by-inquiry query, adding a response code and description to the
 * inherited base response; equality, hashing and the string form use only these two fields.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

public class QryQuoteListByInquiryRspBO extends RspBaseBO {

    /**
     * Keeping this constant fixed lets earlier serialized instances still deserialize after the
     * class changes.
     */
    private static final long serialVersionUID = 4446112036449333557L;
    /**
     * 基础返回码
     */
    private String respCode;
    /**
     * 基础返回码描述
     */
    private String respDesc;

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QryQuoteListByInquiryRspBO)) return false;
        QryQuoteListByInquiryRspBO other = (QryQuoteListByInquiryRspBO) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality, so
        // equals stays symmetric.
        if (!other.canEqual(this)) return false;
        Object this$respCode = this.getRespCode();
        Object other$respCode = other.getRespCode();
        // Null-safe comparison: two null codes count as equal, but null and non-null do not.
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) return false;
        Object this$respDesc = this.getRespDesc();
        Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof QryQuoteListByInquiryRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $respCode = this.getRespCode();
        // A null field adds 43, so with both fields null the hash is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        Object $respDesc = this.getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QryQuoteListByInquiryRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ")";
    }
}
