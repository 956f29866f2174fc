/*
 * Holds a request to modify an order built around an inquiry, as a plain mutable bean on top of
 * whatever ReqInfo carries. The fields cover the inquiry's identifiers and titles, plan unit,
 * purchase method, margin amount, quoting, delay and bargaining limits, operator and creator data,
 * supply period, business type codes, and three lists of attachments, goods and invited suppliers.
 * Every field has a getter and a setter with no checks, so any field may be null. equals, hashCode
 * and toString read all 31 fields through the getters in the same order, and equals and hashCode
 * first defer to ReqInfo. The annotation on inquiryId makes fastjson write that Long as a JSON
 * string rather than a number.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description：修改履约单请求报文
 */
public class ModifyRisunExecOrderReqBO extends ReqInfo {
    /**询价ID*/
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;

    /**业务窗口类型*/
    private String busiType;

    /**询价单编号*/
    private String inquiryCode;

    /**询价标题*/
    private String inquiryName;

    /**原询价单标题*/
    private String oldInquiryName;

    /**计划单位*/
    private Long planUnit;

    /**计划单位名称*/
    private String planUnitName;

    /**采购方式*/
    private Integer purchaseMethod;

    /**保证金额*/
    private BigDecimal marginAmount;

    /**限制报价上涨幅度*/
    private String offerIncreaseValue;

    /**报价截止时间限制*/
    private String limitQuoteDate;

    /**报价截止时间*/
    private String quoteEndDate;

    /**延长期限时间限制*/
    private Integer delayLengthTime;

    /**联系人信息*/
    private String contactInfo;

    /**修改人ID*/
    private Long updateOperId;

    /**修改人名称*/
    private String updateOperName;

    /**创建人ID*/
    private Long createUserId;

    /**创建人名称*/
    private String createUserName;

    /**限制议价轮次*/
    private Integer limitBargainNum;

    /**限制议价*/
    private Integer limitBargain;

    /**隐藏价格限制*/
    private Integer hidePrice;

    /**附件信息*/
    private List<InquiryAttachmentBO> attachmentInfoList;

    /**商品信息*/
    private List<GoodsDetailBO> goodsDetailList;

    /**供应商信息*/
    private List<InviteSupplierInfoBO> inviteSupplierList;

    /**备注*/
    private String remarks;

    /**供货日期自*/
    private String supplyTimeStart;

    /**供货日期至*/
    private String supplyTimeEnd;

    /**招标方行业类型code*/
    private String supplySellBusinessTypeCode;

    /**招标方行业类型名称*/
    private String supplySellBusinessTypeName;

    /**标的物类型code*/
    private String businessTypeCode;

    /**标的物类型名称*/
    private String businessTypeName;

