/*
 * Request carrying only the quotation id whose item history is asked for. Equality, hash and text
 * form all depend on that one field.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

/**
 * 报价单历史物品列表查询
 */
public class QryQuotationBillHistoryListReqBO extends ReqInfo {
    private static final long serialVersionUID = -2197385376342382250L;
    /**
     * 报价单编号
     */
    private Long quotationId;

    public Long getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(Long quotationId) {
        this.quotationId = quotationId;
    }

    /**
     * Equal when both are this type, canEqual agrees and the ids are equal or both null; ReqInfo
     * fields are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QryQuotationBillHistoryListReqBO)) {
            return false;
        }
        QryQuotationBillHistoryListReqBO other = (QryQuotationBillHistoryListReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$quotationId = getQuotationId();
        Object other$quotationId = other.getQuotationId();
        if (this$quotationId == null ? other$quotationId != null : !this$quotationId.equals(other$quotationId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof QryQuotationBillHistoryListReqBO;
    }

    /**
     * One-field fold: quotationId 5 gives 1*59+5 = 64, and a null id gives 1*59+43 = 102.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $quotationId = getQuotationId();
        result = result * PRIME + ($quotationId == null ? 43 : $quotationId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QryQuotationBillHistoryListReqBO(quotationId=" + getQuotationId() + ")";
    }
}
