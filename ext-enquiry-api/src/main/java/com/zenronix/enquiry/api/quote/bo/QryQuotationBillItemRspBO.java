/*
 * Reply to the paged item-list query; it extends RspPage typed to QuotationItemBO and adds a
 * result code and its description. equals, hashCode and toString cover only these two fields
 * declared here. Any paging data held by RspPage therefore does not affect them.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspPage;

/**
 * 报价单明细列表查询
 */
public class QryQuotationBillItemRspBO extends RspPage<QuotationItemBO> {
    private static final long serialVersionUID = 7922670400111280246L;
    /**
     * 返回码
     */
    private String respCode;
    /**
     * 返回描述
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

    /**
     * Equal when both are this type, canEqual agrees, and code and description each match, with
     * null matching only null; nothing held by RspPage is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QryQuotationBillItemRspBO)) {
            return false;
        }
        QryQuotationBillItemRspBO other = (QryQuotationBillItemRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$respCode = getRespCode();
        Object other$respCode = other.getRespCode();
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) {
            return false;
        }
        Object this$respDesc = getRespDesc();
        Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof QryQuotationBillItemRspBO;
    }

    /**
     * Two-field fold: with both fields null the hash is (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $respCode = getRespCode();
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        Object $respDesc = getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        return result;
    }

    /**
     * Shows only the code and description, so the page contents do not appear in this text.
     */
    @Override
    public String toString() {
        return "QryQuotationBillItemRspBO(respCode=" + getRespCode() + ", respDesc=" + getRespDesc() + ")";
    }
}