    /**
     * Decides equality in stages and returns at the first stage that fails: identity, type, the
     * other side's canEqual, ReqInfo's own equals, and then each of the 31 fields in declaration
     * order. Because the parent check comes before the fields, two requests with identical fields
     * here still differ if ReqInfo's equals says so. Any field added to the class must be added
     * here and in hashCode in the same way, or equal objects could hash differently.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing an object with itself short-circuits to true without reading any field,
        // including the lists.
        if (o == this) return true;
        // A null argument fails instanceof and returns false here, so the cast below never sees
        // null.
        if (!(o instanceof ModifyRisunExecOrderReqBO)) return false;
        final ModifyRisunExecOrderReqBO other = (ModifyRisunExecOrderReqBO) o;
        // Asks the other object, not this one, whether it accepts this type. If a subclass
        // overrides canEqual to demand its own type, comparing a plain instance with that subclass
        // gives false from either side, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Passes the original argument to ReqInfo's equals, so whatever fields ReqInfo compares
        // must also match before any field of this class is read.
        if (!super.equals(o)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        // Each field check follows the same null-safe pattern: two nulls match, one null against a
        // value fails, and otherwise the value's own equals decides. For the Long id, 7L against
        // 7L matches, but 7L against null returns false at once.
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$inquiryCode = this.getInquiryCode();
        final Object other$inquiryCode = other.getInquiryCode();
        if (this$inquiryCode == null ? other$inquiryCode != null : !this$inquiryCode.equals(other$inquiryCode))
            return false;
        final Object this$inquiryName = this.getInquiryName();
        final Object other$inquiryName = other.getInquiryName();
        if (this$inquiryName == null ? other$inquiryName != null : !this$inquiryName.equals(other$inquiryName))
            return false;
        final Object this$oldInquiryName = this.getOldInquiryName();
        final Object other$oldInquiryName = other.getOldInquiryName();
        if (this$oldInquiryName == null ? other$oldInquiryName != null : !this$oldInquiryName.equals(other$oldInquiryName))
            return false;
        final Object this$planUnit = this.getPlanUnit();
        final Object other$planUnit = other.getPlanUnit();
        if (this$planUnit == null ? other$planUnit != null : !this$planUnit.equals(other$planUnit)) return false;
        final Object this$planUnitName = this.getPlanUnitName();
        final Object other$planUnitName = other.getPlanUnitName();
        if (this$planUnitName == null ? other$planUnitName != null : !this$planUnitName.equals(other$planUnitName))
            return false;
        final Object this$purchaseMethod = this.getPurchaseMethod();
        final Object other$purchaseMethod = other.getPurchaseMethod();
        if (this$purchaseMethod == null ? other$purchaseMethod != null : !this$purchaseMethod.equals(other$purchaseMethod))
            return false;
        final Object this$marginAmount = this.getMarginAmount();
        final Object other$marginAmount = other.getMarginAmount();
        // BigDecimal equals is sensitive to scale, so a margin of 1.0 and one of 1.00 make the two
        // requests unequal even though the amounts are numerically the same. hashCode uses
        // BigDecimal's hash in the same way, so the two methods stay consistent.
        if (this$marginAmount == null ? other$marginAmount != null : !this$marginAmount.equals(other$marginAmount))
            return false;
        final Object this$offerIncreaseValue = this.getOfferIncreaseValue();
        final Object other$offerIncreaseValue = other.getOfferIncreaseValue();
        // The price-rise limit is kept as a String, so it compares by text. A value of 5 and a
        // value of 5.0 count as different here.
        if (this$offerIncreaseValue == null ? other$offerIncreaseValue != null : !this$offerIncreaseValue.equals(other$offerIncreaseValue))
            return false;
        final Object this$limitQuoteDate = this.getLimitQuoteDate();
        final Object other$limitQuoteDate = other.getLimitQuoteDate();
        // Both deadline fields are strings that this class never parses, so two values that denote
        // the same moment in different text formats compare unequal.
        if (this$limitQuoteDate == null ? other$limitQuoteDate != null : !this$limitQuoteDate.equals(other$limitQuoteDate))
            return false;
        final Object this$quoteEndDate = this.getQuoteEndDate();
        final Object other$quoteEndDate = other.getQuoteEndDate();
        if (this$quoteEndDate == null ? other$quoteEndDate != null : !this$quoteEndDate.equals(other$quoteEndDate))
            return false;
        final Object this$delayLengthTime = this.getDelayLengthTime();
        final Object other$delayLengthTime = other.getDelayLengthTime();
        if (this$delayLengthTime == null ? other$delayLengthTime != null : !this$delayLengthTime.equals(other$delayLengthTime))
            return false;
        final Object this$contactInfo = this.getContactInfo();
        final Object other$contactInfo = other.getContactInfo();
        if (this$contactInfo == null ? other$contactInfo != null : !this$contactInfo.equals(other$contactInfo))
            return false;
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
            return false;
        final Object this$updateOperName = this.getUpdateOperName();
        final Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$limitBargainNum = this.getLimitBargainNum();
        final Object other$limitBargainNum = other.getLimitBargainNum();
        if (this$limitBargainNum == null ? other$limitBargainNum != null : !this$limitBargainNum.equals(other$limitBargainNum))
            return false;
        final Object this$limitBargain = this.getLimitBargain();
        final Object other$limitBargain = other.getLimitBargain();
        if (this$limitBargain == null ? other$limitBargain != null : !this$limitBargain.equals(other$limitBargain))
            return false;
        final Object this$hidePrice = this.getHidePrice();
        final Object other$hidePrice = other.getHidePrice();
        if (this$hidePrice == null ? other$hidePrice != null : !this$hidePrice.equals(other$hidePrice)) return false;
        final Object this$attachmentInfoList = this.getAttachmentInfoList();
        final Object other$attachmentInfoList = other.getAttachmentInfoList();
        // List equality, per the java.util.List contract, needs the same size and pairwise-equal
        // elements in the same order. The same attachments in a different order therefore make the
        // requests unequal. A null list and an empty list also differ, because of the null check.
        if (this$attachmentInfoList == null ? other$attachmentInfoList != null : !this$attachmentInfoList.equals(other$attachmentInfoList))
            return false;
        final Object this$goodsDetailList = this.getGoodsDetailList();
        final Object other$goodsDetailList = other.getGoodsDetailList();
        if (this$goodsDetailList == null ? other$goodsDetailList != null : !this$goodsDetailList.equals(other$goodsDetailList))
            return false;
        final Object this$inviteSupplierList = this.getInviteSupplierList();
        final Object other$inviteSupplierList = other.getInviteSupplierList();
        if (this$inviteSupplierList == null ? other$inviteSupplierList != null : !this$inviteSupplierList.equals(other$inviteSupplierList))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$supplyTimeStart = this.getSupplyTimeStart();
        final Object other$supplyTimeStart = other.getSupplyTimeStart();
        if (this$supplyTimeStart == null ? other$supplyTimeStart != null : !this$supplyTimeStart.equals(other$supplyTimeStart))
            return false;
        final Object this$supplyTimeEnd = this.getSupplyTimeEnd();
        final Object other$supplyTimeEnd = other.getSupplyTimeEnd();
        if (this$supplyTimeEnd == null ? other$supplyTimeEnd != null : !this$supplyTimeEnd.equals(other$supplyTimeEnd))
            return false;
        final Object this$supplySellBusinessTypeCode = this.getSupplySellBusinessTypeCode();
        final Object other$supplySellBusinessTypeCode = other.getSupplySellBusinessTypeCode();
        if (this$supplySellBusinessTypeCode == null ? other$supplySellBusinessTypeCode != null : !this$supplySellBusinessTypeCode.equals(other$supplySellBusinessTypeCode))
            return false;
        final Object this$supplySellBusinessTypeName = this.getSupplySellBusinessTypeName();
        final Object other$supplySellBusinessTypeName = other.getSupplySellBusinessTypeName();
        if (this$supplySellBusinessTypeName == null ? other$supplySellBusinessTypeName != null : !this$supplySellBusinessTypeName.equals(other$supplySellBusinessTypeName))
            return false;
        final Object this$businessTypeCode = this.getBusinessTypeCode();
        final Object other$businessTypeCode = other.getBusinessTypeCode();
        if (this$businessTypeCode == null ? other$businessTypeCode != null : !this$businessTypeCode.equals(other$businessTypeCode))
            return false;
        final Object this$businessTypeName = this.getBusinessTypeName();
        final Object other$businessTypeName = other.getBusinessTypeName();
        if (this$businessTypeName == null ? other$businessTypeName != null : !this$businessTypeName.equals(other$businessTypeName))
            return false;
        // Reached only when ReqInfo and all 31 fields matched.
        return true;
    }

    /**
     * Gives the hook that equals calls on the other object. A subclass that adds fields can
     * override it so that instances of the parent type are never equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ModifyRisunExecOrderReqBO;
    }

    /**
     * Builds the hash the way equals compares: it starts from ReqInfo's hash and folds in each of
     * the same 31 fields in the same order. Objects that equals accepts therefore always get the
     * same hash.
     */
    @Override
    public int hashCode() {
        // The multiplier 59 is applied before each field is added, so each field's hash is
        // weighted by its position and swapping two field values usually changes the result.
        final int PRIME = 59;
        // Seeds the result with ReqInfo's hash so that parent state counts, matching the
        // super.equals check in equals.
        int result = super.hashCode();
        final Object $inquiryId = this.getInquiryId();
        // A null field adds the constant 43 instead of a hash. For example, with a parent hash of
        // 1 and an inquiryId of 5L (Long hash 5), the result is 1*59+5 = 64. A null busiType after
        // that gives 64*59+43 = 3819. Overflow wraps silently in int arithmetic and is harmless
        // here.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $inquiryCode = this.getInquiryCode();
        result = result * PRIME + ($inquiryCode == null ? 43 : $inquiryCode.hashCode());
        final Object $inquiryName = this.getInquiryName();
        result = result * PRIME + ($inquiryName == null ? 43 : $inquiryName.hashCode());
        final Object $oldInquiryName = this.getOldInquiryName();
        result = result * PRIME + ($oldInquiryName == null ? 43 : $oldInquiryName.hashCode());
        final Object $planUnit = this.getPlanUnit();
        result = result * PRIME + ($planUnit == null ? 43 : $planUnit.hashCode());
        final Object $planUnitName = this.getPlanUnitName();
        result = result * PRIME + ($planUnitName == null ? 43 : $planUnitName.hashCode());
        final Object $purchaseMethod = this.getPurchaseMethod();
        result = result * PRIME + ($purchaseMethod == null ? 43 : $purchaseMethod.hashCode());
        final Object $marginAmount = this.getMarginAmount();
        // Scale is part of the BigDecimal hash, matching the scale-sensitive comparison in equals.
        result = result * PRIME + ($marginAmount == null ? 43 : $marginAmount.hashCode());
        final Object $offerIncreaseValue = this.getOfferIncreaseValue();
        result = result * PRIME + ($offerIncreaseValue == null ? 43 : $offerIncreaseValue.hashCode());
        final Object $limitQuoteDate = this.getLimitQuoteDate();
        result = result * PRIME + ($limitQuoteDate == null ? 43 : $limitQuoteDate.hashCode());
        final Object $quoteEndDate = this.getQuoteEndDate();
        result = result * PRIME + ($quoteEndDate == null ? 43 : $quoteEndDate.hashCode());
        final Object $delayLengthTime = this.getDelayLengthTime();
        result = result * PRIME + ($delayLengthTime == null ? 43 : $delayLengthTime.hashCode());
        final Object $contactInfo = this.getContactInfo();
        result = result * PRIME + ($contactInfo == null ? 43 : $contactInfo.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $updateOperName = this.getUpdateOperName();
        result = result * PRIME + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $limitBargainNum = this.getLimitBargainNum();
        result = result * PRIME + ($limitBargainNum == null ? 43 : $limitBargainNum.hashCode());
        final Object $limitBargain = this.getLimitBargain();
        result = result * PRIME + ($limitBargain == null ? 43 : $limitBargain.hashCode());
        final Object $hidePrice = this.getHidePrice();
        result = result * PRIME + ($hidePrice == null ? 43 : $hidePrice.hashCode());
        final Object $attachmentInfoList = this.getAttachmentInfoList();
        // List hashes are computed from every element in order, so the cost grows with list size.
        // Changing a list's contents after the request has been placed in a hash-based collection
        // changes its hash, and the collection may then fail to find it.
        result = result * PRIME + ($attachmentInfoList == null ? 43 : $attachmentInfoList.hashCode());
        final Object $goodsDetailList = this.getGoodsDetailList();
        result = result * PRIME + ($goodsDetailList == null ? 43 : $goodsDetailList.hashCode());
        final Object $inviteSupplierList = this.getInviteSupplierList();
        result = result * PRIME + ($inviteSupplierList == null ? 43 : $inviteSupplierList.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $supplyTimeStart = this.getSupplyTimeStart();
        result = result * PRIME + ($supplyTimeStart == null ? 43 : $supplyTimeStart.hashCode());
        final Object $supplyTimeEnd = this.getSupplyTimeEnd();
        result = result * PRIME + ($supplyTimeEnd == null ? 43 : $supplyTimeEnd.hashCode());
        final Object $supplySellBusinessTypeCode = this.getSupplySellBusinessTypeCode();
        result = result * PRIME + ($supplySellBusinessTypeCode == null ? 43 : $supplySellBusinessTypeCode.hashCode());
        final Object $supplySellBusinessTypeName = this.getSupplySellBusinessTypeName();
        result = result * PRIME + ($supplySellBusinessTypeName == null ? 43 : $supplySellBusinessTypeName.hashCode());
        final Object $businessTypeCode = this.getBusinessTypeCode();
        result = result * PRIME + ($businessTypeCode == null ? 43 : $businessTypeCode.hashCode());
        final Object $businessTypeName = this.getBusinessTypeName();
        result = result * PRIME + ($businessTypeName == null ? 43 : $businessTypeName.hashCode());
        // The hash reflects the current field values, and every setter changes it, so the object
        // should not be changed while it serves as a key.
        return result;
    }

    /**
     * equals, hashCode and toString all read the id through this getter, so overriding it in a
     * subclass changes all three.
     */
    public Long getInquiryId() {
        return this.inquiryId;
    }

    public String getBusiType() {
        return this.busiType;
    }

    public String getInquiryCode() {
        return this.inquiryCode;
    }

    public String getInquiryName() {
        return this.inquiryName;
    }

    public String getOldInquiryName() {
        return this.oldInquiryName;
    }

    public Long getPlanUnit() {
        return this.planUnit;
    }

    public String getPlanUnitName() {
        return this.planUnitName;
    }

    public Integer getPurchaseMethod() {
        return this.purchaseMethod;
    }

    /**
     * Returns the stored BigDecimal exactly as set, with its scale, which equals and hashCode both
     * take into account.
     */
    public BigDecimal getMarginAmount() {
        return this.marginAmount;
    }

    /**
     * Returned as the raw text that was set; nothing here converts or checks it as a number.
     */
    public String getOfferIncreaseValue() {
        return this.offerIncreaseValue;
    }

    /**
     * Returned as the raw text that was set, with no parsing or format check.
     */
    public String getLimitQuoteDate() {
        return this.limitQuoteDate;
    }

    public String getQuoteEndDate() {
        return this.quoteEndDate;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it into an int at the call site throws
     * NullPointerException when it is unset.
     */
    public Integer getDelayLengthTime() {
        return this.delayLengthTime;
    }

    public String getContactInfo() {
        return this.contactInfo;
    }

    public Long getUpdateOperId() {
        return this.updateOperId;
    }

    public String getUpdateOperName() {
        return this.updateOperName;
    }

    public Long getCreateUserId() {
        return this.createUserId;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }

    public Integer getLimitBargainNum() {
        return this.limitBargainNum;
    }

    public Integer getLimitBargain() {
        return this.limitBargain;
    }

    public Integer getHidePrice() {
        return this.hidePrice;
    }

    /**
     * Returns the stored list reference itself, so a caller who adds or removes items changes this
     * request, and with it the request's equality and hash.
     */
    public List<InquiryAttachmentBO> getAttachmentInfoList() {
        return this.attachmentInfoList;
    }

    /**
     * Returns the live list as stored, which may be null. Callers that iterate must handle the
     * unset case themselves.
     */
    public List<GoodsDetailBO> getGoodsDetailList() {
        return this.goodsDetailList;
    }

    /**
     * Returns the stored reference with no copy or null replacement, as with the other two list
     * getters.
     */
    public List<InviteSupplierInfoBO> getInviteSupplierList() {
        return this.inviteSupplierList;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getSupplyTimeStart() {
        return this.supplyTimeStart;
    }

    public String getSupplyTimeEnd() {
        return this.supplyTimeEnd;
    }

    public String getSupplySellBusinessTypeCode() {
        return this.supplySellBusinessTypeCode;
    }

    public String getSupplySellBusinessTypeName() {
        return this.supplySellBusinessTypeName;
    }

    public String getBusinessTypeCode() {
        return this.businessTypeCode;
    }

    public String getBusinessTypeName() {
        return this.businessTypeName;
    }

    /**
     * Accepts null without a check, and equals then treats the id as matching only another null
     * id.
     */
    public void setInquiryId(final Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setInquiryCode(final String inquiryCode) {
        this.inquiryCode = inquiryCode;
    }

    public void setInquiryName(final String inquiryName) {
        this.inquiryName = inquiryName;
    }

    public void setOldInquiryName(final String oldInquiryName) {
        this.oldInquiryName = oldInquiryName;
    }

    public void setPlanUnit(final Long planUnit) {
        this.planUnit = planUnit;
    }

    public void setPlanUnitName(final String planUnitName) {
        this.planUnitName = planUnitName;
    }

    public void setPurchaseMethod(final Integer purchaseMethod) {
        this.purchaseMethod = purchaseMethod;
    }

    /**
     * Stores the given BigDecimal as is, with no rounding or scale normalisation, so the caller's
     * choice of scale decides equality with other requests.
     */
    public void setMarginAmount(final BigDecimal marginAmount) {
        this.marginAmount = marginAmount;
    }

    public void setOfferIncreaseValue(final String offerIncreaseValue) {
        this.offerIncreaseValue = offerIncreaseValue;
    }

    /**
     * Stores any text, including an empty string, which equals treats as different from null.
     */
    public void setLimitQuoteDate(final String limitQuoteDate) {
        this.limitQuoteDate = limitQuoteDate;
    }

    public void setQuoteEndDate(final String quoteEndDate) {
        this.quoteEndDate = quoteEndDate;
    }

    public void setDelayLengthTime(final Integer delayLengthTime) {
        this.delayLengthTime = delayLengthTime;
    }

    public void setContactInfo(final String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setUpdateOperId(final Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setUpdateOperName(final String updateOperName) {
        this.updateOperName = updateOperName;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setLimitBargainNum(final Integer limitBargainNum) {
        this.limitBargainNum = limitBargainNum;
    }

    public void setLimitBargain(final Integer limitBargain) {
        this.limitBargain = limitBargain;
    }

    public void setHidePrice(final Integer hidePrice) {
        this.hidePrice = hidePrice;
    }

    /**
     * Keeps the caller's list object rather than a copy, so changes the caller makes afterwards
     * show up in this request.
     */
    public void setAttachmentInfoList(final List<InquiryAttachmentBO> attachmentInfoList) {
        this.attachmentInfoList = attachmentInfoList;
    }

    /**
     * As with the attachment list, the reference is shared with the caller and null is allowed.
     */
    public void setGoodsDetailList(final List<GoodsDetailBO> goodsDetailList) {
        this.goodsDetailList = goodsDetailList;
    }

    /**
     * Stores the caller's list reference unchanged. Passing null removes the list, which is not
     * the same as passing an empty one for equals and hashCode.
     */
    public void setInviteSupplierList(final List<InviteSupplierInfoBO> inviteSupplierList) {
        this.inviteSupplierList = inviteSupplierList;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    public void setSupplyTimeStart(final String supplyTimeStart) {
        this.supplyTimeStart = supplyTimeStart;
    }

    public void setSupplyTimeEnd(final String supplyTimeEnd) {
        this.supplyTimeEnd = supplyTimeEnd;
    }

    public void setSupplySellBusinessTypeCode(final String supplySellBusinessTypeCode) {
        this.supplySellBusinessTypeCode = supplySellBusinessTypeCode;
    }

    public void setSupplySellBusinessTypeName(final String supplySellBusinessTypeName) {
        this.supplySellBusinessTypeName = supplySellBusinessTypeName;
    }

    public void setBusinessTypeCode(final String businessTypeCode) {
        this.businessTypeCode = businessTypeCode;
    }

    /**
     * The last field set here is also the last field folded into equals, hashCode and toString. A
     * new field belongs after it in all three to keep the order.
     */
    public void setBusinessTypeName(final String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    /**
     * Lists all 31 fields by name in declaration order. Nothing from ReqInfo is included, because
     * super.toString is not called.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text null and calls toString on each
        // list, so the output grows with the number of attachments, goods and suppliers.
        return "ModifyRisunExecOrderReqBO(inquiryId=" + this.getInquiryId() + ", busiType=" + this.getBusiType() + ", inquiryCode=" + this.getInquiryCode() + ", inquiryName=" + this.getInquiryName() + ", oldInquiryName=" + this.getOldInquiryName() + ", planUnit=" + this.getPlanUnit() + ", planUnitName=" + this.getPlanUnitName() + ", purchaseMethod=" + this.getPurchaseMethod() + ", marginAmount=" + this.getMarginAmount() + ", offerIncreaseValue=" + this.getOfferIncreaseValue() + ", limitQuoteDate=" + this.getLimitQuoteDate() + ", quoteEndDate=" + this.getQuoteEndDate() + ", delayLengthTime=" + this.getDelayLengthTime() + ", contactInfo=" + this.getContactInfo() + ", updateOperId=" + this.getUpdateOperId() + ", updateOperName=" + this.getUpdateOperName() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", limitBargainNum=" + this.getLimitBargainNum() + ", limitBargain=" + this.getLimitBargain() + ", hidePrice=" + this.getHidePrice() + ", attachmentInfoList=" + this.getAttachmentInfoList() + ", goodsDetailList=" + this.getGoodsDetailList() + ", inviteSupplierList=" + this.getInviteSupplierList() + ", remarks=" + this.getRemarks() + ", supplyTimeStart=" + this.getSupplyTimeStart() + ", supplyTimeEnd=" + this.getSupplyTimeEnd() + ", supplySellBusinessTypeCode=" + this.getSupplySellBusinessTypeCode() + ", supplySellBusinessTypeName=" + this.getSupplySellBusinessTypeName() + ", businessTypeCode=" + this.getBusinessTypeCode() + ", businessTypeName=" + this.getBusinessTypeName() + ")";
    }
}
