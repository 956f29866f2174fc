/*
 * Holds one record of assignor and registration details as a plain mutable bean that is carried
 * between layers and can be serialized. It has no logic of its own: each setter stores its value
 * unchanged and each getter returns it. Several values come in pairs, such as a code and its
 * matching Str text, or an id and its name, but nothing in the class keeps a pair in step.
 * Equality, hashing and the text form all read every field through its getter, in declaration
 * order, so two instances count as equal only when all stored values match.
 */
package com.zenronix.enquiry.api.assignor.bo;

import java.io.Serializable;

/**
 * No constructor is declared, so the compiler adds a public no-argument one and every field starts
 * as null. Callers fill the object through the setters. Each field is a reference type (Long,
 * Integer or String), so any of them can be null at any time. Java serialization can write all of
 * these types, which lets the whole object pass through Serializable without custom writeObject or
 * readObject code.
 */
public class DIqrAssignorBO implements Serializable {
    /**
     * Java serialization checks this fixed identifier when it reads an object back. Because it is
     * pinned here rather than computed from the class shape, adding or removing a field does not
     * by itself break bytes written earlier. Changing this number makes earlier serialized
     * instances fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = -2166201062976169189L;
    /** 主键ID */
    private Long assignorId;
    /** 报名主表ID */
    private Long inquiryId;
    /** 是否国有资产 */
    private Integer stateOwnedAssets;
    /** 是否国有资产 */
    private String stateOwnedAssetsStr;
    /** 所在省 */
    private String locationProvinceId;
    /** 所在省 */
    private String locationProvinceName;
    /** 所在市 */
    private String locationCityId;
    /** 所在市 */
    private String locationCityName;
    /** 所在县 */
    private String locationCountyId;
    /** 所在县 */
    private String locationCountyName;
    /** 注册地址 */
    private String registeredLocation;
    /** 法定代表人/负责人 */
    private String legalRepresentative;
    /** 企业类型 */
    private String enterpriseType;
    /** 企业类型 */
    private String enterpriseTypeStr;
    /** 注册资本 */
    private String registeredCapital;
    /** 币种 */
    private String currency;
    /** 行业类型 */
    private String industryType;
    /** 行业类型 */
    private String industryTypeStr;
    /** 经济类型 */
    private String economicType;
    /** 经济类型 */
    private String economicTypeStr;
    /** 经营规模 */
    private String operationScale;
    /** 经营规模 */
    private String operationScaleStr;
    /** 主管部门 */
    private String regulator;
    /** 主管部门驻在 */
    private String regulatorLocation;
    /** 主管部门驻在 */
    private String regulatorLocationStr;
    /** 国有企业名称(出资单位) */
    private String stateEnterpriseName;
    /** 国有企业信用代码(出资单位) */
    private String stateEnterpriseCredit;
    /** 委派/推荐书 */
    private String assignorDecisionFile;
    /** 委派/推荐书 */
    private String assignorDecisionFileStr;
    /** 批准单位名称 */
    private String approveUnitName;
    /** 批准时间 */
    private String approveTime;
    /** 批复文件 */
    private String approveDecisionFile;
    /** 批复文件 */
    private String approveDecisionFileStr;
    /** 联系人 */
    private String contactName;
    /** 联系电话 */
    private String contactPhone;
    /** 税务号(身份证号) */
    private String contactTax;
    /** 联系地址 */
    private String contactAddress;
    /** 联系邮箱 */
    private String contactEmail;
    /** 邮编 */
    private String contactPostCode;
    /** 备注 */
    private String remark;
    /** 所属行业 */
    private String industry;
    /** 主管部门驻在省id */
    private String regulatorProvinceId;
    /** 主管部门驻在市id */
    private String regulatorCityId;
    /** 批复名称 */
    private String approveFileName;
    /**
     * 委派人种类
     */
    private String assignorType;
    /**
     * 委派人种类
     */
    private String assignorTypeStr;
    /**
     * 委派人名称
     */
    private String assignorName;
    /**
     * 委派人身份证/信用代码
     */
    private String assignorCredit;
    /**
     * 证件号类型
     */
    private String idType;
    /**
     * 证件号
     */
    private String idNumber;
    /**
     * 委派人证件类型
     */
    private Integer assignorIdType;
    /**
     * 委派人证件地区
     */
    private Integer farea;
    /**
     * 委派人证件民族
     */
    private String nation;

    /**
     * Every getter below returns its field exactly as stored: no default, no trimming and no
     * lookup, so a value never set comes back as null. equals, hashCode and toString read through
     * these getters rather than the fields. A subclass that overrides a getter therefore changes
     * what those three methods see.
     */
    public Long getAssignorId() {
        return assignorId;
    }

    public Long getInquiryId() {
        return inquiryId;
    }

    /**
     * The value is an Integer, not an int. A caller that unboxes it, for example by passing it
     * where an int is expected or comparing it with ==, gets a NullPointerException if it was
     * never set.
     */
    public Integer getStateOwnedAssets() {
        return stateOwnedAssets;
    }

    /**
     * The Str text is a separate field that nothing here derives from the Integer above. Setting
     * one leaves the other untouched, so a caller that changes the code must also set the text if
     * both are meant to match.
     */
    public String getStateOwnedAssetsStr() {
        return stateOwnedAssetsStr;
    }

