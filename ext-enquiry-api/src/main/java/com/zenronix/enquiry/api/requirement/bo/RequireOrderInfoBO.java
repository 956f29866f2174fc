/*
 * Holds one row of purchase-plan data as a plain bean with identifiers, display names, status
 * codes paired with their names, a budget, dates kept as text and two Y/N flags. Callers fill it
 * through the setters and read it back through the getters. When fastjson writes it to JSON, four
 * of the Long ids are written as strings. No method checks or derives anything, so every field
 * starts as null and keeps whatever a caller last set.
 */
package com.zenronix.enquiry.api.requirement.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field is a Long, Integer, String or BigDecimal, and all of these are Serializable, so Java
 * serialization of the bean's own fields needs no custom handling.
 */
public class RequireOrderInfoBO implements Serializable {
    /**
     * ToStringSerializer makes fastjson write the id as a JSON string. For example,
     * 9007199254740993 is sent as "9007199254740993"; as a JSON number, a JavaScript client would
     * round it to 9007199254740992, because doubles hold integers exactly only up to 2^53.
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private java.lang.Long planId;
    private java.lang.String planName;
    private java.lang.String planCode;
    @JSONField(serializeUsing= ToStringSerializer.class)
    private java.lang.Long purchaseAccount;
    private java.lang.String purchaseAccountName;
    /**
     * This numeric code has its readable form in purchaseMethodName. Nothing here keeps the two in
     * step, so a caller that changes one must also set the other.
     */
    private java.lang.Integer purchaseMethod;
    private java.lang.String purchaseMethodName;
    /**
     * The same pairing applies to docStatusName, which is set on its own and is never looked up
     * from docStatus here.
     */
    private java.lang.Integer docStatus;
    private java.lang.String docStatusName;
    @JSONField(serializeUsing= ToStringSerializer.class)
    private java.lang.Long operId;
    //询价单Id
    @JSONField(serializeUsing= ToStringSerializer.class)
    private java.lang.Long inquiryId;
    private java.lang.String operName;
    /**
     * BigDecimal keeps the budget exact. toString prints it with BigDecimal.toString, so a value
     * built from "1E+3" shows as 1E+3, not 1000.
     */
    private java.math.BigDecimal budgetAmount;
    /**
     * Dates are plain strings that are never parsed or format-checked here. Comparing or sorting
     * them depends entirely on the text the caller supplies.
     */
    private java.lang.String createDate;
    private java.lang.String inquireCreateDate;
    // 采购计划审批时间
    private java.lang.String planApproveDate;
    // 是否有询价单标志（Y有，N没有）
    private java.lang.String hadIqrOrderFlag;
    // 是否显示结束按钮(Y:显示、N：不显示)
    private java.lang.String isShowCloseFlag;
    // 用途单位
    private Long planUnit;
    // 用途单位名称
    private String planUnitName;

    /**
     * planUnit is a Long, but unlike planId, purchaseAccount, operId and inquiryId it has no
     * ToStringSerializer, so fastjson writes it as a JSON number.
     */
    public Long getPlanUnit() {
        return planUnit;
    }

    public void setPlanUnit(Long planUnit) {
        this.planUnit = planUnit;
    }

    public String getPlanUnitName() {
        return planUnitName;
    }

    public void setPlanUnitName(String planUnitName) {
        this.planUnitName = planUnitName;
    }

    /**
     * This flag and hadIqrOrderFlag are plain strings. Nothing restricts them to Y or N, and null
     * is stored as null, so readers must handle any other value themselves.
     */
    public String getIsShowCloseFlag() {
        return isShowCloseFlag;
    }

    public void setIsShowCloseFlag(String isShowCloseFlag) {
        this.isShowCloseFlag = isShowCloseFlag;
    }

    public java.lang.String getHadIqrOrderFlag() {
        return hadIqrOrderFlag;
    }

    public void setHadIqrOrderFlag(java.lang.String hadIqrOrderFlag) {
        this.hadIqrOrderFlag = hadIqrOrderFlag;
    }

    public java.lang.String getInquireCreateDate() {
        return inquireCreateDate;
    }

    public void setInquireCreateDate(java.lang.String inquireCreateDate) {
        this.inquireCreateDate = inquireCreateDate;
    }

    public java.lang.String getPlanApproveDate() {
        return planApproveDate;
    }

    public void setPlanApproveDate(java.lang.String planApproveDate) {
        this.planApproveDate = planApproveDate;
    }

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public Long getPurchaseAccount() {
        return purchaseAccount;
    }

    public void setPurchaseAccount(Long purchaseAccount) {
        this.purchaseAccount = purchaseAccount;
    }

    public String getPurchaseAccountName() {
        return purchaseAccountName;
    }

    public void setPurchaseAccountName(String purchaseAccountName) {
        this.purchaseAccountName = purchaseAccountName;
    }

    public Integer getPurchaseMethod() {
        return purchaseMethod;
    }

    public void setPurchaseMethod(Integer purchaseMethod) {
        this.purchaseMethod = purchaseMethod;
    }

    public String getPurchaseMethodName() {
        return purchaseMethodName;
    }

    public void setPurchaseMethodName(String purchaseMethodName) {
        this.purchaseMethodName = purchaseMethodName;
    }

    public Integer getDocStatus() {
        return docStatus;
    }

    public void setDocStatus(Integer docStatus) {
        this.docStatus = docStatus;
    }

    public String getDocStatusName() {
        return docStatusName;
    }

    public void setDocStatusName(String docStatusName) {
        this.docStatusName = docStatusName;
    }

    public Long getOperId() {
        return operId;
    }

    public void setOperId(Long operId) {
        this.operId = operId;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public BigDecimal getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(BigDecimal budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating all twenty fields. Strings are wrapped in single
        // quotes, so a null name prints as 'null' and looks the same as the literal text null. A
        // null number prints as null without quotes.
        return "RequireOrderInfoBO{" +
                "planId=" + planId +
                ", planName='" + planName + '\'' +
                ", planCode='" + planCode + '\'' +
                ", purchaseAccount=" + purchaseAccount +
                ", purchaseAccountName='" + purchaseAccountName + '\'' +
                ", purchaseMethod=" + purchaseMethod +
                ", purchaseMethodName='" + purchaseMethodName + '\'' +
                ", docStatus=" + docStatus +
                ", docStatusName='" + docStatusName + '\'' +
                ", operId=" + operId +
                ", inquiryId=" + inquiryId +
                ", operName='" + operName + '\'' +
                ", budgetAmount=" + budgetAmount +
                ", createDate='" + createDate + '\'' +
                ", inquireCreateDate='" + inquireCreateDate + '\'' +
                ", planApproveDate='" + planApproveDate + '\'' +
                ", hadIqrOrderFlag='" + hadIqrOrderFlag + '\'' +
                ", isShowCloseFlag='" + isShowCloseFlag + '\'' +
                ", planUnit=" + planUnit +
                ", planUnitName='" + planUnitName + '\'' +
                '}';
    }
}
