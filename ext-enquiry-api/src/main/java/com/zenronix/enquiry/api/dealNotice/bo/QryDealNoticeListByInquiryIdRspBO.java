/*
 * Answers a listing of deal notices tied to an inquiry, with RspPage parameterised by
 * DealNoticeInfoBO plus a response code and description string. Equality, hashing and toString
 * cover only these two strings.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.RspPage;

public class QryDealNoticeListByInquiryIdRspBO extends RspPage<DealNoticeInfoBO> {

    private String respCode;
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
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QryDealNoticeListByInquiryIdRspBO)) return false;
        final QryDealNoticeListByInquiryIdRspBO other = (QryDealNoticeListByInquiryIdRspBO) o;
        // Anything held by RspPage is not compared, so two responses with the same code and
        // description but different contents there are equal.
        if (!other.canEqual(this)) return false;
        final Object this$respCode = this.getRespCode();
        final Object other$respCode = other.getRespCode();
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) return false;
        final Object this$respDesc = this.getRespDesc();
        final Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QryDealNoticeListByInquiryIdRspBO;
    }

    @Override
    public int hashCode() {
        // The all-null hash is (1*59+43)*59+43 = 6061, the same as other two-field classes here,
        // so a hash value alone does not tell these types apart.
        final int PRIME = 59;
        int result = 1;
        final Object $respCode = this.getRespCode();
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        final Object $respDesc = this.getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QryDealNoticeListByInquiryIdRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ")";
    }
}
