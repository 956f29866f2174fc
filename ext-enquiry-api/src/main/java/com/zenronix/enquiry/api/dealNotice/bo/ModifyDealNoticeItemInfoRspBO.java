/*
 * Returns the outcome of a deal notice item change as a response code and a description string,
 * adding to RspBaseBO only these two fields and value equality over them.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

public class ModifyDealNoticeItemInfoRspBO extends RspBaseBO {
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
        if (!(o instanceof ModifyDealNoticeItemInfoRspBO)) return false;
        final ModifyDealNoticeItemInfoRspBO other = (ModifyDealNoticeItemInfoRspBO) o;
        // Consulting the other side's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$respCode = this.getRespCode();
        final Object other$respCode = other.getRespCode();
        // Null matches only null, and anything held by RspBaseBO is left out of the comparison.
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) return false;
        final Object this$respDesc = this.getRespDesc();
        final Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ModifyDealNoticeItemInfoRspBO;
    }

    @Override
    public int hashCode() {
        // Hashing uses the same two fields as equals, so equal objects hash alike; with respCode
        // and respDesc both null it is (1*59+43)*59+43 = 6061.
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
        return "ModifyDealNoticeItemInfoRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ")";
    }
}
