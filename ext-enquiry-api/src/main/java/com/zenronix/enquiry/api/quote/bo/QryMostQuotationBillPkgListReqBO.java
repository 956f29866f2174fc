/*
 * Carries the three optional keys of a request for a quotation's latest package list: a quotation
 * id, an inquiry id and a package type. The values move only through plain getters and setters,
 * and none is checked here, so any of them may be null. equals, hashCode and toString all read the
 * fields through those getters in the same order, so a new field must be added to all three to
 * keep them in step.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

/**
 * 查询套包最新报价单请求对象
 */
public class QryMostQuotationBillPkgListReqBO extends ReqInfo {
    private static final long serialVersionUID = -5638765696764906418L;
    /**
     * 报价单主键
     */
    private Long quotationId;
    /**
     * 询比价主键
     */
    private Long inquiryId;
    /**
     * 套包类型
     */
    private Integer typeId;

    public Long getQuotationId() {
        return quotationId;
    }

    public Long getInquiryId() {
        return inquiryId;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setQuotationId(Long quotationId) {
        this.quotationId = quotationId;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    /**
     * Two requests are equal only when both are this type, the other side's canEqual accepts this
     * one, and all three fields match. Null matches only null, and fields held by ReqInfo play no
     * part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QryMostQuotationBillPkgListReqBO)) {
            return false;
        }
        QryMostQuotationBillPkgListReqBO other = (QryMostQuotationBillPkgListReqBO) o;
        // Asking the other object, rather than this one, lets a subclass that narrows canEqual
        // refuse equality from either side, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$quotationId = getQuotationId();
        Object other$quotationId = other.getQuotationId();
        if (this$quotationId == null ? other$quotationId != null : !this$quotationId.equals(other$quotationId)) {
            return false;
        }
        Object this$inquiryId = getInquiryId();
        Object other$inquiryId = other.getInquiryId();
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) {
            return false;
        }
        Object this$typeId = getTypeId();
        Object other$typeId = other.getTypeId();
        if (this$typeId == null ? other$typeId != null : !this$typeId.equals(other$typeId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof QryMostQuotationBillPkgListReqBO;
    }

    /**
     * Folds the fields in declaration order with multiplier 59, using 43 for a null field; with
     * all three null the result is ((1*59+43)*59+43)*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $quotationId = getQuotationId();
        result = result * PRIME + ($quotationId == null ? 43 : $quotationId.hashCode());
        Object $inquiryId = getInquiryId();
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        Object $typeId = getTypeId();
        result = result * PRIME + ($typeId == null ? 43 : $typeId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QryMostQuotationBillPkgListReqBO(quotationId=" + getQuotationId() + ", inquiryId=" + getInquiryId() + ", typeId=" + getTypeId() + ")";
    }
}
