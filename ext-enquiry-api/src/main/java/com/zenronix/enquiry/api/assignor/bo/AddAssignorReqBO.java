/*
 * Holds the input for adding a transferring party to an enquiry: a state-asset code, the
 * registered address split into province, city and county codes and names, enterprise
 * classification codes each paired with a display-text field, regulator and approval details,
 * contact data, an identity document and the enquiry id it belongs to. Lombok's @Data supplies
 * getters, setters and toString, but it leaves equals and hashCode alone because both are written
 * out below. Both methods start from ReqInfo's own state through super, then walk the fields
 * declared here in one shared order. Because every field has a setter, an instance's equality and
 * hash can change after construction.
 */
package com.zenronix.enquiry.api.assignor.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

/**
 * 转让方-入参BO
 *
 */
@Data
public class AddAssignorReqBO extends ReqInfo {

    /**
     * Java serialization checks this value, so it only matters if the ReqInfo hierarchy is
     * serialized. Changing it makes streams written with the old value fail to deserialize into
     * this class.
     */
    private static final long serialVersionUID = 3834838403180076116L;

    /**
     * 国资代码
     */
    private Integer stateOwnedAssets;
    /**
     * 国资代码中文
     */
    private String stateOwnedAssetsStr;
    /**
     * 注册地-省代码
     */
    private String locationProvinceId;
    /**
     * 注册地-省名称
     */
    private String locationProvinceName;
    /**
     * 注册地-市代码
     */
    private String locationCityId;
    /**
     * 注册地-市名称
     */
    private String locationCityName;
    /**
     * 注册地-县代码
     */
    private String locationCountyId;
    /**
     * 注册地-县名称
     */
    private String locationCountyName;
    /**
     * 注册地-详细地址
     */
    private String registeredLocation;
    /**
     * 法人代表
     */
    private String legalRepresentative;
    /**
     * 企业类型
     */
    private String enterpriseType;
    /**
     * 企业类型中文
     */
    private String enterpriseTypeStr;
    /**
     * 注册资本
     */
    private String registeredCapital;
    /**
     * 币种
     */
    private String currency;
    /**
     * 行业类型
     */
    private String industryType;
    /**
     * 行业类型
     */
    private String industryTypeStr;
    /**
     * 经济类型
     */
    private String economicType;
    /**
     * 经济类型
     */
    private String economicTypeStr;
    /**
     * 经营规模
     */
    private String operationScale;
    /**
     * 经营规模
     */
    private String operationScaleStr;
    /**
     * 监管部门
     */
    private String regulator;
    /**
     * 监管部门行政区划代码
     */
    private String regulatorLocation;
    /**
     * 监管部门行政区划代码
     */
    private String regulatorLocationStr;
    /**
     * 国资归属企业名称
     */
    private String stateEnterpriseName;
    /**
     * 国资归属统一社会信用代码
     */
    private String stateEnterpriseCredit;
    /**
     * 转让企业决议文件列表//，分隔
     */
    private String assignorDecisionFile;
    /**
     * 转让企业决议文件列表//，分隔
     */
    private String assignorDecisionFileStr;
    /**
     * 批准单位名称
     */
    private String approveUnitName;
    /**
     * 批准时间
     */
    private String approveTime;
    /**
     * 批准文件列表//，分隔
     */
    private String approveDecisionFile;
    /**
     * 批准文件列表//，分隔
     */
    private String approveDecisionFileStr;
    /**
     * 联系人姓名
     */
    private String contactName;
    /**
     * 联系人电话
     */
    private String contactPhone;
    /**
     * 联系人传真
     */
    private String contactTax;
    /**
     * 联系人地址
     */
    private String contactAddress;
    /**
     * 联系人电子邮箱
     */
    private String contactEmail;
    /**
     * 联系人邮政编码
     */
    private String contactPostCode;
    /**
     * 备注
     */
    private String remark;
    /**
     * 需求ID
     */
    private Long inquiryId;
    /**
     * 行业
     */
    private String industry;
    /**
     * 监管部门所在地区-省id
     */
    private String regulatorProvinceId;
    /**
     * 监管部门所在地区-市id
     */
    private String regulatorCityId;
    /**
     * 批准文件名称
     */
    private String approveFileName;
    /**
     * 转让企业类型
     */
    private String assignorType;
    /**
     * 转让企业名称
     */
    private String assignorName;
    /**
     * 转让企业统一信用代码
     */
    private String assignorCredit;
    /**
     * 证件类型
     */
    private String idType;
    /**
     * 证件号码
     */
    private String idNumber;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-circuit: comparing an instance with itself returns true without touching
        // any getter, which also skips the cost of walking every field below.
        if (o == this) return true;
        // Rejects null and unrelated types before the cast on the next line. instanceof is false
        // for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof AddAssignorReqBO)) return false;
        final AddAssignorReqBO other = (AddAssignorReqBO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, then base.equals(sub) and sub.equals(base) both return false, so
        // equality stays symmetric even though the instanceof check above lets subclasses through.
        if (!other.canEqual(this)) return false;
        // Whatever ReqInfo counts as equal is required first. Two requests with identical fields
        // here can still be unequal if their inherited state differs, and the same holds in
        // reverse.
        if (!super.equals(o)) return false;
        // Each block below follows the same null-safe rule. Two nulls match, null against a value
        // does not match, and otherwise the field's own equals decides. stateOwnedAssets is an
        // Integer, so two distinct boxed objects holding 200 compare equal by value, not by
        // reference.
        final Object this$stateOwnedAssets = this.getStateOwnedAssets();
        final Object other$stateOwnedAssets = other.getStateOwnedAssets();
        // The first mismatch returns false at once, so later fields are never read. The order of
        // these blocks only affects how much work is done, never the result.
        if (this$stateOwnedAssets == null ? other$stateOwnedAssets != null : !this$stateOwnedAssets.equals(other$stateOwnedAssets))
            return false;
        final Object this$stateOwnedAssetsStr = this.getStateOwnedAssetsStr();
        final Object other$stateOwnedAssetsStr = other.getStateOwnedAssetsStr();
        // Both the code and its display text are compared. Two requests with the same
        // stateOwnedAssets code but different stateOwnedAssetsStr text are therefore unequal, and
        // this also holds for every other code-and-Str pair below.
        if (this$stateOwnedAssetsStr == null ? other$stateOwnedAssetsStr != null : !this$stateOwnedAssetsStr.equals(other$stateOwnedAssetsStr))
            return false;
        final Object this$locationProvinceId = this.getLocationProvinceId();
        final Object other$locationProvinceId = other.getLocationProvinceId();
        // Address parts are compared as plain strings, case-sensitive and with no trimming. A
        // province id "110000" and "110000 " with a trailing space differ, and an empty string
        // differs from null.
        if (this$locationProvinceId == null ? other$locationProvinceId != null : !this$locationProvinceId.equals(other$locationProvinceId))
            return false;
        final Object this$locationProvinceName = this.getLocationProvinceName();
        final Object other$locationProvinceName = other.getLocationProvinceName();
        if (this$locationProvinceName == null ? other$locationProvinceName != null : !this$locationProvinceName.equals(other$locationProvinceName))
            return false;
        final Object this$locationCityId = this.getLocationCityId();
        final Object other$locationCityId = other.getLocationCityId();
        if (this$locationCityId == null ? other$locationCityId != null : !this$locationCityId.equals(other$locationCityId))
            return false;
        final Object this$locationCityName = this.getLocationCityName();
        final Object other$locationCityName = other.getLocationCityName();
        if (this$locationCityName == null ? other$locationCityName != null : !this$locationCityName.equals(other$locationCityName))
            return false;
        final Object this$locationCountyId = this.getLocationCountyId();
        final Object other$locationCountyId = other.getLocationCountyId();
        if (this$locationCountyId == null ? other$locationCountyId != null : !this$locationCountyId.equals(other$locationCountyId))
            return false;
        final Object this$locationCountyName = this.getLocationCountyName();
        final Object other$locationCountyName = other.getLocationCountyName();
        if (this$locationCountyName == null ? other$locationCountyName != null : !this$locationCountyName.equals(other$locationCountyName))
            return false;
        final Object this$registeredLocation = this.getRegisteredLocation();
        final Object other$registeredLocation = other.getRegisteredLocation();
        // The detailed address is compared as it was typed, so any difference in spacing or
        // punctuation makes two otherwise identical requests unequal.
        if (this$registeredLocation == null ? other$registeredLocation != null : !this$registeredLocation.equals(other$registeredLocation))
            return false;
        final Object this$legalRepresentative = this.getLegalRepresentative();
        final Object other$legalRepresentative = other.getLegalRepresentative();
        if (this$legalRepresentative == null ? other$legalRepresentative != null : !this$legalRepresentative.equals(other$legalRepresentative))
            return false;
        final Object this$enterpriseType = this.getEnterpriseType();
        final Object other$enterpriseType = other.getEnterpriseType();
        if (this$enterpriseType == null ? other$enterpriseType != null : !this$enterpriseType.equals(other$enterpriseType))
            return false;
        final Object this$enterpriseTypeStr = this.getEnterpriseTypeStr();
        final Object other$enterpriseTypeStr = other.getEnterpriseTypeStr();
        if (this$enterpriseTypeStr == null ? other$enterpriseTypeStr != null : !this$enterpriseTypeStr.equals(other$enterpriseTypeStr))
            return false;
        final Object this$registeredCapital = this.getRegisteredCapital();
        final Object other$registeredCapital = other.getRegisteredCapital();
        // registeredCapital is a String, not a number, so "1000" and "1000.00" are unequal even
        // though they name the same amount.
        if (this$registeredCapital == null ? other$registeredCapital != null : !this$registeredCapital.equals(other$registeredCapital))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        // Currency is compared as an exact string. Values differing only by letter case, such as
        // "cny" and "CNY", do not match.
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$industryType = this.getIndustryType();
        final Object other$industryType = other.getIndustryType();
        if (this$industryType == null ? other$industryType != null : !this$industryType.equals(other$industryType))
            return false;
        final Object this$industryTypeStr = this.getIndustryTypeStr();
        final Object other$industryTypeStr = other.getIndustryTypeStr();
        if (this$industryTypeStr == null ? other$industryTypeStr != null : !this$industryTypeStr.equals(other$industryTypeStr))
            return false;
        final Object this$economicType = this.getEconomicType();
        final Object other$economicType = other.getEconomicType();
        if (this$economicType == null ? other$economicType != null : !this$economicType.equals(other$economicType))
            return false;
        final Object this$economicTypeStr = this.getEconomicTypeStr();
        final Object other$economicTypeStr = other.getEconomicTypeStr();
        if (this$economicTypeStr == null ? other$economicTypeStr != null : !this$economicTypeStr.equals(other$economicTypeStr))
            return false;
        final Object this$operationScale = this.getOperationScale();
        final Object other$operationScale = other.getOperationScale();
        if (this$operationScale == null ? other$operationScale != null : !this$operationScale.equals(other$operationScale))
            return false;
        final Object this$operationScaleStr = this.getOperationScaleStr();
        final Object other$operationScaleStr = other.getOperationScaleStr();
        if (this$operationScaleStr == null ? other$operationScaleStr != null : !this$operationScaleStr.equals(other$operationScaleStr))
            return false;
        final Object this$regulator = this.getRegulator();
        final Object other$regulator = other.getRegulator();
        if (this$regulator == null ? other$regulator != null : !this$regulator.equals(other$regulator))
            return false;
        final Object this$regulatorLocation = this.getRegulatorLocation();
        final Object other$regulatorLocation = other.getRegulatorLocation();
        // The regulator location code and its display text are checked separately, so a request
        // carrying only one of them differs from one carrying both.
        if (this$regulatorLocation == null ? other$regulatorLocation != null : !this$regulatorLocation.equals(other$regulatorLocation))
            return false;
        final Object this$regulatorLocationStr = this.getRegulatorLocationStr();
        final Object other$regulatorLocationStr = other.getRegulatorLocationStr();
        if (this$regulatorLocationStr == null ? other$regulatorLocationStr != null : !this$regulatorLocationStr.equals(other$regulatorLocationStr))
            return false;
        final Object this$stateEnterpriseName = this.getStateEnterpriseName();
        final Object other$stateEnterpriseName = other.getStateEnterpriseName();
        if (this$stateEnterpriseName == null ? other$stateEnterpriseName != null : !this$stateEnterpriseName.equals(other$stateEnterpriseName))
            return false;
        final Object this$stateEnterpriseCredit = this.getStateEnterpriseCredit();
        final Object other$stateEnterpriseCredit = other.getStateEnterpriseCredit();
        if (this$stateEnterpriseCredit == null ? other$stateEnterpriseCredit != null : !this$stateEnterpriseCredit.equals(other$stateEnterpriseCredit))
            return false;
        final Object this$assignorDecisionFile = this.getAssignorDecisionFile();
        final Object other$assignorDecisionFile = other.getAssignorDecisionFile();
        // The decision-file list is held as one delimited string and compared whole. "a,b" and
        // "b,a" are unequal even though they list the same files, as is a list that only adds a
        // trailing separator.
        if (this$assignorDecisionFile == null ? other$assignorDecisionFile != null : !this$assignorDecisionFile.equals(other$assignorDecisionFile))
            return false;
        final Object this$assignorDecisionFileStr = this.getAssignorDecisionFileStr();
        final Object other$assignorDecisionFileStr = other.getAssignorDecisionFileStr();
        if (this$assignorDecisionFileStr == null ? other$assignorDecisionFileStr != null : !this$assignorDecisionFileStr.equals(other$assignorDecisionFileStr))
            return false;
        final Object this$approveUnitName = this.getApproveUnitName();
        final Object other$approveUnitName = other.getApproveUnitName();
        if (this$approveUnitName == null ? other$approveUnitName != null : !this$approveUnitName.equals(other$approveUnitName))
            return false;
        final Object this$approveTime = this.getApproveTime();
        final Object other$approveTime = other.getApproveTime();
        if (this$approveTime == null ? other$approveTime != null : !this$approveTime.equals(other$approveTime))
            return false;
        final Object this$approveDecisionFile = this.getApproveDecisionFile();
        final Object other$approveDecisionFile = other.getApproveDecisionFile();
        // The approval-file list is compared the same whole-string way as the decision-file list,
        // so order and separators matter.
        if (this$approveDecisionFile == null ? other$approveDecisionFile != null : !this$approveDecisionFile.equals(other$approveDecisionFile))
            return false;
        final Object this$approveDecisionFileStr = this.getApproveDecisionFileStr();
        final Object other$approveDecisionFileStr = other.getApproveDecisionFileStr();
        if (this$approveDecisionFileStr == null ? other$approveDecisionFileStr != null : !this$approveDecisionFileStr.equals(other$approveDecisionFileStr))
            return false;
        final Object this$contactName = this.getContactName();
        final Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName))
            return false;
        final Object this$contactPhone = this.getContactPhone();
        final Object other$contactPhone = other.getContactPhone();
        if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone))
            return false;
        final Object this$contactTax = this.getContactTax();
        final Object other$contactTax = other.getContactTax();
        // contactTax is compared like every other string field. Its value takes part in equality
        // whatever it holds.
        if (this$contactTax == null ? other$contactTax != null : !this$contactTax.equals(other$contactTax))
            return false;
        final Object this$contactAddress = this.getContactAddress();
        final Object other$contactAddress = other.getContactAddress();
        if (this$contactAddress == null ? other$contactAddress != null : !this$contactAddress.equals(other$contactAddress))
            return false;
        final Object this$contactEmail = this.getContactEmail();
        final Object other$contactEmail = other.getContactEmail();
        if (this$contactEmail == null ? other$contactEmail != null : !this$contactEmail.equals(other$contactEmail))
            return false;
        final Object this$contactPostCode = this.getContactPostCode();
        final Object other$contactPostCode = other.getContactPostCode();
        if (this$contactPostCode == null ? other$contactPostCode != null : !this$contactPostCode.equals(other$contactPostCode))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        // Free-text remarks take part in equality too, so two requests that differ only in a note
        // are unequal.
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        // inquiryId is a Long compared by value, so 5L boxed twice matches. A request with a null
        // inquiryId equals only another request whose inquiryId is also null.
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) return false;
        final Object this$industry = this.getIndustry();
        final Object other$industry = other.getIndustry();
        if (this$industry == null ? other$industry != null : !this$industry.equals(other$industry)) return false;
        final Object this$regulatorProvinceId = this.getRegulatorProvinceId();
        final Object other$regulatorProvinceId = other.getRegulatorProvinceId();
        if (this$regulatorProvinceId == null ? other$regulatorProvinceId != null : !this$regulatorProvinceId.equals(other$regulatorProvinceId))
            return false;
        final Object this$regulatorCityId = this.getRegulatorCityId();
        final Object other$regulatorCityId = other.getRegulatorCityId();
        if (this$regulatorCityId == null ? other$regulatorCityId != null : !this$regulatorCityId.equals(other$regulatorCityId))
            return false;
        final Object this$approveFileName = this.getApproveFileName();
        final Object other$approveFileName = other.getApproveFileName();
        if (this$approveFileName == null ? other$approveFileName != null : !this$approveFileName.equals(other$approveFileName))
            return false;
        final Object this$assignorType = this.getAssignorType();
        final Object other$assignorType = other.getAssignorType();
        if (this$assignorType == null ? other$assignorType != null : !this$assignorType.equals(other$assignorType))
            return false;
        final Object this$assignorName = this.getAssignorName();
        final Object other$assignorName = other.getAssignorName();
        if (this$assignorName == null ? other$assignorName != null : !this$assignorName.equals(other$assignorName))
            return false;
        final Object this$assignorCredit = this.getAssignorCredit();
        final Object other$assignorCredit = other.getAssignorCredit();
        if (this$assignorCredit == null ? other$assignorCredit != null : !this$assignorCredit.equals(other$assignorCredit))
            return false;
        final Object this$idType = this.getIdType();
        final Object other$idType = other.getIdType();
        // The identity document type and number are compared independently, so one number under
        // two different type codes gives two unequal requests.
        if (this$idType == null ? other$idType != null : !this$idType.equals(other$idType)) return false;
        final Object this$idNumber = this.getIdNumber();
        final Object other$idNumber = other.getIdNumber();
        if (this$idNumber == null ? other$idNumber != null : !this$idNumber.equals(other$idNumber)) return false;
        // Reached only when the inherited state and every field declared here have matched under
        // the null-safe rule above.
        return true;
    }

    /**
     * Overridable hook used by equals: the other side is asked whether it can be equal to this
     * type. A subclass that adds fields should override it to check its own type, or its instances
     * could compare equal to plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AddAssignorReqBO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Multiplier for mixing field hashes. Each step computes result*59 plus the next field's
        // hash, so the same values placed in different fields give different totals.
        final int PRIME = 59;
        // Starting from ReqInfo's hash keeps hashCode in line with equals, which also consults the
        // superclass. Equal objects can only share a hash if ReqInfo's own equals and hashCode
        // agree with each other.
        int result = super.hashCode();
        final Object $stateOwnedAssets = this.getStateOwnedAssets();
        // A null field contributes the constant 43 instead of calling hashCode. With a starting
        // value of 1 and stateOwnedAssets null, result becomes 1*59+43 = 102. Integer's hash is
        // its value, so stateOwnedAssets 7 would instead give 1*59+7 = 66.
        result = result * PRIME + ($stateOwnedAssets == null ? 43 : $stateOwnedAssets.hashCode());
        final Object $stateOwnedAssetsStr = this.getStateOwnedAssetsStr();
        // The running total is multiplied before each field is added. Continuing the example, a
        // null stateOwnedAssetsStr turns 102 into 102*59+43 = 6061. After a few more fields the
        // int overflows and wraps silently, which is expected and harmless here.
        result = result * PRIME + ($stateOwnedAssetsStr == null ? 43 : $stateOwnedAssetsStr.hashCode());
        final Object $locationProvinceId = this.getLocationProvinceId();
        result = result * PRIME + ($locationProvinceId == null ? 43 : $locationProvinceId.hashCode());
        final Object $locationProvinceName = this.getLocationProvinceName();
        result = result * PRIME + ($locationProvinceName == null ? 43 : $locationProvinceName.hashCode());
        final Object $locationCityId = this.getLocationCityId();
        result = result * PRIME + ($locationCityId == null ? 43 : $locationCityId.hashCode());
        final Object $locationCityName = this.getLocationCityName();
        result = result * PRIME + ($locationCityName == null ? 43 : $locationCityName.hashCode());
        final Object $locationCountyId = this.getLocationCountyId();
        result = result * PRIME + ($locationCountyId == null ? 43 : $locationCountyId.hashCode());
        final Object $locationCountyName = this.getLocationCountyName();
        result = result * PRIME + ($locationCountyName == null ? 43 : $locationCountyName.hashCode());
        final Object $registeredLocation = this.getRegisteredLocation();
        result = result * PRIME + ($registeredLocation == null ? 43 : $registeredLocation.hashCode());
        final Object $legalRepresentative = this.getLegalRepresentative();
        result = result * PRIME + ($legalRepresentative == null ? 43 : $legalRepresentative.hashCode());
        final Object $enterpriseType = this.getEnterpriseType();
        result = result * PRIME + ($enterpriseType == null ? 43 : $enterpriseType.hashCode());
        final Object $enterpriseTypeStr = this.getEnterpriseTypeStr();
        result = result * PRIME + ($enterpriseTypeStr == null ? 43 : $enterpriseTypeStr.hashCode());
        final Object $registeredCapital = this.getRegisteredCapital();
        // String fields hash by content, so "1000" and "1000.00" in registeredCapital usually land
        // on different hashes, matching the string comparison in equals.
        result = result * PRIME + ($registeredCapital == null ? 43 : $registeredCapital.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $industryType = this.getIndustryType();
        result = result * PRIME + ($industryType == null ? 43 : $industryType.hashCode());
        final Object $industryTypeStr = this.getIndustryTypeStr();
        result = result * PRIME + ($industryTypeStr == null ? 43 : $industryTypeStr.hashCode());
        final Object $economicType = this.getEconomicType();
        result = result * PRIME + ($economicType == null ? 43 : $economicType.hashCode());
        final Object $economicTypeStr = this.getEconomicTypeStr();
        result = result * PRIME + ($economicTypeStr == null ? 43 : $economicTypeStr.hashCode());
        final Object $operationScale = this.getOperationScale();
        result = result * PRIME + ($operationScale == null ? 43 : $operationScale.hashCode());
        final Object $operationScaleStr = this.getOperationScaleStr();
        result = result * PRIME + ($operationScaleStr == null ? 43 : $operationScaleStr.hashCode());
        final Object $regulator = this.getRegulator();
        result = result * PRIME + ($regulator == null ? 43 : $regulator.hashCode());
        final Object $regulatorLocation = this.getRegulatorLocation();
        result = result * PRIME + ($regulatorLocation == null ? 43 : $regulatorLocation.hashCode());
        final Object $regulatorLocationStr = this.getRegulatorLocationStr();
        result = result * PRIME + ($regulatorLocationStr == null ? 43 : $regulatorLocationStr.hashCode());
        final Object $stateEnterpriseName = this.getStateEnterpriseName();
        result = result * PRIME + ($stateEnterpriseName == null ? 43 : $stateEnterpriseName.hashCode());
        final Object $stateEnterpriseCredit = this.getStateEnterpriseCredit();
        result = result * PRIME + ($stateEnterpriseCredit == null ? 43 : $stateEnterpriseCredit.hashCode());
        final Object $assignorDecisionFile = this.getAssignorDecisionFile();
        result = result * PRIME + ($assignorDecisionFile == null ? 43 : $assignorDecisionFile.hashCode());
        final Object $assignorDecisionFileStr = this.getAssignorDecisionFileStr();
        result = result * PRIME + ($assignorDecisionFileStr == null ? 43 : $assignorDecisionFileStr.hashCode());
        final Object $approveUnitName = this.getApproveUnitName();
        result = result * PRIME + ($approveUnitName == null ? 43 : $approveUnitName.hashCode());
        final Object $approveTime = this.getApproveTime();
        result = result * PRIME + ($approveTime == null ? 43 : $approveTime.hashCode());
        final Object $approveDecisionFile = this.getApproveDecisionFile();
        result = result * PRIME + ($approveDecisionFile == null ? 43 : $approveDecisionFile.hashCode());
        final Object $approveDecisionFileStr = this.getApproveDecisionFileStr();
        result = result * PRIME + ($approveDecisionFileStr == null ? 43 : $approveDecisionFileStr.hashCode());
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $contactPhone = this.getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        final Object $contactTax = this.getContactTax();
        result = result * PRIME + ($contactTax == null ? 43 : $contactTax.hashCode());
        final Object $contactAddress = this.getContactAddress();
        result = result * PRIME + ($contactAddress == null ? 43 : $contactAddress.hashCode());
        final Object $contactEmail = this.getContactEmail();
        result = result * PRIME + ($contactEmail == null ? 43 : $contactEmail.hashCode());
        final Object $contactPostCode = this.getContactPostCode();
        result = result * PRIME + ($contactPostCode == null ? 43 : $contactPostCode.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $inquiryId = this.getInquiryId();
        // Long's hash folds the high 32 bits into the low 32, so inquiryId 5 contributes 5. Larger
        // ids that differ only in their upper bits can still collide, which equals then resolves.
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        final Object $industry = this.getIndustry();
        result = result * PRIME + ($industry == null ? 43 : $industry.hashCode());
        final Object $regulatorProvinceId = this.getRegulatorProvinceId();
        result = result * PRIME + ($regulatorProvinceId == null ? 43 : $regulatorProvinceId.hashCode());
        final Object $regulatorCityId = this.getRegulatorCityId();
        result = result * PRIME + ($regulatorCityId == null ? 43 : $regulatorCityId.hashCode());
        final Object $approveFileName = this.getApproveFileName();
        result = result * PRIME + ($approveFileName == null ? 43 : $approveFileName.hashCode());
        final Object $assignorType = this.getAssignorType();
        result = result * PRIME + ($assignorType == null ? 43 : $assignorType.hashCode());
        final Object $assignorName = this.getAssignorName();
        result = result * PRIME + ($assignorName == null ? 43 : $assignorName.hashCode());
        final Object $assignorCredit = this.getAssignorCredit();
        result = result * PRIME + ($assignorCredit == null ? 43 : $assignorCredit.hashCode());
        final Object $idType = this.getIdType();
        result = result * PRIME + ($idType == null ? 43 : $idType.hashCode());
        final Object $idNumber = this.getIdNumber();
        // This is the last field mixed in. It must stay the same field set and order as in equals,
        // so a field added to the class has to be added to both methods.
        result = result * PRIME + ($idNumber == null ? 43 : $idNumber.hashCode());
        // The value depends on mutable fields, so calling a setter after the object is placed in a
        // HashSet or used as a HashMap key can make it impossible to find there.
        return result;
    }
}
