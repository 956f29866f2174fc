/*
 * Holds the data of one enquiry request: user, organisation, company, supplier, tenant and
 * membership identifiers, a permission set, a discount rate and paging values. Setters store
 * whatever reference they are given and getters hand back that same reference, so the object has
 * no validation and no defensive copying. Only pageNo, pageSize and permission start with values;
 * every other field starts as null until a setter runs. equals, hashCode and toString all read the
 * fields through the getters in one fixed order, and canEqual is called from equals so that a
 * subclass can decline to be equal to a plain instance.
 */
package com.zenronix.enquiry.common;

import com.zenronix.enquiry.api.bo.AuthorityInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements Serializable so instances can be written with Java serialization; every field type
 * here is either a JDK serializable type or a collection of StationWebBO, AuthorityInfo, Long or
 * String, and a non-serializable element placed in those collections would make serialization fail
 * at write time.
 */
public class EnquiryReqBO implements Serializable {

    /**
     * Fixed identifier checked during Java deserialization; if this number is changed, streams
     * written with the old number are rejected with InvalidClassException instead of being read.
     */
    private static final long serialVersionUID = 4007561234260908701L;
    /**
     * Kept as a String while orgId is a Long, so equality compares text exactly: "7" and "07" make
     * two requests unequal even if they name the same number.
     */
    private String orgIdIn;

    private Long memIdIn;

    private Long userIdIn;
    /**
     * Compared with String.equals, so case and surrounding spaces count: "R1" and "r1" make two
     * requests unequal.
     */
    private String reqNo;

    private String name;

    private Long userId;

    private String userName;

    private String orgPath;

    private Long orgId;

    private String orgName;

    private Long companyId;

    private String companyName;

    private String cellphone;

    private Long supId;

    private String supName;

    private String orgFullName;

    /**
     * Text value compared exactly in equals, with no trimming or case folding.
     */
    private String orgCodeIn;
    /**
     * 标准字段 职业
     */
    private String occupation;

    private String username;

    private String password;

    private Long tenantId;

    private String tenantName;

    /**
     * One of several membership-related Long fields (memIdExt, memId, memIdIn, and the String
     * oldMemIdIn); each is stored, compared and hashed on its own, and nothing here keeps them
     * consistent with one another.
     */
    private Long memIdExt;
    private Long purchaserAccountUser;
    private Long memId;

    /**
     * Parent and root organisation ids sit beside orgId with no check between them; a caller may
     * set any combination, including a root without a parent.
     */
    private Long parentOrgIdIn;

    private Long rootOrgIdIn;

    /**
     * Stored as the caller's list; List.equals compares elements in order, so equality here
     * depends on how StationWebBO defines equals, and the same stations in another order make two
     * requests unequal.
     */
    private List<StationWebBO> umcStationsListWebExt;

    private String isprofess;

    /**
     * Boxed Integer, so null is a distinct value from 0: a request with payTypeIn null is not
     * equal to one with payTypeIn 0, and the two hash differently (43 versus 0 as this field's
     * contribution).
     */
    private Integer payTypeIn;

    /**
     * List of Long compared element by element and in order, so [1, 2] and [2, 1] are unequal and
     * a duplicate id changes the result.
     */
    private List<Long> mgOrgIdsExt;

    private Integer orgLevelIn;

    private String regEmail;

    private String oldMemIdIn;

    /**
     * Starts as an empty HashSet so getPermission never returns null unless setPermission(null) is
     * called. Set equality ignores order but relies on AuthorityInfo's equals and hashCode, and
     * the set's hash is the sum of its element hashes.
     */
    private Set<AuthorityInfo> permission = new HashSet<>();

    private String isProfessionalOrgExt;

    private String memUserType;

    private List<String> outerUserTypes;

    /**
     * BigDecimal.equals counts scale, so a rate of 0.90 and one of 0.9 make two requests unequal,
     * and their hashCode contributions differ as well; compareTo would treat them as the same
     * number, but equals here does not use it.
     */
    private BigDecimal psDiscountRate;

    /**
     * Defaults to 1, so a freshly built request already asks for the first page; null is still
     * accepted by setPageNo and is then treated like any other null field.
     */
    private Integer pageNo=1;