    public String getLocationProvinceId() {
        return locationProvinceId;
    }

    public String getLocationProvinceName() {
        return locationProvinceName;
    }

    /**
     * The city id and city name are separate fields with no link between them, and the same holds
     * for the province and county pairs. Replacing an id does not clear or refresh the matching
     * name.
     */
    public String getLocationCityId() {
        return locationCityId;
    }

    public String getLocationCityName() {
        return locationCityName;
    }

    public String getLocationCountyId() {
        return locationCountyId;
    }

    public String getLocationCountyName() {
        return locationCountyName;
    }

    public String getRegisteredLocation() {
        return registeredLocation;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public String getEnterpriseTypeStr() {
        return enterpriseTypeStr;
    }

    /**
     * Capital is kept as text. Any parsing into a number is left to callers, and because equals
     * compares these strings literally, "100" and "100.00" count as different values.
     */
    public String getRegisteredCapital() {
        return registeredCapital;
    }

    /**
     * Currency is a free string with no check against any list of codes, so case and spacing
     * differences are kept as given and count as differences in equals.
     */
    public String getCurrency() {
        return currency;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getIndustryTypeStr() {
        return industryTypeStr;
    }

    public String getEconomicType() {
        return economicType;
    }

    public String getEconomicTypeStr() {
        return economicTypeStr;
    }

    public String getOperationScale() {
        return operationScale;
    }

    public String getOperationScaleStr() {
        return operationScaleStr;
    }

    public String getRegulator() {
        return regulator;
    }

    public String getRegulatorLocation() {
        return regulatorLocation;
    }

    public String getRegulatorLocationStr() {
        return regulatorLocationStr;
    }

    public String getStateEnterpriseName() {
        return stateEnterpriseName;
    }

    public String getStateEnterpriseCredit() {
        return stateEnterpriseCredit;
    }

    public String getAssignorDecisionFile() {
        return assignorDecisionFile;
    }

    public String getAssignorDecisionFileStr() {
        return assignorDecisionFileStr;
    }

    public String getApproveUnitName() {
        return approveUnitName;
    }

    /**
     * The approval time is a String, not a date type. No parsing or format check happens here, and
     * ordering or comparing these values by text only gives date order if every writer uses the
     * same zero-padded format.
     */
    public String getApproveTime() {
        return approveTime;
    }

    public String getApproveDecisionFile() {
        return approveDecisionFile;
    }

    public String getApproveDecisionFileStr() {
        return approveDecisionFileStr;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactTax() {
        return contactTax;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactPostCode() {
        return contactPostCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getIndustry() {
        return industry;
    }

    /**
     * The regulator province and city ids are stored apart from regulatorLocation and its Str
     * text. Nothing in the class derives one from the others, so all of them must be set
     * explicitly when they are meant to agree.
     */
    public String getRegulatorProvinceId() {
        return regulatorProvinceId;
    }

    public String getRegulatorCityId() {
        return regulatorCityId;
    }

    public String getApproveFileName() {
        return approveFileName;
    }

    public String getAssignorType() {
        return assignorType;
    }

    public String getAssignorTypeStr() {
        return assignorTypeStr;
    }

    public String getAssignorName() {
        return assignorName;
    }

    public String getAssignorCredit() {
        return assignorCredit;
    }

    /**
     * idType is a String while assignorIdType further down is an Integer. The two are independent
     * fields, and this class neither converts one into the other nor checks that they agree.
     */
    public String getIdType() {
        return idType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public Integer getAssignorIdType() {
        return assignorIdType;
    }

    /**
     * Returned as a boxed Integer, so it may be null. A caller that unboxes it must first check
     * for null.
     */
    public Integer getFarea() {
        return farea;
    }

    public String getNation() {
        return nation;
    }

    /**
     * Every setter below only assigns its own parameter to its field. None validates, trims,
     * copies or rejects null, and none touches any other field. A later call simply replaces the
     * earlier value, and passing null clears the field.
     */
    public void setAssignorId(final Long assignorId) {
        this.assignorId = assignorId;
    }

    public void setInquiryId(final Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    /**
     * Setting the code does not update stateOwnedAssetsStr. A caller that changes one field of a
     * code and text pair must set the other itself, or the object holds a mismatched pair.
     */
    public void setStateOwnedAssets(final Integer stateOwnedAssets) {
        this.stateOwnedAssets = stateOwnedAssets;
    }

    public void setStateOwnedAssetsStr(final String stateOwnedAssetsStr) {
        this.stateOwnedAssetsStr = stateOwnedAssetsStr;
    }

    public void setLocationProvinceId(final String locationProvinceId) {
        this.locationProvinceId = locationProvinceId;
    }

    public void setLocationProvinceName(final String locationProvinceName) {
        this.locationProvinceName = locationProvinceName;
    }

    public void setLocationCityId(final String locationCityId) {
        this.locationCityId = locationCityId;
    }

    public void setLocationCityName(final String locationCityName) {
        this.locationCityName = locationCityName;
    }

    public void setLocationCountyId(final String locationCountyId) {
        this.locationCountyId = locationCountyId;
    }

    public void setLocationCountyName(final String locationCountyName) {
        this.locationCountyName = locationCountyName;
    }

    public void setRegisteredLocation(final String registeredLocation) {
        this.registeredLocation = registeredLocation;
    }

    public void setLegalRepresentative(final String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public void setEnterpriseType(final String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public void setEnterpriseTypeStr(final String enterpriseTypeStr) {
        this.enterpriseTypeStr = enterpriseTypeStr;
    }

    public void setRegisteredCapital(final String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setIndustryType(final String industryType) {
        this.industryType = industryType;
    }

    public void setIndustryTypeStr(final String industryTypeStr) {
        this.industryTypeStr = industryTypeStr;
    }

    public void setEconomicType(final String economicType) {
        this.economicType = economicType;
    }

    public void setEconomicTypeStr(final String economicTypeStr) {
        this.economicTypeStr = economicTypeStr;
    }

    public void setOperationScale(final String operationScale) {
        this.operationScale = operationScale;
    }

    public void setOperationScaleStr(final String operationScaleStr) {
        this.operationScaleStr = operationScaleStr;
    }

    public void setRegulator(final String regulator) {
        this.regulator = regulator;
    }

    public void setRegulatorLocation(final String regulatorLocation) {
        this.regulatorLocation = regulatorLocation;
    }

    public void setRegulatorLocationStr(final String regulatorLocationStr) {
        this.regulatorLocationStr = regulatorLocationStr;
    }

    public void setStateEnterpriseName(final String stateEnterpriseName) {
        this.stateEnterpriseName = stateEnterpriseName;
    }

    public void setStateEnterpriseCredit(final String stateEnterpriseCredit) {
        this.stateEnterpriseCredit = stateEnterpriseCredit;
    }

    public void setAssignorDecisionFile(final String assignorDecisionFile) {
        this.assignorDecisionFile = assignorDecisionFile;
    }

    public void setAssignorDecisionFileStr(final String assignorDecisionFileStr) {
        this.assignorDecisionFileStr = assignorDecisionFileStr;
    }

    public void setApproveUnitName(final String approveUnitName) {
        this.approveUnitName = approveUnitName;
    }

    /**
     * Any string is accepted, including one that does not parse as a time. Format rules, if any,
     * must be enforced before this call.
     */
    public void setApproveTime(final String approveTime) {
        this.approveTime = approveTime;
    }

    public void setApproveDecisionFile(final String approveDecisionFile) {
        this.approveDecisionFile = approveDecisionFile;
    }

    public void setApproveDecisionFileStr(final String approveDecisionFileStr) {
        this.approveDecisionFileStr = approveDecisionFileStr;
    }

    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(final String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactTax(final String contactTax) {
        this.contactTax = contactTax;
    }

    public void setContactAddress(final String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactEmail(final String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactPostCode(final String contactPostCode) {
        this.contactPostCode = contactPostCode;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setIndustry(final String industry) {
        this.industry = industry;
    }

    public void setRegulatorProvinceId(final String regulatorProvinceId) {
        this.regulatorProvinceId = regulatorProvinceId;
    }

    public void setRegulatorCityId(final String regulatorCityId) {
        this.regulatorCityId = regulatorCityId;
    }

    public void setApproveFileName(final String approveFileName) {
        this.approveFileName = approveFileName;
    }

    public void setAssignorType(final String assignorType) {
        this.assignorType = assignorType;
    }

    public void setAssignorTypeStr(final String assignorTypeStr) {
        this.assignorTypeStr = assignorTypeStr;
    }

    public void setAssignorName(final String assignorName) {
        this.assignorName = assignorName;
    }

    public void setAssignorCredit(final String assignorCredit) {
        this.assignorCredit = assignorCredit;
    }

    public void setIdType(final String idType) {
        this.idType = idType;
    }

    public void setIdNumber(final String idNumber) {
        this.idNumber = idNumber;
    }

    public void setAssignorIdType(final Integer assignorIdType) {
        this.assignorIdType = assignorIdType;
    }

    /**
     * Accepts null, which later makes getFarea return null. Any range or meaning of the number is
     * not checked here.
     */
    public void setFarea(final Integer farea) {
        this.farea = farea;
    }

    public void setNation(final String nation) {
        this.nation = nation;
    }

    /**
     * Equality is value-based over each field. Steps in order: same reference returns true; a
     * non-instance, including null, returns false; canEqual lets a subclass refuse; then each
     * field is compared null-safely in declaration order and the first mismatch returns false. A
     * field that differs only in case or spacing still makes two objects unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut makes x.equals(x) true at once and skips every field comparison
        // for the common same-reference case.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here and never reaches a
        // getter call on a null reference. Subclass instances pass this test and are handled by
        // canEqual next.
        if (!(o instanceof DIqrAssignorBO)) return false;
        DIqrAssignorBO other = (DIqrAssignorBO)o;
        // The call runs on the other object, passing this one. If the other is a subclass whose
        // canEqual only accepts its own type, it returns false. That keeps a.equals(b) and
        // b.equals(a) in agreement when one side is a subclass.
        if (!other.canEqual(this)) return false;
        Object this$assignorId = getAssignorId();
        Object other$assignorId = other.getAssignorId();
        // Each field uses the same test: if this value is null, the result is unequal only when
        // the other is not null; otherwise the objects' own equals decides. Trace: this null,
        // other 7L gives true, so return false. Both null gives false, so go on. Both 7L means
        // equals is true, negated to false, so go on.
        if (this$assignorId == null ? other$assignorId != null : !this$assignorId.equals(other$assignorId))
            return false;
        Object this$inquiryId = getInquiryId();
        Object other$inquiryId = other.getInquiryId();
        // Long.equals compares numeric value and type, not identity, so two separately boxed ids
        // of 7 match here even though == on them could be false.
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
        Object this$stateOwnedAssets = getStateOwnedAssets();
        Object other$stateOwnedAssets = other.getStateOwnedAssets();
        // Integer.equals returns false for a Long or any non-Integer even with the same number.
        // The value must be stored as Integer, which the setter's parameter type already ensures.
        if (this$stateOwnedAssets == null ? other$stateOwnedAssets != null : !this$stateOwnedAssets.equals(other$stateOwnedAssets))
            return false;
        Object this$stateOwnedAssetsStr = getStateOwnedAssetsStr();
        Object other$stateOwnedAssetsStr = other.getStateOwnedAssetsStr();
        // The Str text is compared on its own. Two objects with the same stateOwnedAssets code but
        // different Str text are unequal, and so are two with the same text but different codes.
        if (this$stateOwnedAssetsStr == null ? other$stateOwnedAssetsStr != null : !this$stateOwnedAssetsStr.equals(other$stateOwnedAssetsStr))
            return false;
        Object this$locationProvinceId = getLocationProvinceId();
        Object other$locationProvinceId = other.getLocationProvinceId();
        if (this$locationProvinceId == null ? other$locationProvinceId != null : !this$locationProvinceId.equals(other$locationProvinceId))
            return false;
        Object this$locationProvinceName = getLocationProvinceName();
        Object other$locationProvinceName = other.getLocationProvinceName();
        if (this$locationProvinceName == null ? other$locationProvinceName != null : !this$locationProvinceName.equals(other$locationProvinceName))
            return false;
        Object this$locationCityId = getLocationCityId();
        Object other$locationCityId = other.getLocationCityId();
        if (this$locationCityId == null ? other$locationCityId != null : !this$locationCityId.equals(other$locationCityId))
            return false;
        Object this$locationCityName = getLocationCityName();
        Object other$locationCityName = other.getLocationCityName();
        if (this$locationCityName == null ? other$locationCityName != null : !this$locationCityName.equals(other$locationCityName))
            return false;
        Object this$locationCountyId = getLocationCountyId();
        Object other$locationCountyId = other.getLocationCountyId();
        if (this$locationCountyId == null ? other$locationCountyId != null : !this$locationCountyId.equals(other$locationCountyId))
            return false;
        Object this$locationCountyName = getLocationCountyName();
        Object other$locationCountyName = other.getLocationCountyName();
        if (this$locationCountyName == null ? other$locationCountyName != null : !this$locationCountyName.equals(other$locationCountyName))
            return false;
        Object this$registeredLocation = getRegisteredLocation();
        Object other$registeredLocation = other.getRegisteredLocation();
        if (this$registeredLocation == null ? other$registeredLocation != null : !this$registeredLocation.equals(other$registeredLocation))
            return false;
        Object this$legalRepresentative = getLegalRepresentative();
        Object other$legalRepresentative = other.getLegalRepresentative();
        if (this$legalRepresentative == null ? other$legalRepresentative != null : !this$legalRepresentative.equals(other$legalRepresentative))
            return false;
        Object this$enterpriseType = getEnterpriseType();
        Object other$enterpriseType = other.getEnterpriseType();
        if (this$enterpriseType == null ? other$enterpriseType != null : !this$enterpriseType.equals(other$enterpriseType))
            return false;
        Object this$enterpriseTypeStr = getEnterpriseTypeStr();
        Object other$enterpriseTypeStr = other.getEnterpriseTypeStr();
        if (this$enterpriseTypeStr == null ? other$enterpriseTypeStr != null : !this$enterpriseTypeStr.equals(other$enterpriseTypeStr))
            return false;
        Object this$registeredCapital = getRegisteredCapital();
        Object other$registeredCapital = other.getRegisteredCapital();
        if (this$registeredCapital == null ? other$registeredCapital != null : !this$registeredCapital.equals(other$registeredCapital))
            return false;
        Object this$currency = getCurrency();
        Object other$currency = other.getCurrency();
        // String.equals is case-sensitive and exact, so a lower-case and an upper-case currency
        // code count as different.
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        Object this$industryType = getIndustryType();
        Object other$industryType = other.getIndustryType();
        if (this$industryType == null ? other$industryType != null : !this$industryType.equals(other$industryType))
            return false;
        Object this$industryTypeStr = getIndustryTypeStr();
        Object other$industryTypeStr = other.getIndustryTypeStr();
        if (this$industryTypeStr == null ? other$industryTypeStr != null : !this$industryTypeStr.equals(other$industryTypeStr))
            return false;
        Object this$economicType = getEconomicType();
        Object other$economicType = other.getEconomicType();
        if (this$economicType == null ? other$economicType != null : !this$economicType.equals(other$economicType))
            return false;
        Object this$economicTypeStr = getEconomicTypeStr();
        Object other$economicTypeStr = other.getEconomicTypeStr();
        if (this$economicTypeStr == null ? other$economicTypeStr != null : !this$economicTypeStr.equals(other$economicTypeStr))
            return false;
        Object this$operationScale = getOperationScale();
        Object other$operationScale = other.getOperationScale();
        if (this$operationScale == null ? other$operationScale != null : !this$operationScale.equals(other$operationScale))
            return false;
        Object this$operationScaleStr = getOperationScaleStr();
        Object other$operationScaleStr = other.getOperationScaleStr();
        if (this$operationScaleStr == null ? other$operationScaleStr != null : !this$operationScaleStr.equals(other$operationScaleStr))
            return false;
        Object this$regulator = getRegulator();
        Object other$regulator = other.getRegulator();
        if (this$regulator == null ? other$regulator != null : !this$regulator.equals(other$regulator)) return false;
        Object this$regulatorLocation = getRegulatorLocation();
        Object other$regulatorLocation = other.getRegulatorLocation();
        if (this$regulatorLocation == null ? other$regulatorLocation != null : !this$regulatorLocation.equals(other$regulatorLocation))
            return false;
        Object this$regulatorLocationStr = getRegulatorLocationStr();
        Object other$regulatorLocationStr = other.getRegulatorLocationStr();
        if (this$regulatorLocationStr == null ? other$regulatorLocationStr != null : !this$regulatorLocationStr.equals(other$regulatorLocationStr))
            return false;
        Object this$stateEnterpriseName = getStateEnterpriseName();
        Object other$stateEnterpriseName = other.getStateEnterpriseName();
        if (this$stateEnterpriseName == null ? other$stateEnterpriseName != null : !this$stateEnterpriseName.equals(other$stateEnterpriseName))
            return false;
        Object this$stateEnterpriseCredit = getStateEnterpriseCredit();
        Object other$stateEnterpriseCredit = other.getStateEnterpriseCredit();
        if (this$stateEnterpriseCredit == null ? other$stateEnterpriseCredit != null : !this$stateEnterpriseCredit.equals(other$stateEnterpriseCredit))
            return false;
        Object this$assignorDecisionFile = getAssignorDecisionFile();
        Object other$assignorDecisionFile = other.getAssignorDecisionFile();
        if (this$assignorDecisionFile == null ? other$assignorDecisionFile != null : !this$assignorDecisionFile.equals(other$assignorDecisionFile))
            return false;
        Object this$assignorDecisionFileStr = getAssignorDecisionFileStr();
        Object other$assignorDecisionFileStr = other.getAssignorDecisionFileStr();
        if (this$assignorDecisionFileStr == null ? other$assignorDecisionFileStr != null : !this$assignorDecisionFileStr.equals(other$assignorDecisionFileStr))
            return false;
        Object this$approveUnitName = getApproveUnitName();
        Object other$approveUnitName = other.getApproveUnitName();
        if (this$approveUnitName == null ? other$approveUnitName != null : !this$approveUnitName.equals(other$approveUnitName))
            return false;
        Object this$approveTime = getApproveTime();
        Object other$approveTime = other.getApproveTime();
        // The time is compared as plain text, so two strings naming the same moment in different
        // formats are not equal.
        if (this$approveTime == null ? other$approveTime != null : !this$approveTime.equals(other$approveTime))
            return false;
        Object this$approveDecisionFile = getApproveDecisionFile();
        Object other$approveDecisionFile = other.getApproveDecisionFile();
        if (this$approveDecisionFile == null ? other$approveDecisionFile != null : !this$approveDecisionFile.equals(other$approveDecisionFile))
            return false;
        Object this$approveDecisionFileStr = getApproveDecisionFileStr();
        Object other$approveDecisionFileStr = other.getApproveDecisionFileStr();
        if (this$approveDecisionFileStr == null ? other$approveDecisionFileStr != null : !this$approveDecisionFileStr.equals(other$approveDecisionFileStr))
            return false;
        Object this$contactName = getContactName();
        Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName))
            return false;
        Object this$contactPhone = getContactPhone();
        Object other$contactPhone = other.getContactPhone();
        if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone))
            return false;
        Object this$contactTax = getContactTax();
        Object other$contactTax = other.getContactTax();
        if (this$contactTax == null ? other$contactTax != null : !this$contactTax.equals(other$contactTax))
            return false;
        Object this$contactAddress = getContactAddress();
        Object other$contactAddress = other.getContactAddress();
        if (this$contactAddress == null ? other$contactAddress != null : !this$contactAddress.equals(other$contactAddress))
            return false;
        Object this$contactEmail = getContactEmail();
        Object other$contactEmail = other.getContactEmail();
        if (this$contactEmail == null ? other$contactEmail != null : !this$contactEmail.equals(other$contactEmail))
            return false;
        Object this$contactPostCode = getContactPostCode();
        Object other$contactPostCode = other.getContactPostCode();
        if (this$contactPostCode == null ? other$contactPostCode != null : !this$contactPostCode.equals(other$contactPostCode))
            return false;
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$industry = getIndustry();
        Object other$industry = other.getIndustry();
        if (this$industry == null ? other$industry != null : !this$industry.equals(other$industry)) return false;
        Object this$regulatorProvinceId = getRegulatorProvinceId();
        Object other$regulatorProvinceId = other.getRegulatorProvinceId();
        if (this$regulatorProvinceId == null ? other$regulatorProvinceId != null : !this$regulatorProvinceId.equals(other$regulatorProvinceId))
            return false;
        Object this$regulatorCityId = getRegulatorCityId();
        Object other$regulatorCityId = other.getRegulatorCityId();
        if (this$regulatorCityId == null ? other$regulatorCityId != null : !this$regulatorCityId.equals(other$regulatorCityId))
            return false;
        Object this$approveFileName = getApproveFileName();
        Object other$approveFileName = other.getApproveFileName();
        if (this$approveFileName == null ? other$approveFileName != null : !this$approveFileName.equals(other$approveFileName))
            return false;
        Object this$assignorType = getAssignorType();
        Object other$assignorType = other.getAssignorType();
        if (this$assignorType == null ? other$assignorType != null : !this$assignorType.equals(other$assignorType))
            return false;
        Object this$assignorTypeStr = getAssignorTypeStr();
        Object other$assignorTypeStr = other.getAssignorTypeStr();
        if (this$assignorTypeStr == null ? other$assignorTypeStr != null : !this$assignorTypeStr.equals(other$assignorTypeStr))
            return false;
        Object this$assignorName = getAssignorName();
        Object other$assignorName = other.getAssignorName();
        if (this$assignorName == null ? other$assignorName != null : !this$assignorName.equals(other$assignorName))
            return false;
        Object this$assignorCredit = getAssignorCredit();
        Object other$assignorCredit = other.getAssignorCredit();
        if (this$assignorCredit == null ? other$assignorCredit != null : !this$assignorCredit.equals(other$assignorCredit))
            return false;
        Object this$idType = getIdType();
        Object other$idType = other.getIdType();
        if (this$idType == null ? other$idType != null : !this$idType.equals(other$idType)) return false;
        Object this$idNumber = getIdNumber();
        Object other$idNumber = other.getIdNumber();
        // Identity numbers are compared as exact strings. Leading or trailing spaces or letter
        // case differences make the objects unequal.
        if (this$idNumber == null ? other$idNumber != null : !this$idNumber.equals(other$idNumber)) return false;
        Object this$assignorIdType = getAssignorIdType();
        Object other$assignorIdType = other.getAssignorIdType();
        if (this$assignorIdType == null ? other$assignorIdType != null : !this$assignorIdType.equals(other$assignorIdType))
            return false;
        Object this$farea = getFarea();
        Object other$farea = other.getFarea();
        // The boxed Integer comparison treats two nulls as equal and a null against any number as
        // unequal.
        if (this$farea == null ? other$farea != null : !this$farea.equals(other$farea)) return false;
        Object this$nation = getNation();
        Object other$nation = other.getNation();
        // The last field is not followed by an early return. Its result is the method's answer:
        // the negated mismatch test is true when both are null or equal, false otherwise.
        return !(this$nation == null ? other$nation != null : !this$nation.equals(other$nation));
    }

    /**
     * The base version accepts any instance of this class or its subclasses. A subclass that adds
     * fields to equals should override this to accept only its own type, so that comparing it with
     * a plain instance returns false both ways.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DIqrAssignorBO;
    }

    /**
     * hashCode reads the same fields in the same order as equals, so any two objects that equals
     * calls equal get the same hash, as hash-based collections require. Because every field is
     * mutable and part of the hash, changing a field while the object sits in a HashSet or serves
     * as a HashMap key leaves it filed under the old hash, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash. The int
        // arithmetic wraps on overflow without error, which is harmless for a hash because only
        // consistency matters, not size.
        int PRIME = 59;
        // Starting from 1 rather than 0 means that leading fields with null or zero hashes still
        // shift the result, so field order affects the hash.
        int result = 1;
        Object $assignorId = getAssignorId();
        // A null field adds the constant 43 instead of calling hashCode. Trace with all fields
        // null: after assignorId the result is 1*59+43 = 102. With assignorId 7L, Long hashes to
        // 7, giving 1*59+7 = 66.
        result = result * PRIME + ($assignorId == null ? 43 : $assignorId.hashCode());
        Object $inquiryId = getInquiryId();
        // Continuing the all-null trace: 102*59+43 = 6018+43 = 6061. Each later field repeats this
        // step, and the result soon overflows and wraps around, which is expected.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        Object $stateOwnedAssets = getStateOwnedAssets();
        // An Integer hashes to its own value, so stateOwnedAssets 1 adds exactly 1 after the
        // multiply. A null adds 43 instead, so null and 43 give the same contribution at this
        // step.
        result = result * PRIME + ($stateOwnedAssets == null ? 43 : $stateOwnedAssets.hashCode());
        Object $stateOwnedAssetsStr = getStateOwnedAssetsStr();
        // String hash codes depend only on the characters, so equal text in two separate String
        // objects contributes the same amount, matching how equals compares it.
        result = result * PRIME + ($stateOwnedAssetsStr == null ? 43 : $stateOwnedAssetsStr.hashCode());
        Object $locationProvinceId = getLocationProvinceId();
        result = result * PRIME + ($locationProvinceId == null ? 43 : $locationProvinceId.hashCode());
        Object $locationProvinceName = getLocationProvinceName();
        result = result * PRIME + ($locationProvinceName == null ? 43 : $locationProvinceName.hashCode());
        Object $locationCityId = getLocationCityId();
        result = result * PRIME + ($locationCityId == null ? 43 : $locationCityId.hashCode());
        Object $locationCityName = getLocationCityName();
        result = result * PRIME + ($locationCityName == null ? 43 : $locationCityName.hashCode());
        Object $locationCountyId = getLocationCountyId();
        result = result * PRIME + ($locationCountyId == null ? 43 : $locationCountyId.hashCode());
        Object $locationCountyName = getLocationCountyName();
        result = result * PRIME + ($locationCountyName == null ? 43 : $locationCountyName.hashCode());
        Object $registeredLocation = getRegisteredLocation();
        result = result * PRIME + ($registeredLocation == null ? 43 : $registeredLocation.hashCode());
        Object $legalRepresentative = getLegalRepresentative();
        result = result * PRIME + ($legalRepresentative == null ? 43 : $legalRepresentative.hashCode());
        Object $enterpriseType = getEnterpriseType();
        result = result * PRIME + ($enterpriseType == null ? 43 : $enterpriseType.hashCode());
        Object $enterpriseTypeStr = getEnterpriseTypeStr();
        result = result * PRIME + ($enterpriseTypeStr == null ? 43 : $enterpriseTypeStr.hashCode());
        Object $registeredCapital = getRegisteredCapital();
        result = result * PRIME + ($registeredCapital == null ? 43 : $registeredCapital.hashCode());
        Object $currency = getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        Object $industryType = getIndustryType();
        result = result * PRIME + ($industryType == null ? 43 : $industryType.hashCode());
        Object $industryTypeStr = getIndustryTypeStr();
        result = result * PRIME + ($industryTypeStr == null ? 43 : $industryTypeStr.hashCode());
        Object $economicType = getEconomicType();
        result = result * PRIME + ($economicType == null ? 43 : $economicType.hashCode());
        Object $economicTypeStr = getEconomicTypeStr();
        result = result * PRIME + ($economicTypeStr == null ? 43 : $economicTypeStr.hashCode());
        Object $operationScale = getOperationScale();
        result = result * PRIME + ($operationScale == null ? 43 : $operationScale.hashCode());
        Object $operationScaleStr = getOperationScaleStr();
        result = result * PRIME + ($operationScaleStr == null ? 43 : $operationScaleStr.hashCode());
        Object $regulator = getRegulator();
        result = result * PRIME + ($regulator == null ? 43 : $regulator.hashCode());
        Object $regulatorLocation = getRegulatorLocation();
        result = result * PRIME + ($regulatorLocation == null ? 43 : $regulatorLocation.hashCode());
        Object $regulatorLocationStr = getRegulatorLocationStr();
        result = result * PRIME + ($regulatorLocationStr == null ? 43 : $regulatorLocationStr.hashCode());
        Object $stateEnterpriseName = getStateEnterpriseName();
        result = result * PRIME + ($stateEnterpriseName == null ? 43 : $stateEnterpriseName.hashCode());
        Object $stateEnterpriseCredit = getStateEnterpriseCredit();
        result = result * PRIME + ($stateEnterpriseCredit == null ? 43 : $stateEnterpriseCredit.hashCode());
        Object $assignorDecisionFile = getAssignorDecisionFile();
        result = result * PRIME + ($assignorDecisionFile == null ? 43 : $assignorDecisionFile.hashCode());
        Object $assignorDecisionFileStr = getAssignorDecisionFileStr();
        result = result * PRIME + ($assignorDecisionFileStr == null ? 43 : $assignorDecisionFileStr.hashCode());
        Object $approveUnitName = getApproveUnitName();
        result = result * PRIME + ($approveUnitName == null ? 43 : $approveUnitName.hashCode());
        Object $approveTime = getApproveTime();
        // Like equals, this hashes the approval time as raw text, so two formats of the same time
        // give different hashes.
        result = result * PRIME + ($approveTime == null ? 43 : $approveTime.hashCode());
        Object $approveDecisionFile = getApproveDecisionFile();
        result = result * PRIME + ($approveDecisionFile == null ? 43 : $approveDecisionFile.hashCode());
        Object $approveDecisionFileStr = getApproveDecisionFileStr();
        result = result * PRIME + ($approveDecisionFileStr == null ? 43 : $approveDecisionFileStr.hashCode());
        Object $contactName = getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        Object $contactPhone = getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        Object $contactTax = getContactTax();
        result = result * PRIME + ($contactTax == null ? 43 : $contactTax.hashCode());
        Object $contactAddress = getContactAddress();
        result = result * PRIME + ($contactAddress == null ? 43 : $contactAddress.hashCode());
        Object $contactEmail = getContactEmail();
        result = result * PRIME + ($contactEmail == null ? 43 : $contactEmail.hashCode());
        Object $contactPostCode = getContactPostCode();
        result = result * PRIME + ($contactPostCode == null ? 43 : $contactPostCode.hashCode());
        Object $remark = getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $industry = getIndustry();
        result = result * PRIME + ($industry == null ? 43 : $industry.hashCode());
        Object $regulatorProvinceId = getRegulatorProvinceId();
        result = result * PRIME + ($regulatorProvinceId == null ? 43 : $regulatorProvinceId.hashCode());
        Object $regulatorCityId = getRegulatorCityId();
        result = result * PRIME + ($regulatorCityId == null ? 43 : $regulatorCityId.hashCode());
        Object $approveFileName = getApproveFileName();
        result = result * PRIME + ($approveFileName == null ? 43 : $approveFileName.hashCode());
        Object $assignorType = getAssignorType();
        result = result * PRIME + ($assignorType == null ? 43 : $assignorType.hashCode());
        Object $assignorTypeStr = getAssignorTypeStr();
        result = result * PRIME + ($assignorTypeStr == null ? 43 : $assignorTypeStr.hashCode());
        Object $assignorName = getAssignorName();
        result = result * PRIME + ($assignorName == null ? 43 : $assignorName.hashCode());
        Object $assignorCredit = getAssignorCredit();
        result = result * PRIME + ($assignorCredit == null ? 43 : $assignorCredit.hashCode());
        Object $idType = getIdType();
        result = result * PRIME + ($idType == null ? 43 : $idType.hashCode());
        Object $idNumber = getIdNumber();
        result = result * PRIME + ($idNumber == null ? 43 : $idNumber.hashCode());
        Object $assignorIdType = getAssignorIdType();
        // The Integer id type is hashed by value, and null adds 43, the same rule as every other
        // field.
        result = result * PRIME + ($assignorIdType == null ? 43 : $assignorIdType.hashCode());
        Object $farea = getFarea();
        result = result * PRIME + ($farea == null ? 43 : $farea.hashCode());
        Object $nation = getNation();
        result = result * PRIME + ($nation == null ? 43 : $nation.hashCode());
        // The final int is returned as is and may be negative after wrap-around. Callers must not
        // treat its sign or size as meaningful.
        return result;
    }

    /**
     * The text form is the class name followed by each field as name=value in declaration order,
     * separated by commas and closed by a parenthesis. It includes contact, tax and identity
     * number fields along with the rest, so any code that logs or displays it writes all of them
     * out.
     */
    @Override
    public String toString() {
        // String concatenation turns a null reference into the four letters null, so unset fields
        // print as null rather than throwing. Each value is read once through its getter, so a
        // subclass override of a getter also changes this output.
        return "DIqrAssignorBO(assignorId=" + getAssignorId() + ", inquiryId=" + getInquiryId() + ", stateOwnedAssets=" + getStateOwnedAssets() + ", stateOwnedAssetsStr=" + getStateOwnedAssetsStr() + ", locationProvinceId=" + getLocationProvinceId() + ", locationProvinceName=" + getLocationProvinceName() + ", locationCityId=" + getLocationCityId() + ", locationCityName=" + getLocationCityName() + ", locationCountyId=" + getLocationCountyId() + ", locationCountyName=" + getLocationCountyName() + ", registeredLocation=" + getRegisteredLocation() + ", legalRepresentative=" + getLegalRepresentative() + ", enterpriseType=" + getEnterpriseType() + ", enterpriseTypeStr=" + getEnterpriseTypeStr() + ", registeredCapital=" + getRegisteredCapital() + ", currency=" + getCurrency() + ", industryType=" + getIndustryType() + ", industryTypeStr=" + getIndustryTypeStr() + ", economicType=" + getEconomicType() + ", economicTypeStr=" + getEconomicTypeStr() + ", operationScale=" + getOperationScale() + ", operationScaleStr=" + getOperationScaleStr() + ", regulator=" + getRegulator() + ", regulatorLocation=" + getRegulatorLocation() + ", regulatorLocationStr=" + getRegulatorLocationStr() + ", stateEnterpriseName=" + getStateEnterpriseName() + ", stateEnterpriseCredit=" + getStateEnterpriseCredit() + ", assignorDecisionFile=" + getAssignorDecisionFile() + ", assignorDecisionFileStr=" + getAssignorDecisionFileStr() + ", approveUnitName=" + getApproveUnitName() + ", approveTime=" + getApproveTime() + ", approveDecisionFile=" + getApproveDecisionFile() + ", approveDecisionFileStr=" + getApproveDecisionFileStr() + ", contactName=" + getContactName() + ", contactPhone=" + getContactPhone() + ", contactTax=" + getContactTax() + ", contactAddress=" + getContactAddress() + ", contactEmail=" + getContactEmail() + ", contactPostCode=" + getContactPostCode() + ", remark=" + getRemark() + ", industry=" + getIndustry() + ", regulatorProvinceId=" + getRegulatorProvinceId() + ", regulatorCityId=" + getRegulatorCityId() + ", approveFileName=" + getApproveFileName() + ", assignorType=" + getAssignorType() + ", assignorTypeStr=" + getAssignorTypeStr() + ", assignorName=" + getAssignorName() + ", assignorCredit=" + getAssignorCredit() + ", idType=" + getIdType() + ", idNumber=" + getIdNumber() + ", assignorIdType=" + getAssignorIdType() + ", farea=" + getFarea() + ", nation=" + getNation() + ")";
    }
}
