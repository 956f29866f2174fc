/*
 * Holds the reply to the item-history query: a result code, its description, one execution order
 * detail and a list of full quotation bills. All four fields enter equals, hashCode and toString
 * in the same order. The nested QuoteExecOrderDetailBO and each QuotationBillBO are therefore
 * compared, hashed and printed by their own methods. Any field added later has to join all three
 * methods, or equal replies could hash apart.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.util.List;

/**
 * 报价单历史物品列表查询
 */
public class QryQuotationBillHistoryListRspBO extends RspBaseBO {
    private static final long serialVersionUID = -5523429261649486761L;
    /**
     * 返回码
     */
    private String respCode;
    /**
     * 返回描述
     */
    private String respDesc;
    /**
     * 执行单信息
     */
    private QuoteExecOrderDetailBO execOrderInfo;
    /**
     * 完全体报价单信息列表
     */
    private List<QuotationBillBO> quotationBillInfoList;

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public QuoteExecOrderDetailBO getExecOrderInfo() {
        return execOrderInfo;
    }

    public List<QuotationBillBO> getQuotationBillInfoList() {
        return quotationBillInfoList;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    /**
     * Stores the given reference directly; the detail object is shared with the caller, not
     * copied.
     */
    public void setExecOrderInfo(QuoteExecOrderDetailBO execOrderInfo) {
        this.execOrderInfo = execOrderInfo;
    }

    /**
     * Same for the bill list: the caller's list itself is kept, and changes to it alter this
     * reply's equality and hash.
     */
    public void setQuotationBillInfoList(List<QuotationBillBO> quotationBillInfoList) {
        this.quotationBillInfoList = quotationBillInfoList;
    }

    /**
     * Equal only when both are this type, canEqual agrees, and code, description, order detail and
     * bill list all match, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QryQuotationBillHistoryListRspBO)) {
            return false;
        }
        QryQuotationBillHistoryListRspBO other = (QryQuotationBillHistoryListRspBO) o;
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
        Object this$execOrderInfo = getExecOrderInfo();
        Object other$execOrderInfo = other.getExecOrderInfo();
        if (this$execOrderInfo == null ? other$execOrderInfo != null : !this$execOrderInfo.equals(other$execOrderInfo)) {
            return false;
        }
        // The list comparison is order-sensitive, so the same bills in another order make two
        // replies unequal.
        Object this$quotationBillInfoList = getQuotationBillInfoList();
        Object other$quotationBillInfoList = other.getQuotationBillInfoList();
        if (this$quotationBillInfoList == null ? other$quotationBillInfoList != null : !this$quotationBillInfoList.equals(other$quotationBillInfoList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof QryQuotationBillHistoryListRspBO;
    }

    /**
     * Four-field fold with multiplier 59 and 43 for null; all null gives 357642*59+43 = 21100921,
     * still well inside int range.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $respCode = getRespCode();
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        Object $respDesc = getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        Object $execOrderInfo = getExecOrderInfo();
        result = result * PRIME + ($execOrderInfo == null ? 43 : $execOrderInfo.hashCode());
        Object $quotationBillInfoList = getQuotationBillInfoList();
        result = result * PRIME + ($quotationBillInfoList == null ? 43 : $quotationBillInfoList.hashCode());
        return result;
    }

    /**
     * Calls toString on the order detail and on the list, so the text holds every nested bill.
     */
    @Override
    public String toString() {
        return "QryQuotationBillHistoryListRspBO(respCode=" + getRespCode() + ", respDesc=" + getRespDesc() + ", execOrderInfo=" + getExecOrderInfo() + ", quotationBillInfoList=" + getQuotationBillInfoList() + ")";
    }
}
