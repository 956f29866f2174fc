/*
 * Holds the result of checking which operation buttons may be used: the buttons to show, a bidding
 * type, a set of failure counters, a result code and two lists of order numbers. Each setter
 * stores exactly what it is given and each getter hands back the stored reference, with no checks
 * or copies in between. equals, hashCode and toString read every field through its getter, in
 * declaration order. For equality to stay symmetric, equals and canEqual have to work as a pair.
 * hashCode must use the same eleven fields as equals.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import java.util.List;

/**
 * 响应参数
 */
public class EnquiryCheckOptBtnUseableRspBO extends EnquiryRspBO {
    /**
     * Changing this value stops instances serialized under the old value from being deserialized.
     */
    private static final long serialVersionUID = 2023090131231784902L;
    /**
     * 展示按钮列表
     */
    private List<Integer> showBtnList;
    /**
     * Byte.equals compares the numeric value, so two responses with the same bidding type match
     * even when they hold different Byte objects.
     */
    private Byte biddingType;

    /***
     * 失败数目统计
     * 判断项目是否不存在个数
     */
    private Integer noProjectCount;
    /**
     * These counters are boxed and stay null until set, like noProjectCount. Code that unboxes
     * them to int has to handle null first.
     */
    private Integer busiTypeFailCount;
    /**
     * 没有业务类型的明细数目
     */
    private Integer noBusiTypeCount;
    /**
     * Nothing in this class ties any count to the length of orderNoList or to any other field, so
     * each counter is only what the caller set, and that may be null or negative.
     */
    private Integer biddingTypeFailCount;
    private Integer supplierFailCount;
    private Integer executeSatusFailCount;
    /**
     * Integer.equals compares values, so a result of 0 held in two separate Integer objects still
     * counts as equal in equals.
     */
    private Integer result;

    /**
     * These two lists have package access rather than private, so code in this package can reach
     * them without the setters. equals, hashCode and toString still read them through the getters.
     */
    List<String> orderNoList;
    /**
     * Like orderNoList, this list is compared order-sensitively, and a null list never equals an
     * empty one: null against [] makes two responses unequal.
     */
    List<String> cnErpOrderNoList;

    /**
     * The stored list itself is returned. Adding to it changes this response's hashCode, which can
     * strand the response if it is a key in a hash-based collection.
     */
    public List<Integer> getShowBtnList() {
        return showBtnList;
    }

    public Byte getBiddingType() {
        return biddingType;
    }

    public Integer getNoProjectCount() {
        return noProjectCount;
    }

    public Integer getBusiTypeFailCount() {
        return busiTypeFailCount;
    }

    public Integer getBiddingTypeFailCount() {
        return biddingTypeFailCount;
    }

    public Integer getSupplierFailCount() {
        return supplierFailCount;
    }

    public Integer getExecuteSatusFailCount() {
        return executeSatusFailCount;
    }

    public Integer getResult() {
        return result;
    }

    public List<String> getOrderNoList() {
        return orderNoList;
    }

    public List<String> getCnErpOrderNoList() {
        return cnErpOrderNoList;
    }

    /**
     * The caller's list is kept without a copy, so the caller's later changes to that list show up
     * in this response.
     */
    public void setShowBtnList(List<Integer> showBtnList) {
        this.showBtnList = showBtnList;
    }

    public void setBiddingType(Byte biddingType) {
        this.biddingType = biddingType;
    }

    public void setNoProjectCount(Integer noProjectCount) {
        this.noProjectCount = noProjectCount;
    }

    public void setBusiTypeFailCount(Integer busiTypeFailCount) {
        this.busiTypeFailCount = busiTypeFailCount;
    }

    /**
     * Although declared among the setters, noBusiTypeCount is the fifth field that equals,
     * hashCode and toString read, right after busiTypeFailCount.
     */
    public Integer getNoBusiTypeCount() {
        return noBusiTypeCount;
    }

