/*
 * Holds an execution id, two type codes as strings, a list of supplier quote headers, a list of
 * supplier quote line items and a whole-order flag in one mutable bean on top of EnquiryReqBO.
 * Callers set each value and read it back unchanged, and this class neither validates the values
 * nor links the two lists to each other. Equality and hashing cover exactly the six fields
 * declared here, in declaration order, and toString prints the same six.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

/**
 * 询价单售价能力计算查询条件
 **/
public class QryExceptPriceReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 2022923761063859501L;

    // 执行id
    private Long executeId;
    // 处理类型
    private String confirmDealType;
    // 执行方式
    private String executeType;
    // 供应商报价
    private List<SupQuoteBO> supQuoteList;
    // 供应商报价明细
    private List<SupQuoteItemBO> supQuoteItemList;
    // 是否整单
    private Integer wholeFlag;

    /**
     * A boxed Long that stays null until it is set; unboxing it unchecked throws
     * NullPointerException.
     */
    public Long getExecuteId() {
        return this.executeId;
    }

    public String getConfirmDealType() {
        return this.confirmDealType;
    }

    public String getExecuteType() {
        return this.executeType;
    }

    /**
     * Returns the stored list itself, which starts null. Callers must set it before iterating, and
     * changes made through the returned list change this request.
     */
    public List<SupQuoteBO> getSupQuoteList() {
        return this.supQuoteList;
    }

    /**
     * Like supQuoteList, this starts null and is returned by reference. Nothing here checks that
     * its items correspond to entries in supQuoteList.
     */
    public List<SupQuoteItemBO> getSupQuoteItemList() {
        return this.supQuoteItemList;
    }

    /**
     * A boxed Integer, so null means unset and must be checked before unboxing.
     */
    public Integer getWholeFlag() {
        return this.wholeFlag;
    }

    public void setExecuteId(final Long executeId) {
        this.executeId = executeId;
    }

    public void setConfirmDealType(final String confirmDealType) {
        this.confirmDealType = confirmDealType;
    }

    public void setExecuteType(final String executeType) {
        this.executeType = executeType;
    }

    public void setSupQuoteList(final List<SupQuoteBO> supQuoteList) {
        this.supQuoteList = supQuoteList;
    }

    public void setSupQuoteItemList(final List<SupQuoteItemBO> supQuoteItemList) {
        this.supQuoteItemList = supQuoteItemList;
    }

    public void setWholeFlag(final Integer wholeFlag) {
        this.wholeFlag = wholeFlag;
    }

    /**
     * Value equality over the six declared fields in declaration order, stopping at the first
     * mismatch. super.equals is not called, so inherited EnquiryReqBO fields play no part here.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof QryExceptPriceReqBO)) {
            return false;
        } else {
            QryExceptPriceReqBO other = (QryExceptPriceReqBO)o;
            // Asks the other object whether it accepts this one, which lets a subclass that
            // narrows canEqual keep equality symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$executeId = this.getExecuteId();
                Object other$executeId = other.getExecuteId();
                if (this$executeId == null) {
                    if (other$executeId != null) {
                        return false;
                    }
                } else if (!this$executeId.equals(other$executeId)) {
                    return false;
                }

                // The labelled block is the inverted form of the same null-safe test: a match
                // breaks out, and a mismatch reaches return false.
                label65: {
                    Object this$confirmDealType = this.getConfirmDealType();
                    Object other$confirmDealType = other.getConfirmDealType();
                    if (this$confirmDealType == null) {
                        if (other$confirmDealType == null) {
                            break label65;
                        }
                    } else if (this$confirmDealType.equals(other$confirmDealType)) {
                        break label65;
                    }

                    return false;
                }

                Object this$executeType = this.getExecuteType();
                Object other$executeType = other.getExecuteType();
                if (this$executeType == null) {
                    if (other$executeType != null) {
                        return false;
                    }
                } else if (!this$executeType.equals(other$executeType)) {
                    return false;
                }

                // Both quote lists compare element by element in order, so the same quotes in a
                // different order make two requests unequal. Each pair is decided by the element
                // class's own equals.
                Object this$supQuoteList = this.getSupQuoteList();
                Object other$supQuoteList = other.getSupQuoteList();
                if (this$supQuoteList == null) {
                    if (other$supQuoteList != null) {
                        return false;
                    }
                } else if (!this$supQuoteList.equals(other$supQuoteList)) {
                    return false;
                }

                Object this$supQuoteItemList = this.getSupQuoteItemList();
                Object other$supQuoteItemList = other.getSupQuoteItemList();
                if (this$supQuoteItemList == null) {
                    if (other$supQuoteItemList != null) {
                        return false;
                    }
                } else if (!this$supQuoteItemList.equals(other$supQuoteItemList)) {
                    return false;
                }

                Object this$wholeFlag = this.getWholeFlag();
                Object other$wholeFlag = other.getWholeFlag();
                if (this$wholeFlag == null) {
                    if (other$wholeFlag != null) {
                        return false;
                    }
                } else if (!this$wholeFlag.equals(other$wholeFlag)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Accepts this class and any subclass; a subclass with extra fields should override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof QryExceptPriceReqBO;
    }

    /**
     * Starts at 1 rather than from a superclass hash, matching equals, which ignores inherited
     * fields. With every field null the result goes 1*59+43 = 102, then 102*59+43 = 6061, and so
     * on through six steps, with int overflow wrapping silently.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $executeId = this.getExecuteId();
        result = result * 59 + ($executeId == null ? 43 : $executeId.hashCode());
        Object $confirmDealType = this.getConfirmDealType();
        result = result * 59 + ($confirmDealType == null ? 43 : $confirmDealType.hashCode());
        Object $executeType = this.getExecuteType();
        result = result * 59 + ($executeType == null ? 43 : $executeType.hashCode());
        Object $supQuoteList = this.getSupQuoteList();
        // List hashes depend on element order, so reordering quotes changes the result, consistent
        // with equals.
        result = result * 59 + ($supQuoteList == null ? 43 : $supQuoteList.hashCode());
        Object $supQuoteItemList = this.getSupQuoteItemList();
        result = result * 59 + ($supQuoteItemList == null ? 43 : $supQuoteItemList.hashCode());
        Object $wholeFlag = this.getWholeFlag();
        result = result * 59 + ($wholeFlag == null ? 43 : $wholeFlag.hashCode());
        return result;
    }

    /**
     * Prints the six declared fields only, and the nested lists appear through their elements' own
     * toString.
     */
    public String toString() {
        return "QryExceptPriceReqBO(executeId=" + this.getExecuteId() + ", confirmDealType=" + this.getConfirmDealType() + ", executeType=" + this.getExecuteType() + ", supQuoteList=" + this.getSupQuoteList() + ", supQuoteItemList=" + this.getSupQuoteItemList() + ", wholeFlag=" + this.getWholeFlag() + ")";
    }
}
