/*
 * A request object that carries one inquiry submission through fastjson. It holds the inquiry's
 * identifiers, planning unit, purchase method, quote timing and bargaining limits, plus lists of
 * attachments, goods lines and invited suppliers, and inherits the request context of ReqInfo.
 * Callers fill it through the setters and read it through the getters, and no setter checks or
 * converts its value. equals, hashCode and toString all read the fields through the getters in one
 * fixed order. They cover only the fields declared here and never call the ReqInfo versions, so
 * inherited request data takes no part in equality or hashing.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * Plain mutable value holder with no constructor logic, so every field starts as null and stays
 * null until its setter runs. Two instances are equal exactly when each declared field is equal or
 * both sides are null, even if their inherited ReqInfo state differs.
 */
public class CommitRisunExecOrderReqBO extends ReqInfo {
    /**
     * Compared with String.equals, so a flag that differs only in letter case or surrounding
     * spaces makes two requests unequal.
     */
    private String busiFlag; //启动标识
    /**
     * ToStringSerializer makes fastjson write this Long as a JSON string rather than a number, for
     * example 1234567890123456789 becomes "1234567890123456789". All digits then survive in
     * clients that parse JSON numbers as doubles, which lose precision above 2^53.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;  //商品询价单ID
    /**
     * Serialized as a string for the same reason as inquiryId. planUnitName sits beside it, but
     * nothing in this class keeps the ID and the name consistent with each other.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planUnit;  //计划单位ID
    private String planUnitName;  // 计划单位名称
    /**
     * Held as text, not as a number, so equality needs the exact string: "1" and "01" count as
     * different values.
     */
    private String intExtProperty;  // 内/外部采购属性（1：内部采购，2：外部采购）
    private String inquiryCode;  //询价单编号
    private String inquiryName;  //询价名称
    /**
     * Boxed Integer so that an unset method stays null. Nothing here checks that a set value is
     * one of the listed codes.
     */
    private Integer purchaseMethod;  //询价方式（1：公开招标，2：定向招标，3：竟价采购，4：网上商城）
    /**
     * BigDecimal.equals and BigDecimal.hashCode both take scale into account. A margin of 100.0
     * and one of 100.00 therefore make otherwise identical requests unequal, with different hash
     * codes.
     */
    private BigDecimal marginAmount;  //定向分期时供应商保证金金额
    /**
     * Kept as a string, so this class never parses it and never checks that it is numeric or
     * positive.
     */
    private String offerIncreaseValue;  //最小加价幅度
    /**
     * A duration held as text. Any conversion to minutes or checking of the range happens outside
     * this class.
     */
    private String limitQuoteDate;  //限定报价时间(单位：分钟)
    /**
     * Stored as raw text with no date parsing, so two spellings of the same deadline compare as
     * different values.
     */
    private String quoteEndDate;  //报价截止时间
    /**
     * Null means no extension. Equality, hashing and toString treat null as its own value, printed
     * as "null".
     */
    private Integer delayLengthTime;  //延时时长，默认为空
    private String busiType;  // 业务类型
    private String remarks;  //备注
    private String contactInfo;  //联系方式
    /**
     * Unlike inquiryId and planUnit, this Long has no ToStringSerializer, so fastjson writes it as
     * a plain JSON number.
     */
    private Long createUserId;  //询价人Id
    private String createUserName;  //询价人名称
    /**
     * Boxed so that null (no limit given) differs from an explicit 0, and equals treats the two as
     * different.
     */
    private Integer limitBargainNum; //限制报价次数
    private Integer limitBargain; //限制议价
    private Integer hidePrice; //隐藏报价（1、显示2、隐藏）
    /**
     * The setter keeps the caller's list reference and the getter hands back that same list.
     * Changes the caller makes to the list later show up here and change equals and hashCode
     * results.
     */
    private List<InquiryAttachmentBO> attachmentInfoList;  // 附件信息
    /**
     * Shares the list reference in the same way as attachmentInfoList. Comparing the list also
     * compares the InquiryDetailBO elements through their own equals.
     */
    private List<InquiryDetailBO> goodsDetailList;    // 商品信息
    /**
     * The list is held by reference, so its order matters: the same suppliers in a different order
     * make two requests unequal under List.equals.
     */
    private List<InviteSupplierInfoBO> inviteSupplierList; // 供应商信息
    /**
     * Start and end of the validity period are separate strings. No code here checks that the
     * start comes before the end.
     */
    private String supplyTimeStart;           //供应商下单应用有效期开始时间
    private String supplyTimeEnd;           //供应商下单应用有效期结束时间
    /**
     * This code/name pair and businessTypeCode/businessTypeName below are four independent fields.
     * Setting one pair never fills in the other, and equality compares all four.
     */
    private String supplySellBusinessTypeCode;    //电力供应商能源/品类资质CODE
    private String supplySellBusinessTypeName;  //供应商能源/品类资质
    private String businessTypeCode;    //电力供应商能源/品类资质CODE
    private String businessTypeName;  //供应商能源/品类资质


