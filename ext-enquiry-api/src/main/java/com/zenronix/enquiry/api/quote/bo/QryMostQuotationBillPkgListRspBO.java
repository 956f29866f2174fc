/*
 * Holds the reply to the latest-package query: a result code, its description and the list of
 * QuotationPackageBO entries. The list is compared with its own equals, so by the List contract
 * two replies match only when they hold equal packages in the same order. An empty list and a null
 * list are different values here: null hashes as 43, while an empty list hashes by its own rule.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.util.List;

/**
 * 查询套包最新报价单响应对象
 */
public class QryMostQuotationBillPkgListRspBO extends RspBaseBO {
    private static final long serialVersionUID = -4612921071711592814L;
    /**
     * 返回码
     */
    private String respCode;
    /**
     * 返回描述
     */
    private String respDesc;
    /**
     * 套包列表信息
     */
    private List<QuotationPackageBO> quotePackageList;

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public List<QuotationPackageBO> getQuotePackageList() {
        return quotePackageList;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through this reply and its hash.
     */
    public void setQuotePackageList(List<QuotationPackageBO> quotePackageList) {
        this.quotePackageList = quotePackageList;
    }

    /**
     * Equal only when both are this type, canEqual agrees, and code, description and package list
     * each match, with null matching only null; inherited RspBaseBO fields are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QryMostQuotationBillPkgListRspBO)) {
            return false;
        }
        QryMostQuotationBillPkgListRspBO other = (QryMostQuotationBillPkgListRspBO) o;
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
        Object this$quotePackageList = getQuotePackageList();
        Object other$quotePackageList = other.getQuotePackageList();
        if (this$quotePackageList == null ? other$quotePackageList != null : !this$quotePackageList.equals(other$quotePackageList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof QryMostQuotationBillPkgListRspBO;
    }

    /**
     * Same 59/43 folding over code, description and list in that order; when all three are null
     * the hash is 357642.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $respCode = getRespCode();
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        Object $respDesc = getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        Object $quotePackageList = getQuotePackageList();
        result = result * PRIME + ($quotePackageList == null ? 43 : $quotePackageList.hashCode());
        return result;
    }

    /**
     * Embeds the list's own toString, so the text of every package appears inline and grows with
     * the list.
     */
    @Override
    public String toString() {
        return "QryMostQuotationBillPkgListRspBO(respCode=" + getRespCode() + ", respDesc=" + getRespDesc() + ", quotePackageList=" + getQuotePackageList() + ")";
    }
}