    /**
     * Defaults to 10. Two fresh instances are equal because every other field is null in both and
     * these defaults match, and their hashCode values are identical too.
     */
    private Integer pageSize=10;

    /**
     * Plain String code, compared exactly and printed as-is by toString.
     */
    private String cnerpMemCodeIn;

    /**
     * Like every setter here, assigns the argument directly with no null or format check, so a
     * later setter call simply overwrites the earlier value.
     */
    public void setOrgIdIn(final String orgIdIn) {
        this.orgIdIn = orgIdIn;
    }

    public void setMemIdIn(final Long memIdIn) {
        this.memIdIn = memIdIn;
    }

    public void setUserIdIn(final Long userIdIn) {
        this.userIdIn = userIdIn;
    }

    public void setReqNo(final String reqNo) {
        this.reqNo = reqNo;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public void setOrgPath(final String orgPath) {
        this.orgPath = orgPath;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setCellphone(final String cellphone) {
        this.cellphone = cellphone;
    }

    public void setSupId(final Long supId) {
        this.supId = supId;
    }

    public void setSupName(final String supName) {
        this.supName = supName;
    }

    public void setOrgFullName(final String orgFullName) {
        this.orgFullName = orgFullName;
    }

    public void setOrgCodeIn(final String orgCodeIn) {
        this.orgCodeIn = orgCodeIn;
    }

    public void setOccupation(final String occupation) {
        this.occupation = occupation;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(final String tenantName) {
        this.tenantName = tenantName;
    }

    public void setMemIdExt(final Long memIdExt) {
        this.memIdExt = memIdExt;
    }

    public void setPurchaserAccountUser(final Long purchaserAccountUser) {
        this.purchaserAccountUser = purchaserAccountUser;
    }

    public void setMemId(final Long memId) {
        this.memId = memId;
    }

    public void setParentOrgIdIn(final Long parentOrgIdIn) {
        this.parentOrgIdIn = parentOrgIdIn;
    }

    public void setRootOrgIdIn(final Long rootOrgIdIn) {
        this.rootOrgIdIn = rootOrgIdIn;
    }

    /**
     * Keeps a reference to the caller's list, so adding to or clearing that list afterwards
     * changes this request, its equality and its hash.
     */
    public void setUmcStationsListWebExt(final List<StationWebBO> umcStationsListWebExt) {
        this.umcStationsListWebExt = umcStationsListWebExt;
    }

    public void setIsprofess(final String isprofess) {
        this.isprofess = isprofess;
    }

    public void setPayTypeIn(final Integer payTypeIn) {
        this.payTypeIn = payTypeIn;
    }

    /**
     * Stores the given list reference unchanged; an empty list and null are different values for
     * equals and hashCode.
     */
    public void setMgOrgIdsExt(final List<Long> mgOrgIdsExt) {
        this.mgOrgIdsExt = mgOrgIdsExt;
    }

    public void setOrgLevelIn(final Integer orgLevelIn) {
        this.orgLevelIn = orgLevelIn;
    }

    public void setRegEmail(final String regEmail) {
        this.regEmail = regEmail;
    }

    public void setOldMemIdIn(final String oldMemIdIn) {
        this.oldMemIdIn = oldMemIdIn;
    }

    /**
     * Replaces the initial empty set with the caller's reference; passing null removes the
     * non-null default, after which getPermission returns null and equals and hashCode take their
     * null branches.
     */
    public void setPermission(final Set<AuthorityInfo> permission) {
        this.permission = permission;
    }

    public void setIsProfessionalOrgExt(final String isProfessionalOrgExt) {
        this.isProfessionalOrgExt = isProfessionalOrgExt;
    }

    public void setMemUserType(final String memUserType) {
        this.memUserType = memUserType;
    }

    public void setOuterUserTypes(final List<String> outerUserTypes) {
        this.outerUserTypes = outerUserTypes;
    }

    /**
     * No rounding or scale normalisation is applied, so whatever scale the caller passes decides
     * equality as described on the field.
     */
    public void setPsDiscountRate(final BigDecimal psDiscountRate) {
        this.psDiscountRate = psDiscountRate;
    }

    /**
     * Accepts any Integer, including zero, negatives or null; nothing here checks the range.
     */
    public void setPageNo(final Integer pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Like setPageNo, no lower or upper bound is enforced on the page size.
     */
    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setCnerpMemCodeIn(final String cnerpMemCodeIn) {
        this.cnerpMemCodeIn = cnerpMemCodeIn;
    }

    public String getOrgIdIn() {
        return this.orgIdIn;
    }

    public Long getMemIdIn() {
        return this.memIdIn;
    }

    public Long getUserIdIn() {
        return this.userIdIn;
    }

    public String getReqNo() {
        return this.reqNo;
    }

    public String getName() {
        return this.name;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getOrgPath() {
        return this.orgPath;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public Long getCompanyId() {
        return this.companyId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getCellphone() {
        return this.cellphone;
    }

    public Long getSupId() {
        return this.supId;
    }

    public String getSupName() {
        return this.supName;
    }

    public String getOrgFullName() {
        return this.orgFullName;
    }

    public String getOrgCodeIn() {
        return this.orgCodeIn;
    }

    public String getOccupation() {
        return this.occupation;
    }

    public String getPassword() {
        return this.password;
    }

    public Long getTenantId() {
        return this.tenantId;
    }

    public String getTenantName() {
        return this.tenantName;
    }

    public Long getMemIdExt() {
        return this.memIdExt;
    }

    public Long getPurchaserAccountUser() {
        return this.purchaserAccountUser;
    }

    public Long getMemId() {
        return this.memId;
    }

    public Long getParentOrgIdIn() {
        return this.parentOrgIdIn;
    }

    public Long getRootOrgIdIn() {
        return this.rootOrgIdIn;
    }

    /**
     * Returns the stored list itself, so callers who modify it modify this request.
     */
    public List<StationWebBO> getUmcStationsListWebExt() {
        return this.umcStationsListWebExt;
    }

    public String getIsprofess() {
        return this.isprofess;
    }

    public Integer getPayTypeIn() {
        return this.payTypeIn;
    }

    public List<Long> getMgOrgIdsExt() {
        return this.mgOrgIdsExt;
    }

    public Integer getOrgLevelIn() {
        return this.orgLevelIn;
    }

    public String getRegEmail() {
        return this.regEmail;
    }

    public String getOldMemIdIn() {
        return this.oldMemIdIn;
    }

    /**
     * Returns the live set: adding to it changes this object's hashCode, so a request already
     * stored as a key in a HashMap or an element of a HashSet can no longer be found after such a
     * change.
     */
    public Set<AuthorityInfo> getPermission() {
        return this.permission;
    }

    public String getIsProfessionalOrgExt() {
        return this.isProfessionalOrgExt;
    }

    public String getMemUserType() {
        return this.memUserType;
    }

    public List<String> getOuterUserTypes() {
        return this.outerUserTypes;
    }

    /**
     * Returns the same BigDecimal instance that was set; BigDecimal is immutable, so callers
     * cannot alter it through this reference.
     */
    public BigDecimal getPsDiscountRate() {
        return this.psDiscountRate;
    }

    /**
     * Returns the boxed value; unboxing it to int throws NullPointerException if setPageNo(null)
     * was called.
     */
    public Integer getPageNo() {
        return this.pageNo;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public String getCnerpMemCodeIn() {
        return this.cnerpMemCodeIn;
    }

    /**
     * Compares two requests field by field through the getters in declaration order and returns
     * false at the first difference, so an early mismatch skips the remaining checks.
     */
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof EnquiryReqBO)) return false;
        final EnquiryReqBO other = (EnquiryReqBO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type makes both a.equals(b) and b.equals(a) false, keeping equality
        // symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$orgIdIn = this.getOrgIdIn();
        final Object other$orgIdIn = other.getOrgIdIn();
        // Null-safe check used for every field: both null counts as a match, exactly one null is a
        // mismatch, otherwise the value's own equals decides. For example null versus "A" returns
        // false, and "A" versus "A" continues.
        if (this$orgIdIn == null ? other$orgIdIn != null : !this$orgIdIn.equals(other$orgIdIn)) return false;
        final Object this$memIdIn = this.getMemIdIn();
        final Object other$memIdIn = other.getMemIdIn();
        if (this$memIdIn == null ? other$memIdIn != null : !this$memIdIn.equals(other$memIdIn)) return false;
        final Object this$userIdIn = this.getUserIdIn();
        final Object other$userIdIn = other.getUserIdIn();
        if (this$userIdIn == null ? other$userIdIn != null : !this$userIdIn.equals(other$userIdIn)) return false;
        final Object this$reqNo = this.getReqNo();
        final Object other$reqNo = other.getReqNo();
        if (this$reqNo == null ? other$reqNo != null : !this$reqNo.equals(other$reqNo)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$orgPath = this.getOrgPath();
        final Object other$orgPath = other.getOrgPath();
        if (this$orgPath == null ? other$orgPath != null : !this$orgPath.equals(other$orgPath)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$cellphone = this.getCellphone();
        final Object other$cellphone = other.getCellphone();
        if (this$cellphone == null ? other$cellphone != null : !this$cellphone.equals(other$cellphone)) return false;
        final Object this$supId = this.getSupId();
        final Object other$supId = other.getSupId();
        if (this$supId == null ? other$supId != null : !this$supId.equals(other$supId)) return false;
        final Object this$supName = this.getSupName();
        final Object other$supName = other.getSupName();
        if (this$supName == null ? other$supName != null : !this$supName.equals(other$supName)) return false;
        final Object this$orgFullName = this.getOrgFullName();
        final Object other$orgFullName = other.getOrgFullName();
        if (this$orgFullName == null ? other$orgFullName != null : !this$orgFullName.equals(other$orgFullName))
            return false;
        final Object this$orgCodeIn = this.getOrgCodeIn();
        final Object other$orgCodeIn = other.getOrgCodeIn();
        if (this$orgCodeIn == null ? other$orgCodeIn != null : !this$orgCodeIn.equals(other$orgCodeIn)) return false;
        final Object this$occupation = this.getOccupation();
        final Object other$occupation = other.getOccupation();
        if (this$occupation == null ? other$occupation != null : !this$occupation.equals(other$occupation))
            return false;
        final Object this$username = this.getUserName();
        final Object other$username = other.getUserName();
        if (this$username == null ? other$username != null : !this$username.equals(other$username)) return false;
        final Object this$password = this.getPassword();
        final Object other$password = other.getPassword();
        // Compared like every other String field, by exact text.
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$tenantName = this.getTenantName();
        final Object other$tenantName = other.getTenantName();
        if (this$tenantName == null ? other$tenantName != null : !this$tenantName.equals(other$tenantName))
            return false;
        final Object this$memIdExt = this.getMemIdExt();
        final Object other$memIdExt = other.getMemIdExt();
        if (this$memIdExt == null ? other$memIdExt != null : !this$memIdExt.equals(other$memIdExt)) return false;
        final Object this$purchaserAccountUser = this.getPurchaserAccountUser();
        final Object other$purchaserAccountUser = other.getPurchaserAccountUser();
        if (this$purchaserAccountUser == null ? other$purchaserAccountUser != null : !this$purchaserAccountUser.equals(other$purchaserAccountUser))
            return false;
        final Object this$memId = this.getMemId();
        final Object other$memId = other.getMemId();
        if (this$memId == null ? other$memId != null : !this$memId.equals(other$memId)) return false;
        final Object this$parentOrgIdIn = this.getParentOrgIdIn();
        final Object other$parentOrgIdIn = other.getParentOrgIdIn();
        if (this$parentOrgIdIn == null ? other$parentOrgIdIn != null : !this$parentOrgIdIn.equals(other$parentOrgIdIn))
            return false;
        final Object this$rootOrgIdIn = this.getRootOrgIdIn();
        final Object other$rootOrgIdIn = other.getRootOrgIdIn();
        if (this$rootOrgIdIn == null ? other$rootOrgIdIn != null : !this$rootOrgIdIn.equals(other$rootOrgIdIn))
            return false;
        final Object this$umcStationsListWebExt = this.getUmcStationsListWebExt();
        final Object other$umcStationsListWebExt = other.getUmcStationsListWebExt();
        // Delegates to List.equals, which checks size first and then each pair of elements in
        // order.
        if (this$umcStationsListWebExt == null ? other$umcStationsListWebExt != null : !this$umcStationsListWebExt.equals(other$umcStationsListWebExt))
            return false;
        final Object this$isprofess = this.getIsprofess();
        final Object other$isprofess = other.getIsprofess();
        if (this$isprofess == null ? other$isprofess != null : !this$isprofess.equals(other$isprofess)) return false;
        final Object this$payTypeIn = this.getPayTypeIn();
        final Object other$payTypeIn = other.getPayTypeIn();
        if (this$payTypeIn == null ? other$payTypeIn != null : !this$payTypeIn.equals(other$payTypeIn)) return false;
        final Object this$mgOrgIdsExt = this.getMgOrgIdsExt();
        final Object other$mgOrgIdsExt = other.getMgOrgIdsExt();
        if (this$mgOrgIdsExt == null ? other$mgOrgIdsExt != null : !this$mgOrgIdsExt.equals(other$mgOrgIdsExt))
            return false;
        final Object this$orgLevelIn = this.getOrgLevelIn();
        final Object other$orgLevelIn = other.getOrgLevelIn();
        if (this$orgLevelIn == null ? other$orgLevelIn != null : !this$orgLevelIn.equals(other$orgLevelIn))
            return false;
        final Object this$regEmail = this.getRegEmail();
        final Object other$regEmail = other.getRegEmail();
        if (this$regEmail == null ? other$regEmail != null : !this$regEmail.equals(other$regEmail)) return false;
        final Object this$oldMemIdIn = this.getOldMemIdIn();
        final Object other$oldMemIdIn = other.getOldMemIdIn();
        if (this$oldMemIdIn == null ? other$oldMemIdIn != null : !this$oldMemIdIn.equals(other$oldMemIdIn))
            return false;
        final Object this$permission = this.getPermission();
        final Object other$permission = other.getPermission();
        // Delegates to Set.equals, which needs the same size and every element of one set
        // contained in the other, regardless of iteration order.
        if (this$permission == null ? other$permission != null : !this$permission.equals(other$permission))
            return false;
        final Object this$isProfessionalOrgExt = this.getIsProfessionalOrgExt();
        final Object other$isProfessionalOrgExt = other.getIsProfessionalOrgExt();
        if (this$isProfessionalOrgExt == null ? other$isProfessionalOrgExt != null : !this$isProfessionalOrgExt.equals(other$isProfessionalOrgExt))
            return false;
        final Object this$memUserType = this.getMemUserType();
        final Object other$memUserType = other.getMemUserType();
        if (this$memUserType == null ? other$memUserType != null : !this$memUserType.equals(other$memUserType))
            return false;
        final Object this$outerUserTypes = this.getOuterUserTypes();
        final Object other$outerUserTypes = other.getOuterUserTypes();
        if (this$outerUserTypes == null ? other$outerUserTypes != null : !this$outerUserTypes.equals(other$outerUserTypes))
            return false;
        final Object this$psDiscountRate = this.getPsDiscountRate();
        final Object other$psDiscountRate = other.getPsDiscountRate();
        // Uses BigDecimal.equals, so values with the same number but different scale fail this
        // check.
        if (this$psDiscountRate == null ? other$psDiscountRate != null : !this$psDiscountRate.equals(other$psDiscountRate))
            return false;
        final Object this$pageNo = this.getPageNo();
        final Object other$pageNo = other.getPageNo();
        // Integer.equals compares values, so two separately created Integer objects holding 1
        // match here even when they are not the same instance.
        if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$cnerpMemCodeIn = this.getCnerpMemCodeIn();
        final Object other$cnerpMemCodeIn = other.getCnerpMemCodeIn();
        if (this$cnerpMemCodeIn == null ? other$cnerpMemCodeIn != null : !this$cnerpMemCodeIn.equals(other$cnerpMemCodeIn))
            return false;
        // Reached only when every compared field matched.
        return true;
    }

    /**
     * Returns true for any EnquiryReqBO or subclass instance; a subclass that adds fields can
     * override it to return true only for its own type, and equals on both sides then honours
     * that.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryReqBO;
    }

    /**
     * Folds each field's hash into an int accumulator in the same order and over the same getters
     * as equals, so two requests that are equal always produce the same hash.
     */
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash; int
        // overflow simply wraps around, which is expected and harmless for hashing.
        final int PRIME = 59;
        // Starting from 1 with a null orgIdIn gives 1 * 59 + 43 = 102; a null memIdIn next gives
        // 102 * 59 + 43 = 6061, and so on down the list.
        int result = 1;
        final Object $orgIdIn = this.getOrgIdIn();
        // A null field contributes 43 instead of 0, so a null is hashed differently from a value
        // whose own hash is 0, such as the Integer 0.
        result = result * PRIME + ($orgIdIn == null ? 43 : $orgIdIn.hashCode());
        final Object $memIdIn = this.getMemIdIn();
        result = result * PRIME + ($memIdIn == null ? 43 : $memIdIn.hashCode());
        final Object $userIdIn = this.getUserIdIn();
        result = result * PRIME + ($userIdIn == null ? 43 : $userIdIn.hashCode());
        final Object $reqNo = this.getReqNo();
        result = result * PRIME + ($reqNo == null ? 43 : $reqNo.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $orgPath = this.getOrgPath();
        result = result * PRIME + ($orgPath == null ? 43 : $orgPath.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $cellphone = this.getCellphone();
        result = result * PRIME + ($cellphone == null ? 43 : $cellphone.hashCode());
        final Object $supId = this.getSupId();
        result = result * PRIME + ($supId == null ? 43 : $supId.hashCode());
        final Object $supName = this.getSupName();
        result = result * PRIME + ($supName == null ? 43 : $supName.hashCode());
        final Object $orgFullName = this.getOrgFullName();
        result = result * PRIME + ($orgFullName == null ? 43 : $orgFullName.hashCode());
        final Object $orgCodeIn = this.getOrgCodeIn();
        result = result * PRIME + ($orgCodeIn == null ? 43 : $orgCodeIn.hashCode());
        final Object $occupation = this.getOccupation();
        result = result * PRIME + ($occupation == null ? 43 : $occupation.hashCode());
        final Object $username = this.getUserName();
        result = result * PRIME + ($username == null ? 43 : $username.hashCode());
        final Object $password = this.getPassword();
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $tenantName = this.getTenantName();
        result = result * PRIME + ($tenantName == null ? 43 : $tenantName.hashCode());
        final Object $memIdExt = this.getMemIdExt();
        result = result * PRIME + ($memIdExt == null ? 43 : $memIdExt.hashCode());
        final Object $purchaserAccountUser = this.getPurchaserAccountUser();
        result = result * PRIME + ($purchaserAccountUser == null ? 43 : $purchaserAccountUser.hashCode());
        final Object $memId = this.getMemId();
        result = result * PRIME + ($memId == null ? 43 : $memId.hashCode());
        final Object $parentOrgIdIn = this.getParentOrgIdIn();
        result = result * PRIME + ($parentOrgIdIn == null ? 43 : $parentOrgIdIn.hashCode());
        final Object $rootOrgIdIn = this.getRootOrgIdIn();
        result = result * PRIME + ($rootOrgIdIn == null ? 43 : $rootOrgIdIn.hashCode());
        final Object $umcStationsListWebExt = this.getUmcStationsListWebExt();
        result = result * PRIME + ($umcStationsListWebExt == null ? 43 : $umcStationsListWebExt.hashCode());
        final Object $isprofess = this.getIsprofess();
        result = result * PRIME + ($isprofess == null ? 43 : $isprofess.hashCode());
        final Object $payTypeIn = this.getPayTypeIn();
        result = result * PRIME + ($payTypeIn == null ? 43 : $payTypeIn.hashCode());
        final Object $mgOrgIdsExt = this.getMgOrgIdsExt();
        result = result * PRIME + ($mgOrgIdsExt == null ? 43 : $mgOrgIdsExt.hashCode());
        final Object $orgLevelIn = this.getOrgLevelIn();
        result = result * PRIME + ($orgLevelIn == null ? 43 : $orgLevelIn.hashCode());
        final Object $regEmail = this.getRegEmail();
        result = result * PRIME + ($regEmail == null ? 43 : $regEmail.hashCode());
        final Object $oldMemIdIn = this.getOldMemIdIn();
        result = result * PRIME + ($oldMemIdIn == null ? 43 : $oldMemIdIn.hashCode());
        final Object $permission = this.getPermission();
        // The set's hashCode is the sum of its elements' hashes, so the same permissions in any
        // order give the same contribution, while the empty default set contributes 0.
        result = result * PRIME + ($permission == null ? 43 : $permission.hashCode());
        final Object $isProfessionalOrgExt = this.getIsProfessionalOrgExt();
        result = result * PRIME + ($isProfessionalOrgExt == null ? 43 : $isProfessionalOrgExt.hashCode());
        final Object $memUserType = this.getMemUserType();
        result = result * PRIME + ($memUserType == null ? 43 : $memUserType.hashCode());
        final Object $outerUserTypes = this.getOuterUserTypes();
        result = result * PRIME + ($outerUserTypes == null ? 43 : $outerUserTypes.hashCode());
        final Object $psDiscountRate = this.getPsDiscountRate();
        // BigDecimal.hashCode depends on scale, matching the scale-sensitive equals above, so 0.9
        // and 0.90 normally land in different buckets.
        result = result * PRIME + ($psDiscountRate == null ? 43 : $psDiscountRate.hashCode());
        final Object $pageNo = this.getPageNo();
        result = result * PRIME + ($pageNo == null ? 43 : $pageNo.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $cnerpMemCodeIn = this.getCnerpMemCodeIn();
        result = result * PRIME + ($cnerpMemCodeIn == null ? 43 : $cnerpMemCodeIn.hashCode());
        // Depends on the current field values, so changing any field after the request is put into
        // a hash-based collection changes where it should be found.
        return result;
    }

    /**
     * Builds one string of all fields as name=value pairs in declaration order; nulls print as
     * "null", and the lists and the permission set print through their own toString, so their
     * element output depends on StationWebBO and AuthorityInfo.
     */
    public String toString() {
        return "EnquiryReqBO(orgIdIn=" + this.getOrgIdIn() + ", memIdIn=" + this.getMemIdIn() + ", userIdIn=" + this.getUserIdIn() + ", reqNo=" + this.getReqNo() + ", name=" + this.getName() + ", userId=" + this.getUserId() + ", userName=" + this.getUserName() + ", orgPath=" + this.getOrgPath() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", cellphone=" + this.getCellphone() + ", supId=" + this.getSupId() + ", supName=" + this.getSupName() + ", orgFullName=" + this.getOrgFullName() + ", orgCodeIn=" + this.getOrgCodeIn() + ", occupation=" + this.getOccupation() + ", username=" + this.getUserName() + ", password=" + this.getPassword() + ", tenantId=" + this.getTenantId() + ", tenantName=" + this.getTenantName() + ", memIdExt=" + this.getMemIdExt() + ", purchaserAccountUser=" + this.getPurchaserAccountUser() + ", memId=" + this.getMemId() + ", parentOrgIdIn=" + this.getParentOrgIdIn() + ", rootOrgIdIn=" + this.getRootOrgIdIn() + ", umcStationsListWebExt=" + this.getUmcStationsListWebExt() + ", isprofess=" + this.getIsprofess() + ", payTypeIn=" + this.getPayTypeIn() + ", mgOrgIdsExt=" + this.getMgOrgIdsExt() + ", orgLevelIn=" + this.getOrgLevelIn() + ", regEmail=" + this.getRegEmail() + ", oldMemIdIn=" + this.getOldMemIdIn() + ", permission=" + this.getPermission() + ", isProfessionalOrgExt=" + this.getIsProfessionalOrgExt() + ", memUserType=" + this.getMemUserType() + ", outerUserTypes=" + this.getOuterUserTypes() + ", psDiscountRate=" + this.getPsDiscountRate() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ", cnerpMemCodeIn=" + this.getCnerpMemCodeIn() + ")";
    }
}