    /**
     * Each getter returns the field as it is, with no copying. equals, hashCode and toString call
     * the getters rather than reading the fields, so a subclass that overrides a getter also
     * changes those three results.
     */
    public String getBusiFlag() {
        return busiFlag;
    }

    public Long getInquiryId() {
        return inquiryId;
    }

    public Long getPlanUnit() {
        return planUnit;
    }

    public String getPlanUnitName() {
        return planUnitName;
    }

    public String getIntExtProperty() {
        return intExtProperty;
    }

    public String getInquiryCode() {
        return inquiryCode;
    }

    public String getInquiryName() {
        return inquiryName;
    }

    public Integer getPurchaseMethod() {
        return purchaseMethod;
    }

    public BigDecimal getMarginAmount() {
        return marginAmount;
    }

    public String getOfferIncreaseValue() {
        return offerIncreaseValue;
    }

    public String getLimitQuoteDate() {
        return limitQuoteDate;
    }

    public String getQuoteEndDate() {
        return quoteEndDate;
    }

    public Integer getDelayLengthTime() {
        return delayLengthTime;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Integer getLimitBargainNum() {
        return limitBargainNum;
    }

    public Integer getLimitBargain() {
        return limitBargain;
    }

    public Integer getHidePrice() {
        return hidePrice;
    }

    /**
     * Returns the live list or null. Callers that iterate need to handle null, since nothing sets
     * a default empty list.
     */
    public List<InquiryAttachmentBO> getAttachmentInfoList() {
        return attachmentInfoList;
    }

    public List<InquiryDetailBO> getGoodsDetailList() {
        return goodsDetailList;
    }

    public List<InviteSupplierInfoBO> getInviteSupplierList() {
        return inviteSupplierList;
    }

    public String getSupplyTimeStart() {
        return supplyTimeStart;
    }

    public String getSupplyTimeEnd() {
        return supplyTimeEnd;
    }

    public String getSupplySellBusinessTypeCode() {
        return supplySellBusinessTypeCode;
    }

    public String getSupplySellBusinessTypeName() {
        return supplySellBusinessTypeName;
    }

    public String getBusinessTypeCode() {
        return businessTypeCode;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    /**
     * Setters assign without checks, so null and out-of-range values are stored as given.
     * Validation of the request has to happen where the object is consumed.
     */
    public void setBusiFlag(final String busiFlag) {
        this.busiFlag = busiFlag;
    }

    public void setInquiryId(final Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setPlanUnit(final Long planUnit) {
        this.planUnit = planUnit;
    }

    public void setPlanUnitName(final String planUnitName) {
        this.planUnitName = planUnitName;
    }

    public void setIntExtProperty(final String intExtProperty) {
        this.intExtProperty = intExtProperty;
    }

    public void setInquiryCode(final String inquiryCode) {
        this.inquiryCode = inquiryCode;
    }

    public void setInquiryName(final String inquiryName) {
        this.inquiryName = inquiryName;
    }

    public void setPurchaseMethod(final Integer purchaseMethod) {
        this.purchaseMethod = purchaseMethod;
    }

    public void setMarginAmount(final BigDecimal marginAmount) {
        this.marginAmount = marginAmount;
    }

    public void setOfferIncreaseValue(final String offerIncreaseValue) {
        this.offerIncreaseValue = offerIncreaseValue;
    }

    public void setLimitQuoteDate(final String limitQuoteDate) {
        this.limitQuoteDate = limitQuoteDate;
    }

    public void setQuoteEndDate(final String quoteEndDate) {
        this.quoteEndDate = quoteEndDate;
    }

    public void setDelayLengthTime(final Integer delayLengthTime) {
        this.delayLengthTime = delayLengthTime;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    public void setContactInfo(final String contactInfo) {
        this.contactInfo = contactInfo;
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
     * Keeps the argument itself, not a copy. Passing null clears the attachments, and passing an
     * empty list gives an equality state different from null.
     */
    public void setAttachmentInfoList(final List<InquiryAttachmentBO> attachmentInfoList) {
        this.attachmentInfoList = attachmentInfoList;
    }

    public void setGoodsDetailList(final List<InquiryDetailBO> goodsDetailList) {
        this.goodsDetailList = goodsDetailList;
    }

    public void setInviteSupplierList(final List<InviteSupplierInfoBO> inviteSupplierList) {
        this.inviteSupplierList = inviteSupplierList;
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

    public void setBusinessTypeName(final String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so the
     * cost depends on how early the objects differ. Each test is null-safe: two nulls count as
     * equal, null against a value counts as unequal, and otherwise the field's own equals decides.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself without any field comparison.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without ever touching a
        // field.
        if (!(o instanceof CommitRisunExecOrderReqBO)) return false;
        final CommitRisunExecOrderReqBO other = (CommitRisunExecOrderReqBO) o;
        // The reverse check through canEqual keeps equals symmetric when a subclass overrides
        // canEqual to accept only its own type. Such a subclass then rejects a plain
        // CommitRisunExecOrderReqBO in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$busiFlag = this.getBusiFlag();
        final Object other$busiFlag = other.getBusiFlag();
        // Pattern used for every field: if this side is null, the other side must also be null,
        // and otherwise this side's equals decides.
        if (this$busiFlag == null ? other$busiFlag != null : !this$busiFlag.equals(other$busiFlag)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
        final Object this$planUnit = this.getPlanUnit();
        final Object other$planUnit = other.getPlanUnit();
        if (this$planUnit == null ? other$planUnit != null : !this$planUnit.equals(other$planUnit)) return false;
        final Object this$planUnitName = this.getPlanUnitName();
        final Object other$planUnitName = other.getPlanUnitName();
        if (this$planUnitName == null ? other$planUnitName != null : !this$planUnitName.equals(other$planUnitName))
            return false;
        final Object this$intExtProperty = this.getIntExtProperty();
        final Object other$intExtProperty = other.getIntExtProperty();
        if (this$intExtProperty == null ? other$intExtProperty != null : !this$intExtProperty.equals(other$intExtProperty))
            return false;
        final Object this$inquiryCode = this.getInquiryCode();
        final Object other$inquiryCode = other.getInquiryCode();
        if (this$inquiryCode == null ? other$inquiryCode != null : !this$inquiryCode.equals(other$inquiryCode))
            return false;
        final Object this$inquiryName = this.getInquiryName();
        final Object other$inquiryName = other.getInquiryName();
        if (this$inquiryName == null ? other$inquiryName != null : !this$inquiryName.equals(other$inquiryName))
            return false;
        final Object this$purchaseMethod = this.getPurchaseMethod();
        final Object other$purchaseMethod = other.getPurchaseMethod();
        if (this$purchaseMethod == null ? other$purchaseMethod != null : !this$purchaseMethod.equals(other$purchaseMethod))
            return false;
        final Object this$marginAmount = this.getMarginAmount();
        final Object other$marginAmount = other.getMarginAmount();
        // Scale-sensitive BigDecimal comparison, so 5.0 and 5.00 fail here even though they are
        // numerically equal.
        if (this$marginAmount == null ? other$marginAmount != null : !this$marginAmount.equals(other$marginAmount))
            return false;
        final Object this$offerIncreaseValue = this.getOfferIncreaseValue();
        final Object other$offerIncreaseValue = other.getOfferIncreaseValue();
        if (this$offerIncreaseValue == null ? other$offerIncreaseValue != null : !this$offerIncreaseValue.equals(other$offerIncreaseValue))
            return false;
        final Object this$limitQuoteDate = this.getLimitQuoteDate();
        final Object other$limitQuoteDate = other.getLimitQuoteDate();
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
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$contactInfo = this.getContactInfo();
        final Object other$contactInfo = other.getContactInfo();
        if (this$contactInfo == null ? other$contactInfo != null : !this$contactInfo.equals(other$contactInfo))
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
        // Delegates to the list's equals. For java.util lists this compares size and then each
        // element in order, so element classes without their own equals are compared by identity.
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
        // Reached only when all declared fields matched. ReqInfo fields are never compared, so
        // requests from different contexts can still be equal.
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type. That stops an
     * instance of this class from passing the reverse check in equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CommitRisunExecOrderReqBO;
    }

    /**
     * Hashes the same fields, in the same order and with the same null rule as equals, so equal
     * objects always get equal hash codes. Changing a field, or the content of a held list,
     * changes the hash, so an instance used as a HashMap key or HashSet entry cannot be found
     * after such a change.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running total at each step, and 43 stands in for a null field. If
        // every field is null, the first step gives 1*59+43 = 102 and the second gives 102*59+43 =
        // 6061, and so on. int overflow wraps silently, which is allowed because only the
        // distribution of the hash matters.
        final int PRIME = 59;
        int result = 1;
        final Object $busiFlag = this.getBusiFlag();
        // Each field's hash is added after the total is multiplied by 59, so the same values in
        // different fields give different results. For example, a busiFlag hash of 7 followed by a
        // null inquiryId gives (1*59+7)*59+43 = 3937.
        result = result * PRIME + ($busiFlag == null ? 43 : $busiFlag.hashCode());
        final Object $inquiryId = this.getInquiryId();
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        final Object $planUnit = this.getPlanUnit();
        result = result * PRIME + ($planUnit == null ? 43 : $planUnit.hashCode());
        final Object $planUnitName = this.getPlanUnitName();
        result = result * PRIME + ($planUnitName == null ? 43 : $planUnitName.hashCode());
        final Object $intExtProperty = this.getIntExtProperty();
        result = result * PRIME + ($intExtProperty == null ? 43 : $intExtProperty.hashCode());
        final Object $inquiryCode = this.getInquiryCode();
        result = result * PRIME + ($inquiryCode == null ? 43 : $inquiryCode.hashCode());
        final Object $inquiryName = this.getInquiryName();
        result = result * PRIME + ($inquiryName == null ? 43 : $inquiryName.hashCode());
        final Object $purchaseMethod = this.getPurchaseMethod();
        result = result * PRIME + ($purchaseMethod == null ? 43 : $purchaseMethod.hashCode());
        final Object $marginAmount = this.getMarginAmount();
        // BigDecimal.hashCode depends on scale just as its equals does, which keeps this line
        // consistent with the margin comparison in equals.
        result = result * PRIME + ($marginAmount == null ? 43 : $marginAmount.hashCode());
        final Object $offerIncreaseValue = this.getOfferIncreaseValue();
        result = result * PRIME + ($offerIncreaseValue == null ? 43 : $offerIncreaseValue.hashCode());
        final Object $limitQuoteDate = this.getLimitQuoteDate();
        result = result * PRIME + ($limitQuoteDate == null ? 43 : $limitQuoteDate.hashCode());
        final Object $quoteEndDate = this.getQuoteEndDate();
        result = result * PRIME + ($quoteEndDate == null ? 43 : $quoteEndDate.hashCode());
        final Object $delayLengthTime = this.getDelayLengthTime();
        result = result * PRIME + ($delayLengthTime == null ? 43 : $delayLengthTime.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $contactInfo = this.getContactInfo();
        result = result * PRIME + ($contactInfo == null ? 43 : $contactInfo.hashCode());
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
        // For java.util lists the hash combines the element hashes in order. A list that gains or
        // loses an attachment after the object has been stored in a hash collection changes the
        // result.
        result = result * PRIME + ($attachmentInfoList == null ? 43 : $attachmentInfoList.hashCode());
        final Object $goodsDetailList = this.getGoodsDetailList();
        result = result * PRIME + ($goodsDetailList == null ? 43 : $goodsDetailList.hashCode());
        final Object $inviteSupplierList = this.getInviteSupplierList();
        result = result * PRIME + ($inviteSupplierList == null ? 43 : $inviteSupplierList.hashCode());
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
        // Runs through all declared fields once, with no caching, so every call recomputes the
        // value from the current state.
        return result;
    }

    /**
     * Builds one line of the form ClassName(field=value, ...) in declaration order. Null fields
     * print as "null", and lists print through their own toString, so the output grows with the
     * number of goods lines and suppliers.
     */
    @Override
    public String toString() {
        // Plain string concatenation, with no escaping or masking. Free-text fields such as
        // remarks and contactInfo appear exactly as stored.
        return "CommitRisunExecOrderReqBO(busiFlag=" + this.getBusiFlag() + ", inquiryId=" + this.getInquiryId() + ", planUnit=" + this.getPlanUnit() + ", planUnitName=" + this.getPlanUnitName() + ", intExtProperty=" + this.getIntExtProperty() + ", inquiryCode=" + this.getInquiryCode() + ", inquiryName=" + this.getInquiryName() + ", purchaseMethod=" + this.getPurchaseMethod() + ", marginAmount=" + this.getMarginAmount() + ", offerIncreaseValue=" + this.getOfferIncreaseValue() + ", limitQuoteDate=" + this.getLimitQuoteDate() + ", quoteEndDate=" + this.getQuoteEndDate() + ", delayLengthTime=" + this.getDelayLengthTime() + ", busiType=" + this.getBusiType() + ", remarks=" + this.getRemarks() + ", contactInfo=" + this.getContactInfo() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", limitBargainNum=" + this.getLimitBargainNum() + ", limitBargain=" + this.getLimitBargain() + ", hidePrice=" + this.getHidePrice() + ", attachmentInfoList=" + this.getAttachmentInfoList() + ", goodsDetailList=" + this.getGoodsDetailList() + ", inviteSupplierList=" + this.getInviteSupplierList() + ", supplyTimeStart=" + this.getSupplyTimeStart() + ", supplyTimeEnd=" + this.getSupplyTimeEnd() + ", supplySellBusinessTypeCode=" + this.getSupplySellBusinessTypeCode() + ", supplySellBusinessTypeName=" + this.getSupplySellBusinessTypeName() + ", businessTypeCode=" + this.getBusinessTypeCode() + ", businessTypeName=" + this.getBusinessTypeName() + ")";
    }


}
