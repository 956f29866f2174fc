/*
 * Extends EnquiryExecuteItemBO with sixteen more fields for one line of an execution order. They
 * hold ids linking the line to a deal notice, a deal confirmation and a quote, each with its item
 * id, plus order numbers held both as a list and as a string. The rest are a sequence number, a
 * supplier id and name, two remark texts, a status string and a repeat flag. Every field is set
 * and read through plain setters and getters with no checks, so any may be null. equals, hashCode
 * and toString read the sixteen fields through the getters in declaration order; none of them
 * reads the fields inherited from EnquiryExecuteItemBO.
 */
package com.zenronix.enquiry.api.bo;

import java.util.List;

/**
 * @Description 执行单明细BO
 */
public class EnquiryExecuteQuotePlanItemBO extends EnquiryExecuteItemBO {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2022761745023098101L;
    // 处理通知单ID
    private Long dealNoticeId;
    // 处理通知单明细ID
    private Long dealNoticeItemId;
    // 处理确认单ID
    private Long dealConfirmId;
    // 处理确认单明细ID
    private Long dealConfirmItemId;
    // 报价ID
    private Long quoteId;
    // 报价明细ID
    private Long quoteItemId;
    // 附件名称
    private String attNameStr;
    // 关联的订单明细ID
    private List<String> orderNoList;
    // 关联的订单明细ID
    private String orderNoStr;
    // 序号
    private Integer seqNumber;
    // 供应商ID
    private Long supplierId;
    // 供应商名称
    private String supplierName;
    // 确认备注
    private String confirmRemark;
    // 备注
    private String remarks;
    // 是否放入自己的系统执行
    private String putSelfStatus;
    // 是否重新执行
    private Integer repeatFlag;

    /**
     * Each getter returns its field directly, and equals, hashCode and toString go through these
     * getters, so a subclass overriding one changes what those three methods see.
     */
    public Long getDealNoticeId() {
        return dealNoticeId;
    }

    public Long getDealNoticeItemId() {
        return dealNoticeItemId;
    }

    public Long getDealConfirmId() {
        return dealConfirmId;
    }

    public Long getDealConfirmItemId() {
        return dealConfirmItemId;
    }

    public Long getQuoteId() {
        return quoteId;
    }

    public Long getQuoteItemId() {
        return quoteItemId;
    }

