/*
 * Holds one inquiry trade record as a mutable, serializable value object made of Long ids, Integer
 * codes and String text. Many codes are paired with a separate text field whose name ends in Str.
 * The getters and setters read and write fields directly, with no checks and nothing derived.
 * equals, hashCode and toString each go through all 47 fields in declaration order via the
 * getters, so two objects are equal only when every field matches, display text included. canEqual
 * lets equals stay symmetric if a subclass adds state. A field added or removed must be changed in
 * equals, hashCode and toString together.
 */
package com.zenronix.enquiry.api.performlist.bo;

import java.io.Serializable;

/**
 * @Description:询价交易BO
 */
public class InquiryTradeBO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize. Adding a
	 * field keeps the value compatible, and the new field reads as null from older data.
	 */
	private static final long serialVersionUID = 2495464645464625529L;
	/**交易方式主键id*/
    private Long tradingId;
    /**询价项目ID*/
    private Long inquiryId;
    /**标的名称*/
    private String projectName;
    /**是否为国有资产*/
    private Integer stateOwnedAssets;
    /**是否为国有资产:是国有；不是国有*/
    private String stateOwnedAssetsStr;
    /**是否有优先购买权*/
    private Integer rightOfPreemption;
    /**是否有优先购买权（文字）*/
    private String rightOfPreemptionStr;
    /**权益种类*/
    private String rightType;
    /**资产类别*/
    private String assetClasses;
    /**评级机构*/
    private String ratingAgencies;
    /**信息披露方式*/
    private Integer revealMethod;
    /**信息披露方式（文字）*/
    private String revealMethodStr;
    /**信息披露起始时间*/
    private String revealStartTime;
    /**信息披露结束时间*/
    private String revealEndTime;
    /**特别信息披露事项*/
    private String revealNotice;
    /**交易方式*/
    private String dealMethod;
    /**交易方式（文字）*/
    private String dealMethodStr;
    /**网络竞价方式*/
    private String onlineBiddingMethod;
    /**网络竞价方式（文字）*/
    private String onlineBiddingMethodStr;
    /** 意向受让方资质要求*/
    private String interestedParties;
    /**价格确定方式*/
    private String valuationMethod;
    /**价格确定方式*/
    private String valuationMethodStr;
    /**是否需要保证金*/
    private Integer needMargin;
    /**是否需要保证金（文字）*/
    private String needMarginStr;
    /**保证金金额*/
    private String amount;
    /**供应商反馈时间*/
    private String givingTime;
    /**供应商反馈时间（文字）*/
    private String givingTimeStr;
    /**信息披露-采购人id*/
    private String memId;
    /**信息披露-采购人*/
    private String memName;
    /**信息披露-采购人联系方式*/
    private String memPhone;
    /**挂牌编号*/
    private String id;
    /**项目id*/
    private String xmid;
    /**项目状态*/
    private String xmzt;
    /**供应商反馈天数*/
    private String givingDays;
    /**标的物所在地：省份id*/
    private String objectLocationProvinceId;
    /**标的物所在地：省份名称*/
    private String objectLocationProvinceName;
    /**标的物所在地：城市Id*/
    private String objectLocationCityId;
    /**标的物所在地：城市名称*/
    private String objectLocationCityName;
    /**标的物所在地：区县Id*/
    private String objectLocationCountyId;
    /**标的物所在地：区县名称*/
    private String objectLocationCountyName;
    /**缴付方式*/
    private Integer payMethod;
    /**成交底价描述*/
    private String floorPriceDesc;
    /**意向受让方资质要求*/
    private String interestedPartiesStr;
    /**资产类别*/
    private String assetClassesStr;
    /**权益种类*/
    private String rightTypeStr;
    /**面积*/
    private Integer farea;
    /**所在国家*/
    private String nation;

	/**
	 * Getters return the field as stored, with no default. An unset Integer field returns null
	 * rather than 0, so unboxing it into an int throws NullPointerException.
	 */
	public Long getTradingId() {
		// tradingId is a Long, so callers comparing two ids should use equals rather than ==.
		// Long.valueOf reuses objects only from -128 to 127, so two ids of 1000 boxed separately
		// are different references.
		return tradingId;
	}
	/**
	 * inquiryId is a second Long id with no link to tradingId in this class. Setting one leaves
	 * the other as it was, and equals treats them as two independent fields.
	 */
	public Long getInquiryId() {
		return inquiryId;
	}
	/**
	 * projectName comes back exactly as stored, with no trimming or case change, so any whitespace
	 * the caller passed in is returned and also counts in equals.
	 */
	public String getProjectName() {
		return projectName;
	}
	public Integer getStateOwnedAssets() {
		return stateOwnedAssets;
	}
	public String getStateOwnedAssetsStr() {
		return stateOwnedAssetsStr;
	}
	public Integer getRightOfPreemption() {
		return rightOfPreemption;
	}
	public String getRightOfPreemptionStr() {
		return rightOfPreemptionStr;
	}
	/**
	 * rightType and rightTypeStr are both Strings with no link in code. equals and hashCode
	 * compare them as two fields, so a mismatch between them makes two otherwise identical objects
	 * unequal.
	 */
	public String getRightType() {
		return rightType;
	}
	public String getAssetClasses() {
		return assetClasses;
	}
	public String getRatingAgencies() {
		return ratingAgencies;
	}
	/**
	 * revealMethod is an Integer code, while dealMethod and onlineBiddingMethod are Strings, so
	 * comparing codes across these fields needs an explicit conversion. For example,
	 * Integer.valueOf(1).equals("1") is false.
	 */
	public Integer getRevealMethod() {
		return revealMethod;
	}
	public String getRevealMethodStr() {
		return revealMethodStr;
	}
	/**
	 * Start and end times are kept as Strings and never parsed. Comparing them with compareTo
	 * orders them by characters, which matches time order only when both use the same fixed-width
	 * format.
	 */
	public String getRevealStartTime() {
		return revealStartTime;
	}
	public String getRevealEndTime() {
		return revealEndTime;
	}
	/**
	 * revealNotice is free text returned unchanged. It can be of any length, and toString prints
	 * it in full.
	 */
	public String getRevealNotice() {
		return revealNotice;
	}
	public String getDealMethod() {
		return dealMethod;
	}
	public String getDealMethodStr() {
		return dealMethodStr;
	}
	/**
	 * onlineBiddingMethod is a String code that is stored and returned with no check against
	 * dealMethod, so any combination of the two can be held.
	 */
	public String getOnlineBiddingMethod() {
		return onlineBiddingMethod;
	}
	public String getOnlineBiddingMethodStr() {
		return onlineBiddingMethodStr;
	}
	public String getInterestedParties() {
		return interestedParties;
	}
	public String getValuationMethod() {
		return valuationMethod;
	}
	public String getValuationMethodStr() {
		return valuationMethodStr;
	}
	/**
	 * needMargin is an Integer, so testing it with == against another boxed Integer compares
	 * references, and that matches only for small cached values. Use equals, or intValue after a
	 * null check.
	 */
	public Integer getNeedMargin() {
		return needMargin;
	}
	public String getNeedMarginStr() {
		return needMarginStr;
	}
	public String getAmount() {
		return amount;
	}
	/**
	 * givingTime, givingTimeStr and givingDays are three separate String fields, and none is
	 * computed from another. If they are meant to agree, the caller must set each one.
	 */
	public String getGivingTime() {
		return givingTime;
	}
	public String getGivingTimeStr() {
		return givingTimeStr;
	}
	/**
	 * memId is a String while tradingId and inquiryId are Long, so moving an id between these
	 * fields needs conversion. Long.parseLong throws NumberFormatException on non-numeric text.
	 */
	public String getMemId() {
		return memId;
	}
	public String getMemName() {
		return memName;
	}
	public String getMemPhone() {
		return memPhone;
	}
	/**
	 * id is a String held apart from the Long tradingId, and the two never update each other.
	 */
	public String getId() {
		return id;
	}
	public String getXmid() {
		return xmid;
	}
	/**
	 * Returned as stored. equals compares it as exact text, like every other String field.
	 */
	public String getXmzt() {
		return xmzt;
	}
	public String getGivingDays() {
		return givingDays;
	}
	/**
	 * The province, city and county ids and names are six independent Strings. Nothing checks that
	 * a city id belongs to the stored province, or that a name matches its id.
	 */
	public String getObjectLocationProvinceId() {
		return objectLocationProvinceId;
	}
	public String getObjectLocationProvinceName() {
		return objectLocationProvinceName;
	}
	public String getObjectLocationCityId() {
		return objectLocationCityId;
	}
	public String getObjectLocationCityName() {
		return objectLocationCityName;
	}
	public String getObjectLocationCountyId() {
		return objectLocationCountyId;
	}
	public String getObjectLocationCountyName() {
		return objectLocationCountyName;
	}
	/**
	 * payMethod is an Integer code with no text companion field in this class, unlike most other
	 * codes here.
	 */
	public Integer getPayMethod() {
		return payMethod;
	}
	/**
	 * floorPriceDesc is text, so any price written in it cannot be compared numerically without
	 * parsing.
	 */
	public String getFloorPriceDesc() {
		return floorPriceDesc;
	}
	public String getInterestedPartiesStr() {
		return interestedPartiesStr;
	}
	/**
	 * assetClassesStr is read and written apart from assetClasses. Both take part in equals and
	 * hashCode.
	 */
	public String getAssetClassesStr() {
		return assetClassesStr;
	}
	public String getRightTypeStr() {
		return rightTypeStr;
	}
	/**
	 * farea returns the stored Integer. After a null check, arithmetic on it works in whole units
	 * only.
	 */
	public Integer getFarea() {
		return farea;
	}
	/**
	 * nation is the last field, and the last step in equals, hashCode and toString. A field added
	 * after it has to be appended to all three.
	 */
	public String getNation() {
		return nation;
	}
	/**
	 * Setters store the argument unchanged and accept null. Changing any field changes hashCode,
	 * so an instance should not be modified while it is a key in a HashMap or HashSet, or it will
	 * no longer be found.
	 */
	public void setTradingId(Long tradingId) {
		// Long is immutable, so the stored value cannot change later through the caller's
		// reference. Calling this setter again is the only way to change it.
		this.tradingId = tradingId;
	}
	public void setInquiryId(Long inquiryId) {
		this.inquiryId = inquiryId;
	}
	/**
	 * No trimming or normalizing happens, so "Name" and "Name " are stored as different values and
	 * make two objects unequal.
	 */
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	/**
	 * Only the code is stored here. stateOwnedAssetsStr is set independently and is not derived
	 * from this value, so the two can disagree unless the caller sets both.
	 */
	public void setStateOwnedAssets(Integer stateOwnedAssets) {
		this.stateOwnedAssets = stateOwnedAssets;
	}
	/**
	 * Storing text here does not touch stateOwnedAssets. The text can be set before the code,
	 * after it, or without it.
	 */
	public void setStateOwnedAssetsStr(String stateOwnedAssetsStr) {
		this.stateOwnedAssetsStr = stateOwnedAssetsStr;
	}
	public void setRightOfPreemption(Integer rightOfPreemption) {
		this.rightOfPreemption = rightOfPreemption;
	}
	public void setRightOfPreemptionStr(String rightOfPreemptionStr) {
		this.rightOfPreemptionStr = rightOfPreemptionStr;
	}
	public void setRightType(String rightType) {
		this.rightType = rightType;
	}
	/**
	 * assetClasses and assetClassesStr go through separate setters, and equals compares both.
	 * Setting only one of them on a copy makes the copy unequal to the original.
	 */
	public void setAssetClasses(String assetClasses) {
		this.assetClasses = assetClasses;
	}
	public void setRatingAgencies(String ratingAgencies) {
		this.ratingAgencies = ratingAgencies;
	}
	/**
	 * Any Integer is accepted, including negative values and null. No range of codes is checked
	 * here.
	 */
	public void setRevealMethod(Integer revealMethod) {
		this.revealMethod = revealMethod;
	}
	public void setRevealMethodStr(String revealMethodStr) {
		this.revealMethodStr = revealMethodStr;
	}
	/**
	 * The start time is not compared with the end time. An end earlier than the start, or a
	 * missing end, is stored without complaint.
	 */
	public void setRevealStartTime(String revealStartTime) {
		this.revealStartTime = revealStartTime;
	}
	/**
	 * Either reveal time may be null on its own, so a reader has to handle each one being null
	 * separately.
	 */
	public void setRevealEndTime(String revealEndTime) {
		this.revealEndTime = revealEndTime;
	}
	public void setRevealNotice(String revealNotice) {
		this.revealNotice = revealNotice;
	}
	/**
	 * dealMethod takes a String code. Its text form goes into dealMethodStr through a separate
	 * setter.
	 */
	public void setDealMethod(String dealMethod) {
		this.dealMethod = dealMethod;
	}
	public void setDealMethodStr(String dealMethodStr) {
		this.dealMethodStr = dealMethodStr;
	}
	public void setOnlineBiddingMethod(String onlineBiddingMethod) {
		this.onlineBiddingMethod = onlineBiddingMethod;
	}
	public void setOnlineBiddingMethodStr(String onlineBiddingMethodStr) {
		this.onlineBiddingMethodStr = onlineBiddingMethodStr;
	}
	/**
	 * interestedParties and interestedPartiesStr are set by separate calls, and equals compares
	 * them as separate fields.
	 */
	public void setInterestedParties(String interestedParties) {
		this.interestedParties = interestedParties;
	}
	/**
	 * valuationMethod and valuationMethodStr are likewise independent. Updating the code leaves
	 * the previous text in place.
	 */
	public void setValuationMethod(String valuationMethod) {
		this.valuationMethod = valuationMethod;
	}
	public void setValuationMethodStr(String valuationMethodStr) {
		this.valuationMethodStr = valuationMethodStr;
	}
	/**
	 * needMargin is not checked against amount. A margin amount can be present while needMargin is
	 * null or any other code.
	 */
	public void setNeedMargin(Integer needMargin) {
		this.needMargin = needMargin;
	}
	/**
	 * The text is stored as given and is not checked against the needMargin code.
	 */
	public void setNeedMarginStr(String needMarginStr) {
		this.needMarginStr = needMarginStr;
	}
	/**
	 * The amount is kept as free text with no numeric check. Callers parsing it must handle null
	 * and non-numeric input themselves.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}
	/**
	 * Only givingTime changes here. givingTimeStr and givingDays keep their earlier values.
	 */
	public void setGivingTime(String givingTime) {
		this.givingTime = givingTime;
	}
	public void setGivingTimeStr(String givingTimeStr) {
		this.givingTimeStr = givingTimeStr;
	}
	/**
	 * memId, memName and memPhone are independent. Setting a new memId does not clear the name or
	 * phone stored with an earlier one.
	 */
	public void setMemId(String memId) {
		this.memId = memId;
	}
	public void setMemName(String memName) {
		this.memName = memName;
	}
	/**
	 * The phone value is stored as text with no format check, so leading zeros, spaces and
	 * separators are kept and count in equals.
	 */
	public void setMemPhone(String memPhone) {
		this.memPhone = memPhone;
	}
	/**
	 * id and xmid are separate String fields. Setting one never updates the other, and both take
	 * part in equals.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public void setXmid(String xmid) {
		this.xmid = xmid;
	}
	public void setXmzt(String xmzt) {
		this.xmzt = xmzt;
	}
	/**
	 * givingDays is stored as text, not as a count. Arithmetic on it needs parsing, and null or
	 * blank input has to be handled by the caller.
	 */
	public void setGivingDays(String givingDays) {
		this.givingDays = givingDays;
	}
	/**
	 * Setting a province id leaves the province name and all city and county fields unchanged.
	 * Changing the location means the caller sets every part.
	 */
	public void setObjectLocationProvinceId(String objectLocationProvinceId) {
		this.objectLocationProvinceId = objectLocationProvinceId;
	}
	public void setObjectLocationProvinceName(String objectLocationProvinceName) {
		this.objectLocationProvinceName = objectLocationProvinceName;
	}
	public void setObjectLocationCityId(String objectLocationCityId) {
		this.objectLocationCityId = objectLocationCityId;
	}
	public void setObjectLocationCityName(String objectLocationCityName) {
		this.objectLocationCityName = objectLocationCityName;
	}
	public void setObjectLocationCountyId(String objectLocationCountyId) {
		this.objectLocationCountyId = objectLocationCountyId;
	}
	public void setObjectLocationCountyName(String objectLocationCountyName) {
		this.objectLocationCountyName = objectLocationCountyName;
	}
	/**
	 * Any Integer or null is accepted. No range of codes is checked.
	 */
	public void setPayMethod(Integer payMethod) {
		this.payMethod = payMethod;
	}
	/**
	 * The description is stored as given, and equals compares it as exact text.
	 */
	public void setFloorPriceDesc(String floorPriceDesc) {
		this.floorPriceDesc = floorPriceDesc;
	}
	public void setInterestedPartiesStr(String interestedPartiesStr) {
		this.interestedPartiesStr = interestedPartiesStr;
	}
	public void setAssetClassesStr(String assetClassesStr) {
		this.assetClassesStr = assetClassesStr;
	}
	/**
	 * rightTypeStr is stored independently of rightType. Neither setter reads the other field.
	 */
	public void setRightTypeStr(String rightTypeStr) {
		this.rightTypeStr = rightTypeStr;
	}
	/**
	 * farea is an Integer, so fractional areas cannot be held. Values beyond the int range must be
	 * rejected or converted by the caller before this call.
	 */
	public void setFarea(Integer farea) {
		this.farea = farea;
	}
	/**
	 * nation is free text with no normalizing, so a difference in letter case makes two objects
	 * unequal.
	 */
	public void setNation(String nation) {
		this.nation = nation;
	}
	@Override
	public boolean equals(final Object o) {
		// Same reference: skip the field-by-field comparison of all 47 fields.
		if (o == this) return true;
		// instanceof is also false for null, so equals(null) returns false here without a separate
		// null check.
		if (!(o instanceof InquiryTradeBO)) return false;
		// This cast cannot throw, because the instanceof test has already returned false for
		// anything that is not an InquiryTradeBO.
		final InquiryTradeBO other = (InquiryTradeBO) o;
		// The check calls canEqual on the other object, not on this one, so a subclass can refuse
		// equality with a base instance. This keeps a.equals(b) and b.equals(a) in agreement.
		if (!other.canEqual(this)) return false;
		// Values are read through getters, not fields, so a subclass that overrides a getter
		// changes what equals compares.
		final Object this$tradingId = this.getTradingId();
		final Object other$tradingId = other.getTradingId();
		// Null-safe comparison used for every field. Two nulls count as equal, null against a
		// value is unequal, and an empty string is a different value from null.
		if (this$tradingId == null ? other$tradingId != null : !this$tradingId.equals(other$tradingId)) return false;
		// Long.equals compares numeric value, so two distinct Long objects both holding 1000 match
		// here.
		final Object this$inquiryId = this.getInquiryId();
		final Object other$inquiryId = other.getInquiryId();
		if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
		final Object this$projectName = this.getProjectName();
		final Object other$projectName = other.getProjectName();
		// String.equals is exact and case-sensitive, so "Abc" and "abc" are unequal, and so are
		// "Abc" and "Abc ".
		if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName)) return false;
		final Object this$stateOwnedAssets = this.getStateOwnedAssets();
		final Object other$stateOwnedAssets = other.getStateOwnedAssets();
		// Integer codes are compared with equals, not ==, so two separately boxed values such as
		// 1000 and 1000 still match.
		if (this$stateOwnedAssets == null ? other$stateOwnedAssets != null : !this$stateOwnedAssets.equals(other$stateOwnedAssets))
			return false;
		final Object this$stateOwnedAssetsStr = this.getStateOwnedAssetsStr();
		final Object other$stateOwnedAssetsStr = other.getStateOwnedAssetsStr();
		// The display-text fields take part in equality as well. Two objects with the same
		// stateOwnedAssets code but different stateOwnedAssetsStr text are not equal.
		if (this$stateOwnedAssetsStr == null ? other$stateOwnedAssetsStr != null : !this$stateOwnedAssetsStr.equals(other$stateOwnedAssetsStr))
			return false;
		final Object this$rightOfPreemption = this.getRightOfPreemption();
		final Object other$rightOfPreemption = other.getRightOfPreemption();
		if (this$rightOfPreemption == null ? other$rightOfPreemption != null : !this$rightOfPreemption.equals(other$rightOfPreemption))
			return false;
		final Object this$rightOfPreemptionStr = this.getRightOfPreemptionStr();
		final Object other$rightOfPreemptionStr = other.getRightOfPreemptionStr();
		if (this$rightOfPreemptionStr == null ? other$rightOfPreemptionStr != null : !this$rightOfPreemptionStr.equals(other$rightOfPreemptionStr))
			return false;
		final Object this$rightType = this.getRightType();
		final Object other$rightType = other.getRightType();
		// The first field that differs ends the method with false. The order of the checks
		// therefore changes only how soon false is returned, never the result.
		if (this$rightType == null ? other$rightType != null : !this$rightType.equals(other$rightType)) return false;
		final Object this$assetClasses = this.getAssetClasses();
		final Object other$assetClasses = other.getAssetClasses();
		if (this$assetClasses == null ? other$assetClasses != null : !this$assetClasses.equals(other$assetClasses))
			return false;
		final Object this$ratingAgencies = this.getRatingAgencies();
		final Object other$ratingAgencies = other.getRatingAgencies();
		if (this$ratingAgencies == null ? other$ratingAgencies != null : !this$ratingAgencies.equals(other$ratingAgencies))
			return false;
		final Object this$revealMethod = this.getRevealMethod();
		final Object other$revealMethod = other.getRevealMethod();
		if (this$revealMethod == null ? other$revealMethod != null : !this$revealMethod.equals(other$revealMethod))
			return false;
		final Object this$revealMethodStr = this.getRevealMethodStr();
		final Object other$revealMethodStr = other.getRevealMethodStr();
		if (this$revealMethodStr == null ? other$revealMethodStr != null : !this$revealMethodStr.equals(other$revealMethodStr))
			return false;
		final Object this$revealStartTime = this.getRevealStartTime();
		final Object other$revealStartTime = other.getRevealStartTime();
		// Reveal times are compared as text, so two strings that describe the same moment in
		// different formats are unequal.
		if (this$revealStartTime == null ? other$revealStartTime != null : !this$revealStartTime.equals(other$revealStartTime))
			return false;
		final Object this$revealEndTime = this.getRevealEndTime();
		final Object other$revealEndTime = other.getRevealEndTime();
		if (this$revealEndTime == null ? other$revealEndTime != null : !this$revealEndTime.equals(other$revealEndTime))
			return false;
		final Object this$revealNotice = this.getRevealNotice();
		final Object other$revealNotice = other.getRevealNotice();
		if (this$revealNotice == null ? other$revealNotice != null : !this$revealNotice.equals(other$revealNotice))
			return false;
		final Object this$dealMethod = this.getDealMethod();
		final Object other$dealMethod = other.getDealMethod();
		// dealMethod is a String code, so "1" and " 1" are unequal.
		if (this$dealMethod == null ? other$dealMethod != null : !this$dealMethod.equals(other$dealMethod)) return false;
		final Object this$dealMethodStr = this.getDealMethodStr();
		final Object other$dealMethodStr = other.getDealMethodStr();
		if (this$dealMethodStr == null ? other$dealMethodStr != null : !this$dealMethodStr.equals(other$dealMethodStr))
			return false;
		final Object this$onlineBiddingMethod = this.getOnlineBiddingMethod();
		final Object other$onlineBiddingMethod = other.getOnlineBiddingMethod();
		if (this$onlineBiddingMethod == null ? other$onlineBiddingMethod != null : !this$onlineBiddingMethod.equals(other$onlineBiddingMethod))
			return false;
		final Object this$onlineBiddingMethodStr = this.getOnlineBiddingMethodStr();
		final Object other$onlineBiddingMethodStr = other.getOnlineBiddingMethodStr();
		if (this$onlineBiddingMethodStr == null ? other$onlineBiddingMethodStr != null : !this$onlineBiddingMethodStr.equals(other$onlineBiddingMethodStr))
			return false;
		final Object this$interestedParties = this.getInterestedParties();
		final Object other$interestedParties = other.getInterestedParties();
		if (this$interestedParties == null ? other$interestedParties != null : !this$interestedParties.equals(other$interestedParties))
			return false;
		final Object this$valuationMethod = this.getValuationMethod();
		final Object other$valuationMethod = other.getValuationMethod();
		if (this$valuationMethod == null ? other$valuationMethod != null : !this$valuationMethod.equals(other$valuationMethod))
			return false;
		final Object this$valuationMethodStr = this.getValuationMethodStr();
		final Object other$valuationMethodStr = other.getValuationMethodStr();
		if (this$valuationMethodStr == null ? other$valuationMethodStr != null : !this$valuationMethodStr.equals(other$valuationMethodStr))
			return false;
		final Object this$needMargin = this.getNeedMargin();
		final Object other$needMargin = other.getNeedMargin();
		// needMargin is compared as an Integer, so a null code and a code of 0 are unequal.
		if (this$needMargin == null ? other$needMargin != null : !this$needMargin.equals(other$needMargin)) return false;
		final Object this$needMarginStr = this.getNeedMarginStr();
		final Object other$needMarginStr = other.getNeedMarginStr();
		if (this$needMarginStr == null ? other$needMarginStr != null : !this$needMarginStr.equals(other$needMarginStr))
			return false;
		final Object this$amount = this.getAmount();
		final Object other$amount = other.getAmount();
		// amount is compared as text, not as a number, so "100" and "100.00" are unequal.
		if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
		final Object this$givingTime = this.getGivingTime();
		final Object other$givingTime = other.getGivingTime();
		// givingTime and givingTimeStr are checked as separate fields, so matching raw values with
		// different text still returns false.
		if (this$givingTime == null ? other$givingTime != null : !this$givingTime.equals(other$givingTime)) return false;
		final Object this$givingTimeStr = this.getGivingTimeStr();
		final Object other$givingTimeStr = other.getGivingTimeStr();
		if (this$givingTimeStr == null ? other$givingTimeStr != null : !this$givingTimeStr.equals(other$givingTimeStr))
			return false;
		final Object this$memId = this.getMemId();
		final Object other$memId = other.getMemId();
		if (this$memId == null ? other$memId != null : !this$memId.equals(other$memId)) return false;
		final Object this$memName = this.getMemName();
		final Object other$memName = other.getMemName();
		// Names are compared character by character, with no trimming or case folding.
		if (this$memName == null ? other$memName != null : !this$memName.equals(other$memName)) return false;
		final Object this$memPhone = this.getMemPhone();
		final Object other$memPhone = other.getMemPhone();
		if (this$memPhone == null ? other$memPhone != null : !this$memPhone.equals(other$memPhone)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// id is compared as exact text, so a leading zero or a surrounding space makes two ids
		// unequal.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$xmid = this.getXmid();
		final Object other$xmid = other.getXmid();
		if (this$xmid == null ? other$xmid != null : !this$xmid.equals(other$xmid)) return false;
		final Object this$xmzt = this.getXmzt();
		final Object other$xmzt = other.getXmzt();
		if (this$xmzt == null ? other$xmzt != null : !this$xmzt.equals(other$xmzt)) return false;
		final Object this$givingDays = this.getGivingDays();
		final Object other$givingDays = other.getGivingDays();
		// givingDays is text too: "7" and "07" are unequal.
		if (this$givingDays == null ? other$givingDays != null : !this$givingDays.equals(other$givingDays)) return false;
		final Object this$objectLocationProvinceId = this.getObjectLocationProvinceId();
		final Object other$objectLocationProvinceId = other.getObjectLocationProvinceId();
		// Location ids and names are each compared. The same province id with different name text
		// still makes the objects unequal.
		if (this$objectLocationProvinceId == null ? other$objectLocationProvinceId != null : !this$objectLocationProvinceId.equals(other$objectLocationProvinceId))
			return false;
		final Object this$objectLocationProvinceName = this.getObjectLocationProvinceName();
		final Object other$objectLocationProvinceName = other.getObjectLocationProvinceName();
		if (this$objectLocationProvinceName == null ? other$objectLocationProvinceName != null : !this$objectLocationProvinceName.equals(other$objectLocationProvinceName))
			return false;
		final Object this$objectLocationCityId = this.getObjectLocationCityId();
		final Object other$objectLocationCityId = other.getObjectLocationCityId();
		if (this$objectLocationCityId == null ? other$objectLocationCityId != null : !this$objectLocationCityId.equals(other$objectLocationCityId))
			return false;
		final Object this$objectLocationCityName = this.getObjectLocationCityName();
		final Object other$objectLocationCityName = other.getObjectLocationCityName();
		if (this$objectLocationCityName == null ? other$objectLocationCityName != null : !this$objectLocationCityName.equals(other$objectLocationCityName))
			return false;
		final Object this$objectLocationCountyId = this.getObjectLocationCountyId();
		final Object other$objectLocationCountyId = other.getObjectLocationCountyId();
		if (this$objectLocationCountyId == null ? other$objectLocationCountyId != null : !this$objectLocationCountyId.equals(other$objectLocationCountyId))
			return false;
		final Object this$objectLocationCountyName = this.getObjectLocationCountyName();
		final Object other$objectLocationCountyName = other.getObjectLocationCountyName();
		if (this$objectLocationCountyName == null ? other$objectLocationCountyName != null : !this$objectLocationCountyName.equals(other$objectLocationCountyName))
			return false;
		final Object this$payMethod = this.getPayMethod();
		final Object other$payMethod = other.getPayMethod();
		// payMethod is compared by Integer value, so null against any code, 0 included, is
		// unequal.
		if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
		final Object this$floorPriceDesc = this.getFloorPriceDesc();
		final Object other$floorPriceDesc = other.getFloorPriceDesc();
		if (this$floorPriceDesc == null ? other$floorPriceDesc != null : !this$floorPriceDesc.equals(other$floorPriceDesc))
			return false;
		final Object this$interestedPartiesStr = this.getInterestedPartiesStr();
		final Object other$interestedPartiesStr = other.getInterestedPartiesStr();
		// interestedPartiesStr is compared here, well after interestedParties. Both must match for
		// equality.
		if (this$interestedPartiesStr == null ? other$interestedPartiesStr != null : !this$interestedPartiesStr.equals(other$interestedPartiesStr))
			return false;
		final Object this$assetClassesStr = this.getAssetClassesStr();
		final Object other$assetClassesStr = other.getAssetClassesStr();
		if (this$assetClassesStr == null ? other$assetClassesStr != null : !this$assetClassesStr.equals(other$assetClassesStr))
			return false;
		final Object this$rightTypeStr = this.getRightTypeStr();
		final Object other$rightTypeStr = other.getRightTypeStr();
		if (this$rightTypeStr == null ? other$rightTypeStr != null : !this$rightTypeStr.equals(other$rightTypeStr))
			return false;
		final Object this$farea = this.getFarea();
		final Object other$farea = other.getFarea();
		// An area of 0 and an unset area (null) are unequal.
		if (this$farea == null ? other$farea != null : !this$farea.equals(other$farea)) return false;
		final Object this$nation = this.getNation();
		final Object other$nation = other.getNation();
		// nation is the final check. Passing it means every field before it has matched.
		if (this$nation == null ? other$nation != null : !this$nation.equals(other$nation)) return false;
		// Reached only when all 47 fields matched.
		return true;
	}

	/**
	 * A subclass that adds fields must override canEqual, equals and hashCode together. It should
	 * return other instanceof that subclass, so a plain InquiryTradeBO and a subclass instance
	 * never compare equal in one direction only.
	 */
	protected boolean canEqual(final Object other) {
		// instanceof is also true for subclasses, so this base version accepts a subclass
		// instance. When a base object is compared with a subclass object, the subclass's own
		// canEqual, called from equals, is the one that can refuse.
		return other instanceof InquiryTradeBO;
	}

	@Override
	public int hashCode() {
		// hashCode must read only fields that equals compares, or two equal objects could get
		// different hashes. Any field dropped from equals has to be dropped here too. Each field
		// folds in as result * 59 + fieldHash, with 43 standing in for a null field.
		final int PRIME = 59;
		// Every object whose 47 fields are all null gets the same hash, because each step folds in
		// 43 from the same start of 1.
		int result = 1;
		final Object $tradingId = this.getTradingId();
		// Worked example with tradingId and inquiryId both null: 1 * 59 + 43 = 102, then 102 * 59
		// + 43 = 6061. After all 47 fields the value has long exceeded the int range.
		result = result * PRIME + ($tradingId == null ? 43 : $tradingId.hashCode());
		final Object $inquiryId = this.getInquiryId();
		// Long.hashCode is (int)(value ^ (value >>> 32)), so 5L hashes to 5. With tradingId null
		// and inquiryId 5 the running value becomes 102 * 59 + 5 = 6023.
		result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
		final Object $projectName = this.getProjectName();
		// String.hashCode is s[0]*31^(n-1) + ... + s[n-1], so "ab" gives 97 * 31 + 98 = 3105.
		// String caches that value, but the fold over all fields is recomputed on every call.
		result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
		final Object $stateOwnedAssets = this.getStateOwnedAssets();
		// Integer.hashCode is the value itself, so a code of 43 contributes the same as null at
		// this position. equals still tells the two apart, so this is only a collision, never a
		// false match.
		result = result * PRIME + ($stateOwnedAssets == null ? 43 : $stateOwnedAssets.hashCode());
		final Object $stateOwnedAssetsStr = this.getStateOwnedAssetsStr();
		result = result * PRIME + ($stateOwnedAssetsStr == null ? 43 : $stateOwnedAssetsStr.hashCode());
		final Object $rightOfPreemption = this.getRightOfPreemption();
		result = result * PRIME + ($rightOfPreemption == null ? 43 : $rightOfPreemption.hashCode());
		final Object $rightOfPreemptionStr = this.getRightOfPreemptionStr();
		result = result * PRIME + ($rightOfPreemptionStr == null ? 43 : $rightOfPreemptionStr.hashCode());
		final Object $rightType = this.getRightType();
		result = result * PRIME + ($rightType == null ? 43 : $rightType.hashCode());
		final Object $assetClasses = this.getAssetClasses();
		result = result * PRIME + ($assetClasses == null ? 43 : $assetClasses.hashCode());
		final Object $ratingAgencies = this.getRatingAgencies();
		result = result * PRIME + ($ratingAgencies == null ? 43 : $ratingAgencies.hashCode());
		final Object $revealMethod = this.getRevealMethod();
		result = result * PRIME + ($revealMethod == null ? 43 : $revealMethod.hashCode());
		final Object $revealMethodStr = this.getRevealMethodStr();
		result = result * PRIME + ($revealMethodStr == null ? 43 : $revealMethodStr.hashCode());
		final Object $revealStartTime = this.getRevealStartTime();
		result = result * PRIME + ($revealStartTime == null ? 43 : $revealStartTime.hashCode());
		final Object $revealEndTime = this.getRevealEndTime();
		result = result * PRIME + ($revealEndTime == null ? 43 : $revealEndTime.hashCode());
		final Object $revealNotice = this.getRevealNotice();
		result = result * PRIME + ($revealNotice == null ? 43 : $revealNotice.hashCode());
		final Object $dealMethod = this.getDealMethod();
		result = result * PRIME + ($dealMethod == null ? 43 : $dealMethod.hashCode());
		final Object $dealMethodStr = this.getDealMethodStr();
		result = result * PRIME + ($dealMethodStr == null ? 43 : $dealMethodStr.hashCode());
		final Object $onlineBiddingMethod = this.getOnlineBiddingMethod();
		result = result * PRIME + ($onlineBiddingMethod == null ? 43 : $onlineBiddingMethod.hashCode());
		final Object $onlineBiddingMethodStr = this.getOnlineBiddingMethodStr();
		result = result * PRIME + ($onlineBiddingMethodStr == null ? 43 : $onlineBiddingMethodStr.hashCode());
		final Object $interestedParties = this.getInterestedParties();
		result = result * PRIME + ($interestedParties == null ? 43 : $interestedParties.hashCode());
		final Object $valuationMethod = this.getValuationMethod();
		result = result * PRIME + ($valuationMethod == null ? 43 : $valuationMethod.hashCode());
		final Object $valuationMethodStr = this.getValuationMethodStr();
		result = result * PRIME + ($valuationMethodStr == null ? 43 : $valuationMethodStr.hashCode());
		final Object $needMargin = this.getNeedMargin();
		result = result * PRIME + ($needMargin == null ? 43 : $needMargin.hashCode());
		final Object $needMarginStr = this.getNeedMarginStr();
		result = result * PRIME + ($needMarginStr == null ? 43 : $needMarginStr.hashCode());
		final Object $amount = this.getAmount();
		// amount is hashed as text, matching equals, which compares it as text. "100" and "100.00"
		// hash differently.
		result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
		final Object $givingTime = this.getGivingTime();
		result = result * PRIME + ($givingTime == null ? 43 : $givingTime.hashCode());
		final Object $givingTimeStr = this.getGivingTimeStr();
		result = result * PRIME + ($givingTimeStr == null ? 43 : $givingTimeStr.hashCode());
		final Object $memId = this.getMemId();
		result = result * PRIME + ($memId == null ? 43 : $memId.hashCode());
		final Object $memName = this.getMemName();
		result = result * PRIME + ($memName == null ? 43 : $memName.hashCode());
		final Object $memPhone = this.getMemPhone();
		result = result * PRIME + ($memPhone == null ? 43 : $memPhone.hashCode());
		final Object $id = this.getId();
		// id contributes its String hash at a fixed position. Because each earlier result is
		// multiplied by 59, the same id value weighs differently from the same text held in xmid.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $xmid = this.getXmid();
		result = result * PRIME + ($xmid == null ? 43 : $xmid.hashCode());
		final Object $xmzt = this.getXmzt();
		result = result * PRIME + ($xmzt == null ? 43 : $xmzt.hashCode());
		final Object $givingDays = this.getGivingDays();
		result = result * PRIME + ($givingDays == null ? 43 : $givingDays.hashCode());
		final Object $objectLocationProvinceId = this.getObjectLocationProvinceId();
		result = result * PRIME + ($objectLocationProvinceId == null ? 43 : $objectLocationProvinceId.hashCode());
		final Object $objectLocationProvinceName = this.getObjectLocationProvinceName();
		result = result * PRIME + ($objectLocationProvinceName == null ? 43 : $objectLocationProvinceName.hashCode());
		final Object $objectLocationCityId = this.getObjectLocationCityId();
		result = result * PRIME + ($objectLocationCityId == null ? 43 : $objectLocationCityId.hashCode());
		final Object $objectLocationCityName = this.getObjectLocationCityName();
		result = result * PRIME + ($objectLocationCityName == null ? 43 : $objectLocationCityName.hashCode());
		final Object $objectLocationCountyId = this.getObjectLocationCountyId();
		result = result * PRIME + ($objectLocationCountyId == null ? 43 : $objectLocationCountyId.hashCode());
		final Object $objectLocationCountyName = this.getObjectLocationCountyName();
		result = result * PRIME + ($objectLocationCountyName == null ? 43 : $objectLocationCountyName.hashCode());
		final Object $payMethod = this.getPayMethod();
		result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
		final Object $floorPriceDesc = this.getFloorPriceDesc();
		result = result * PRIME + ($floorPriceDesc == null ? 43 : $floorPriceDesc.hashCode());
		final Object $interestedPartiesStr = this.getInterestedPartiesStr();
		result = result * PRIME + ($interestedPartiesStr == null ? 43 : $interestedPartiesStr.hashCode());
		final Object $assetClassesStr = this.getAssetClassesStr();
		result = result * PRIME + ($assetClassesStr == null ? 43 : $assetClassesStr.hashCode());
		final Object $rightTypeStr = this.getRightTypeStr();
		result = result * PRIME + ($rightTypeStr == null ? 43 : $rightTypeStr.hashCode());
		final Object $farea = this.getFarea();
		// Integer hashing uses the value, so an area of 7 adds 7 after the running result is
		// multiplied by 59.
		result = result * PRIME + ($farea == null ? 43 : $farea.hashCode());
		final Object $nation = this.getNation();
		// This is the last fold. Because positions are weighted by powers of 59, swapping values
		// between two fields usually changes the hash.
		result = result * PRIME + ($nation == null ? 43 : $nation.hashCode());
		// int overflow wraps silently, so the result can be negative. It is still the same for
		// equal objects.
		return result;
	}

	/**
	 * No quoting or escaping is applied, so a value that contains ", " or "=" makes the output
	 * ambiguous if something tries to split it back into fields.
	 */
	@Override
	public String toString() {
		// Lists every field in declaration order, with null fields printed as the text "null". The
		// output includes the contact fields memName and memPhone. A new field appears here only
		// if it is added to this string by hand.
		return "InquiryTradeBO(tradingId=" + this.getTradingId() + ", inquiryId=" + this.getInquiryId() + ", projectName=" + this.getProjectName() + ", stateOwnedAssets=" + this.getStateOwnedAssets() + ", stateOwnedAssetsStr=" + this.getStateOwnedAssetsStr() + ", rightOfPreemption=" + this.getRightOfPreemption() + ", rightOfPreemptionStr=" + this.getRightOfPreemptionStr() + ", rightType=" + this.getRightType() + ", assetClasses=" + this.getAssetClasses() + ", ratingAgencies=" + this.getRatingAgencies() + ", revealMethod=" + this.getRevealMethod() + ", revealMethodStr=" + this.getRevealMethodStr() + ", revealStartTime=" + this.getRevealStartTime() + ", revealEndTime=" + this.getRevealEndTime() + ", revealNotice=" + this.getRevealNotice() + ", dealMethod=" + this.getDealMethod() + ", dealMethodStr=" + this.getDealMethodStr() + ", onlineBiddingMethod=" + this.getOnlineBiddingMethod() + ", onlineBiddingMethodStr=" + this.getOnlineBiddingMethodStr() + ", interestedParties=" + this.getInterestedParties() + ", valuationMethod=" + this.getValuationMethod() + ", valuationMethodStr=" + this.getValuationMethodStr() + ", needMargin=" + this.getNeedMargin() + ", needMarginStr=" + this.getNeedMarginStr() + ", amount=" + this.getAmount() + ", givingTime=" + this.getGivingTime() + ", givingTimeStr=" + this.getGivingTimeStr() + ", memId=" + this.getMemId() + ", memName=" + this.getMemName() + ", memPhone=" + this.getMemPhone() + ", id=" + this.getId() + ", xmid=" + this.getXmid() + ", xmzt=" + this.getXmzt() + ", givingDays=" + this.getGivingDays() + ", objectLocationProvinceId=" + this.getObjectLocationProvinceId() + ", objectLocationProvinceName=" + this.getObjectLocationProvinceName() + ", objectLocationCityId=" + this.getObjectLocationCityId() + ", objectLocationCityName=" + this.getObjectLocationCityName() + ", objectLocationCountyId=" + this.getObjectLocationCountyId() + ", objectLocationCountyName=" + this.getObjectLocationCountyName() + ", payMethod=" + this.getPayMethod() + ", floorPriceDesc=" + this.getFloorPriceDesc() + ", interestedPartiesStr=" + this.getInterestedPartiesStr() + ", assetClassesStr=" + this.getAssetClassesStr() + ", rightTypeStr=" + this.getRightTypeStr() + ", farea=" + this.getFarea() + ", nation=" + this.getNation() + ")";
	}
}
