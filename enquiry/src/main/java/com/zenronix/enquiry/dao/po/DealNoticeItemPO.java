/*
 * Holds one line item of a deal notice as a mutable record. It carries the IDs that tie the item
 * to its notice, deal confirmation, execution, quote and sourcing-plan rows, along with quantity,
 * price, amount, delivery promise, statuses, a delete marker, and supplier and demand-unit
 * details. Every accessor reads or writes its own field directly, with no validation and no state
 * shared between fields. setExecuteStatus is the only setter that alters its input: it trims it.
 * The class never links the amount to quantity times price, or the single execute-item ID to the
 * ID list, so any such consistency comes from whoever fills it.
 */
package com.zenronix.enquiry.dao.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so every field starts as null until a setter
 * runs, including the boxed numbers, the dates and the ID list. equals and hashCode are inherited
 * from Object, so two items holding identical IDs are still distinct keys in a set or map.
 */
public class DealNoticeItemPO {
    //交易通知单明细ID
    private Long dealNoticeItemId;

    //交易通知单ID
    private Long dealNoticeId;

    //交易确认单ID
    private Long dealConfirmId;

    //执行表主表ID
    private Long executeId;

    //报价单主表ID
    private Long quoteId;

    //寻源方案主表ID
    private Long planId;

    //交易确认单明细ID
    private Long dealConfirmItemId;

    //报价明细ID
    private Long quoteItemId;

    //报价方案明细ID
    private Long quotePackId;

    //寻源方案明细ID
    private Long packId;

    //执行表明细ID
    private Long executeItemId;
    //执行表明细ID列表
    private List<Long>executeItemIdList;

    //计划明细表ID
    private Long planDetailId;

    //交易数量
    private BigDecimal dealNumbers;

    //交易单价
    private BigDecimal dealPrice;

    //交易金额
    private BigDecimal dealMoney;

    //承诺送货周期(天数)
    private Integer promiseDeliveryDays;

    //承诺送货时间
    private Date promiseDeliveryTime;

    //生成执行单状态
    private String executeStatus;

    //删除标记
    private Byte deleteFlag;
    /**
     * 报价单有效期
     */
    private Date quotedEffectiveTime;
    //供应商名称
    private String supplierName;
    //需求单位名称
    private String demandOrgName;
    //需求单位ID
    private String demandOrgId;
    //供应商ID
    private Long supplierId;

    /**
     * demandOrgId is a String while supplierId and every other ID here is a Long, so code that
     * compares or copies these IDs cannot treat them as one numeric type.
     */
    public String getDemandOrgId() {
        return demandOrgId;
    }

    public void setDemandOrgId(String demandOrgId) {
        this.demandOrgId = demandOrgId;
    }

    public String getDemandOrgName() {
        return demandOrgName;
    }

    public void setDemandOrgName(String demandOrgName) {
        this.demandOrgName = demandOrgName;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
    /**
     * 确认单的状态
     */
    private String dealBillStatus;

    /**
     * Each ID getter returns a boxed Long that may be null, so unboxing it to a long without a
     * check throws NullPointerException.
     */
    public Long getDealNoticeItemId() {
        return dealNoticeItemId;
    }

    public void setDealNoticeItemId(Long dealNoticeItemId) {
        this.dealNoticeItemId = dealNoticeItemId;
    }

    public Long getDealConfirmId() {
        return dealConfirmId;
    }

    public void setDealConfirmId(Long dealConfirmId) {
        this.dealConfirmId = dealConfirmId;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public void setExecuteId(Long executeId) {
        this.executeId = executeId;
    }

    public Long getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(Long quoteId) {
        this.quoteId = quoteId;
    }

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public Long getDealConfirmItemId() {
        return dealConfirmItemId;
    }

    public void setDealConfirmItemId(Long dealConfirmItemId) {
        this.dealConfirmItemId = dealConfirmItemId;
    }

    public Long getQuoteItemId() {
        return quoteItemId;
    }

    public void setQuoteItemId(Long quoteItemId) {
        this.quoteItemId = quoteItemId;
    }

    public Long getQuotePackId() {
        return quotePackId;
    }

    public void setQuotePackId(Long quotePackId) {
        this.quotePackId = quotePackId;
    }

    public Long getPackId() {
        return packId;
    }

    public void setPackId(Long packId) {
        this.packId = packId;
    }

    public Long getExecuteItemId() {
        return executeItemId;
    }

    public void setExecuteItemId(Long executeItemId) {
        this.executeItemId = executeItemId;
    }

    public Long getPlanDetailId() {
        return planDetailId;
    }

    public void setPlanDetailId(Long planDetailId) {
        this.planDetailId = planDetailId;
    }

    /**
     * Quantity, price and amount are stored independently: setting a quantity of 10 and a price of
     * 2.5 leaves dealMoney as it was, and nothing here sets it to 25.
     */
    public BigDecimal getDealNumbers() {
        return dealNumbers;
    }

    public void setDealNumbers(BigDecimal dealNumbers) {
        this.dealNumbers = dealNumbers;
    }

    public BigDecimal getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(BigDecimal dealPrice) {
        this.dealPrice = dealPrice;
    }

    public BigDecimal getDealMoney() {
        return dealMoney;
    }

    public void setDealMoney(BigDecimal dealMoney) {
        this.dealMoney = dealMoney;
    }

    /**
     * promiseDeliveryDays and promiseDeliveryTime are unrelated in this class, so setting one
     * never recomputes or clears the other.
     */
    public Integer getPromiseDeliveryDays() {
        return promiseDeliveryDays;
    }

    public void setPromiseDeliveryDays(Integer promiseDeliveryDays) {
        this.promiseDeliveryDays = promiseDeliveryDays;
    }

    public Date getPromiseDeliveryTime() {
        return promiseDeliveryTime;
    }

    public void setPromiseDeliveryTime(Date promiseDeliveryTime) {
        this.promiseDeliveryTime = promiseDeliveryTime;
    }

    public String getExecuteStatus() {
        return executeStatus;
    }

    /**
     * Surrounding whitespace is trimmed, so "  1 " is stored as "1" and later equality checks see
     * the bare value. Null is kept as null rather than throwing, and an all-space value becomes
     * the empty string.
     */
    public void setExecuteStatus(String executeStatus) {
        this.executeStatus = executeStatus == null ? null : executeStatus.trim();
    }

    /**
     * deleteFlag is a boxed Byte, so a flag that was never set reads as null rather than zero.
     */
    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Long getDealNoticeId() {
        return dealNoticeId;
    }

    public void setDealNoticeId(Long dealNoticeId) {
        this.dealNoticeId = dealNoticeId;
    }

    public Date getQuotedEffectiveTime() {
        return quotedEffectiveTime;
    }

    public void setQuotedEffectiveTime(Date quotedEffectiveTime) {
        this.quotedEffectiveTime = quotedEffectiveTime;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * object's state.
     */
    public List<Long> getExecuteItemIdList() {
        return executeItemIdList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here. This list and executeItemId are separate, and neither setter updates the other.
     */
    public void setExecuteItemIdList(List<Long> executeItemIdList) {
        this.executeItemIdList = executeItemIdList;
    }

    public String getDealBillStatus() {
        return dealBillStatus;
    }

    /**
     * Unlike setExecuteStatus, this stores the value untrimmed, so padded input keeps its spaces.
     */
    public void setDealBillStatus(String dealBillStatus) {
        this.dealBillStatus = dealBillStatus;
    }
}