    public String getAttNameStr() {
        return attNameStr;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this object's hash code;
     * an object already held in a HashSet or used as a HashMap key can then no longer be found
     * there.
     */
    public List<String> getOrderNoList() {
        return orderNoList;
    }

    /**
     * Not derived from orderNoList: the two are set by separate setters, so they can disagree, and
     * equals compares both.
     */
    public String getOrderNoStr() {
        return orderNoStr;
    }

    public Integer getSeqNumber() {
        return seqNumber;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getConfirmRemark() {
        return confirmRemark;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getPutSelfStatus() {
        return putSelfStatus;
    }

    /**
     * Boxed Integer, so it is null when unset, and unboxing it into an int then throws
     * NullPointerException.
     */
    public Integer getRepeatFlag() {
        return repeatFlag;
    }

    /**
     * No setter checks its argument; passing null clears the field, and equals then treats it as
     * matching only another null.
     */
    public void setDealNoticeId(final Long dealNoticeId) {
        this.dealNoticeId = dealNoticeId;
    }

    public void setDealNoticeItemId(final Long dealNoticeItemId) {
        this.dealNoticeItemId = dealNoticeItemId;
    }

    public void setDealConfirmId(final Long dealConfirmId) {
        this.dealConfirmId = dealConfirmId;
    }

    public void setDealConfirmItemId(final Long dealConfirmItemId) {
        this.dealConfirmItemId = dealConfirmItemId;
    }

    public void setQuoteId(final Long quoteId) {
        this.quoteId = quoteId;
    }

    public void setQuoteItemId(final Long quoteItemId) {
        this.quoteItemId = quoteItemId;
    }

    public void setAttNameStr(final String attNameStr) {
        this.attNameStr = attNameStr;
    }

    /**
     * Keeps the caller's list object rather than a copy, and leaves orderNoStr unchanged.
     */
    public void setOrderNoList(final List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    public void setOrderNoStr(final String orderNoStr) {
        this.orderNoStr = orderNoStr;
    }

    public void setSeqNumber(final Integer seqNumber) {
        this.seqNumber = seqNumber;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setConfirmRemark(final String confirmRemark) {
        this.confirmRemark = confirmRemark;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    /**
     * Any string is accepted, including an empty one; equals compares it case-sensitively through
     * String.equals.
     */
    public void setPutSelfStatus(final String putSelfStatus) {
        this.putSelfStatus = putSelfStatus;
    }

    public void setRepeatFlag(final Integer repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    /**
     * Returns true only when the other object is this class or a subclass whose canEqual accepts
     * this one, and all sixteen declared fields match. For each field two nulls match and null
     * against a value does not, and the first mismatch returns false at once. Long fields compare
     * by value, so two distinct Long objects holding 5 match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquiryExecuteQuotePlanItemBO)) return false;
        final EnquiryExecuteQuotePlanItemBO other = (EnquiryExecuteQuotePlanItemBO) o;
        // Asking the other object rather than this one keeps equality symmetric: a subclass that
        // narrows canEqual to its own type makes the comparison false in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$dealNoticeId = this.getDealNoticeId();
        final Object other$dealNoticeId = other.getDealNoticeId();
        if (this$dealNoticeId == null ? other$dealNoticeId != null : !this$dealNoticeId.equals(other$dealNoticeId))
            return false;
        final Object this$dealNoticeItemId = this.getDealNoticeItemId();
        final Object other$dealNoticeItemId = other.getDealNoticeItemId();
        if (this$dealNoticeItemId == null ? other$dealNoticeItemId != null : !this$dealNoticeItemId.equals(other$dealNoticeItemId))
            return false;
        final Object this$dealConfirmId = this.getDealConfirmId();
        final Object other$dealConfirmId = other.getDealConfirmId();
        if (this$dealConfirmId == null ? other$dealConfirmId != null : !this$dealConfirmId.equals(other$dealConfirmId))
            return false;
        final Object this$dealConfirmItemId = this.getDealConfirmItemId();
        final Object other$dealConfirmItemId = other.getDealConfirmItemId();
        if (this$dealConfirmItemId == null ? other$dealConfirmItemId != null : !this$dealConfirmItemId.equals(other$dealConfirmItemId))
            return false;
        final Object this$quoteId = this.getQuoteId();
        final Object other$quoteId = other.getQuoteId();
        if (this$quoteId == null ? other$quoteId != null : !this$quoteId.equals(other$quoteId)) return false;
        final Object this$quoteItemId = this.getQuoteItemId();
        final Object other$quoteItemId = other.getQuoteItemId();
        if (this$quoteItemId == null ? other$quoteItemId != null : !this$quoteItemId.equals(other$quoteItemId))
            return false;
        final Object this$attNameStr = this.getAttNameStr();
        final Object other$attNameStr = other.getAttNameStr();
        if (this$attNameStr == null ? other$attNameStr != null : !this$attNameStr.equals(other$attNameStr))
            return false;
        // List.equals compares element by element, so the same order numbers in a different order
        // make two lines unequal.
        final Object this$orderNoList = this.getOrderNoList();
        final Object other$orderNoList = other.getOrderNoList();
        if (this$orderNoList == null ? other$orderNoList != null : !this$orderNoList.equals(other$orderNoList))
            return false;
        final Object this$orderNoStr = this.getOrderNoStr();
        final Object other$orderNoStr = other.getOrderNoStr();
        if (this$orderNoStr == null ? other$orderNoStr != null : !this$orderNoStr.equals(other$orderNoStr))
            return false;
        final Object this$seqNumber = this.getSeqNumber();
        final Object other$seqNumber = other.getSeqNumber();
        if (this$seqNumber == null ? other$seqNumber != null : !this$seqNumber.equals(other$seqNumber)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$confirmRemark = this.getConfirmRemark();
        final Object other$confirmRemark = other.getConfirmRemark();
        if (this$confirmRemark == null ? other$confirmRemark != null : !this$confirmRemark.equals(other$confirmRemark))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$putSelfStatus = this.getPutSelfStatus();
        final Object other$putSelfStatus = other.getPutSelfStatus();
        if (this$putSelfStatus == null ? other$putSelfStatus != null : !this$putSelfStatus.equals(other$putSelfStatus))
            return false;
        final Object this$repeatFlag = this.getRepeatFlag();
        final Object other$repeatFlag = other.getRepeatFlag();
        if (this$repeatFlag == null ? other$repeatFlag != null : !this$repeatFlag.equals(other$repeatFlag))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields must override this to test for its own type; otherwise an
     * instance of this class and one of the subclass can compare equal on these sixteen fields
     * alone.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteQuotePlanItemBO;
    }

    @Override
    public int hashCode() {
        // Folds the sixteen fields in the same order equals checks them, multiplying by 59 and
        // adding each field's hash, or 43 for null, with int overflow wrapping silently. For
        // example, dealNoticeId 5 gives 1*59+5 = 64, because Long.hashCode of a small non-negative
        // value is the value itself. A null dealNoticeItemId next gives 64*59+43 = 3819.
        final int PRIME = 59;
        int result = 1;
        final Object $dealNoticeId = this.getDealNoticeId();
        result = result * PRIME + ($dealNoticeId == null ? 43 : $dealNoticeId.hashCode());
        final Object $dealNoticeItemId = this.getDealNoticeItemId();
        result = result * PRIME + ($dealNoticeItemId == null ? 43 : $dealNoticeItemId.hashCode());
        final Object $dealConfirmId = this.getDealConfirmId();
        result = result * PRIME + ($dealConfirmId == null ? 43 : $dealConfirmId.hashCode());
        final Object $dealConfirmItemId = this.getDealConfirmItemId();
        result = result * PRIME + ($dealConfirmItemId == null ? 43 : $dealConfirmItemId.hashCode());
        final Object $quoteId = this.getQuoteId();
        result = result * PRIME + ($quoteId == null ? 43 : $quoteId.hashCode());
        final Object $quoteItemId = this.getQuoteItemId();
        result = result * PRIME + ($quoteItemId == null ? 43 : $quoteItemId.hashCode());
        final Object $attNameStr = this.getAttNameStr();
        result = result * PRIME + ($attNameStr == null ? 43 : $attNameStr.hashCode());
        // List.hashCode depends on both the content and the order of the elements, which matches
        // the ordered comparison in equals.
        final Object $orderNoList = this.getOrderNoList();
        result = result * PRIME + ($orderNoList == null ? 43 : $orderNoList.hashCode());
        final Object $orderNoStr = this.getOrderNoStr();
        result = result * PRIME + ($orderNoStr == null ? 43 : $orderNoStr.hashCode());
        final Object $seqNumber = this.getSeqNumber();
        result = result * PRIME + ($seqNumber == null ? 43 : $seqNumber.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $confirmRemark = this.getConfirmRemark();
        result = result * PRIME + ($confirmRemark == null ? 43 : $confirmRemark.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $putSelfStatus = this.getPutSelfStatus();
        result = result * PRIME + ($putSelfStatus == null ? 43 : $putSelfStatus.hashCode());
        final Object $repeatFlag = this.getRepeatFlag();
        result = result * PRIME + ($repeatFlag == null ? 43 : $repeatFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints both orderNoList and orderNoStr, the list through its own toString as bracketed
        // elements, with nulls shown as null and the remark texts shown in full.
        return "EnquiryExecuteQuotePlanItemBO(dealNoticeId=" + this.getDealNoticeId() + ", dealNoticeItemId=" + this.getDealNoticeItemId() + ", dealConfirmId=" + this.getDealConfirmId() + ", dealConfirmItemId=" + this.getDealConfirmItemId() + ", quoteId=" + this.getQuoteId() + ", quoteItemId=" + this.getQuoteItemId() + ", attNameStr=" + this.getAttNameStr() + ", orderNoList=" + this.getOrderNoList() + ", orderNoStr=" + this.getOrderNoStr() + ", seqNumber=" + this.getSeqNumber() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", confirmRemark=" + this.getConfirmRemark() + ", remarks=" + this.getRemarks() + ", putSelfStatus=" + this.getPutSelfStatus() + ", repeatFlag=" + this.getRepeatFlag() + ")";
    }
}