    public void setNoBusiTypeCount(Integer noBusiTypeCount) {
        this.noBusiTypeCount = noBusiTypeCount;
    }

    public void setBiddingTypeFailCount(Integer biddingTypeFailCount) {
        this.biddingTypeFailCount = biddingTypeFailCount;
    }

    public void setSupplierFailCount(Integer supplierFailCount) {
        this.supplierFailCount = supplierFailCount;
    }

    public void setExecuteSatusFailCount(Integer executeSatusFailCount) {
        this.executeSatusFailCount = executeSatusFailCount;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setOrderNoList(List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }


    public void setCnErpOrderNoList(List<String> cnErpOrderNoList) {
        this.cnErpOrderNoList = cnErpOrderNoList;
    }

    /**
     * Compares all eleven fields declared here and nothing inherited from EnquiryRspBO, so two
     * responses that are equal here can still differ in base-class fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without dereferencing
        // anything.
        if (!(o instanceof EnquiryCheckOptBtnUseableRspBO)) return false;
        final EnquiryCheckOptBtnUseableRspBO other = (EnquiryCheckOptBtnUseableRspBO) o;
        // Asking the other object as well keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        // Fields are checked one at a time in declaration order, and the first mismatch returns
        // false at once.
        final Object this$showBtnList = this.getShowBtnList();
        final Object other$showBtnList = other.getShowBtnList();
        // Two nulls count as equal and null against a value counts as unequal. When this side is
        // non-null, the comparison is left to the value's own equals.
        if (this$showBtnList == null ? other$showBtnList != null : !this$showBtnList.equals(other$showBtnList))
            return false;
        final Object this$biddingType = this.getBiddingType();
        final Object other$biddingType = other.getBiddingType();
        if (this$biddingType == null ? other$biddingType != null : !this$biddingType.equals(other$biddingType))
            return false;
        final Object this$noProjectCount = this.getNoProjectCount();
        final Object other$noProjectCount = other.getNoProjectCount();
        if (this$noProjectCount == null ? other$noProjectCount != null : !this$noProjectCount.equals(other$noProjectCount))
            return false;
        final Object this$busiTypeFailCount = this.getBusiTypeFailCount();
        final Object other$busiTypeFailCount = other.getBusiTypeFailCount();
        if (this$busiTypeFailCount == null ? other$busiTypeFailCount != null : !this$busiTypeFailCount.equals(other$busiTypeFailCount))
            return false;
        final Object this$noBusiTypeCount = this.getNoBusiTypeCount();
        final Object other$noBusiTypeCount = other.getNoBusiTypeCount();
        if (this$noBusiTypeCount == null ? other$noBusiTypeCount != null : !this$noBusiTypeCount.equals(other$noBusiTypeCount))
            return false;
        final Object this$biddingTypeFailCount = this.getBiddingTypeFailCount();
        final Object other$biddingTypeFailCount = other.getBiddingTypeFailCount();
        if (this$biddingTypeFailCount == null ? other$biddingTypeFailCount != null : !this$biddingTypeFailCount.equals(other$biddingTypeFailCount))
            return false;
        final Object this$supplierFailCount = this.getSupplierFailCount();
        final Object other$supplierFailCount = other.getSupplierFailCount();
        if (this$supplierFailCount == null ? other$supplierFailCount != null : !this$supplierFailCount.equals(other$supplierFailCount))
            return false;
        final Object this$executeSatusFailCount = this.getExecuteSatusFailCount();
        final Object other$executeSatusFailCount = other.getExecuteSatusFailCount();
        if (this$executeSatusFailCount == null ? other$executeSatusFailCount != null : !this$executeSatusFailCount.equals(other$executeSatusFailCount))
            return false;
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        // This is the field, read through its getter. In this method nothing shadows it, unlike
        // hashCode's local of the same name.
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
        final Object this$orderNoList = this.getOrderNoList();
        final Object other$orderNoList = other.getOrderNoList();
        // Order-sensitive: the same order numbers in a different sequence make the responses
        // unequal.
        if (this$orderNoList == null ? other$orderNoList != null : !this$orderNoList.equals(other$orderNoList))
            return false;
        final Object this$cnErpOrderNoList = this.getCnErpOrderNoList();
        final Object other$cnErpOrderNoList = other.getCnErpOrderNoList();
        // Reaching the end means all eleven fields matched.
        if (this$cnErpOrderNoList == null ? other$cnErpOrderNoList != null : !this$cnErpOrderNoList.equals(other$cnErpOrderNoList))
            return false;
        return true;
    }

    /**
     * A subclass that overrides equals with extra fields should also override this method to
     * accept only its own type, otherwise the check inside equals cannot keep equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EnquiryCheckOptBtnUseableRspBO;
    }

    /**
     * The local result shadows the field of the same name, which is why the field is read through
     * getResult(). Renaming either one must keep the two apart. With eleven multiply-by-59 steps the
     * int wraps on overflow, which Java allows and equal objects still hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $showBtnList = this.getShowBtnList();
        // The order of these steps matters. Swapping two fields gives different hash codes for the
        // same data.
        result = result * PRIME + ($showBtnList == null ? 43 : $showBtnList.hashCode());
        final Object $biddingType = this.getBiddingType();
        result = result * PRIME + ($biddingType == null ? 43 : $biddingType.hashCode());
        final Object $noProjectCount = this.getNoProjectCount();
        result = result * PRIME + ($noProjectCount == null ? 43 : $noProjectCount.hashCode());
        final Object $busiTypeFailCount = this.getBusiTypeFailCount();
        result = result * PRIME + ($busiTypeFailCount == null ? 43 : $busiTypeFailCount.hashCode());
        final Object $noBusiTypeCount = this.getNoBusiTypeCount();
        result = result * PRIME + ($noBusiTypeCount == null ? 43 : $noBusiTypeCount.hashCode());
        final Object $biddingTypeFailCount = this.getBiddingTypeFailCount();
        // With every field null, result is 1244954382 before this step. That times 59 plus 43 is
        // 73452308581, which wraps to 437864549.
        result = result * PRIME + ($biddingTypeFailCount == null ? 43 : $biddingTypeFailCount.hashCode());
        final Object $supplierFailCount = this.getSupplierFailCount();
        result = result * PRIME + ($supplierFailCount == null ? 43 : $supplierFailCount.hashCode());
        final Object $executeSatusFailCount = this.getExecuteSatusFailCount();
        result = result * PRIME + ($executeSatusFailCount == null ? 43 : $executeSatusFailCount.hashCode());
        final Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        final Object $orderNoList = this.getOrderNoList();
        // List.hashCode depends on element order, which matches the order-sensitive list check in
        // equals.
        result = result * PRIME + ($orderNoList == null ? 43 : $orderNoList.hashCode());
        final Object $cnErpOrderNoList = this.getCnErpOrderNoList();
        result = result * PRIME + ($cnErpOrderNoList == null ? 43 : $cnErpOrderNoList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The lists print through their own toString, a null field prints as "null", and only the
        // fields declared here are included.
        return "EnquiryCheckOptBtnUseableRspBO(showBtnList=" + this.getShowBtnList() + ", biddingType=" + this.getBiddingType() + ", noProjectCount=" + this.getNoProjectCount() + ", busiTypeFailCount=" + this.getBusiTypeFailCount() + ", noBusiTypeCount=" + this.getNoBusiTypeCount() + ", biddingTypeFailCount=" + this.getBiddingTypeFailCount() + ", supplierFailCount=" + this.getSupplierFailCount() + ", executeSatusFailCount=" + this.getExecuteSatusFailCount() + ", result=" + this.getResult() + ", orderNoList=" + this.getOrderNoList() + ", cnErpOrderNoList=" + this.getCnErpOrderNoList() + ")";
    }
}
