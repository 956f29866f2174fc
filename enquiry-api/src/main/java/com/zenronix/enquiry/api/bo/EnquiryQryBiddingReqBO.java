/*
 * Holds the values of a bidding query request on top of EnquiryReqBO. These are plan and plan item
 * ids, the coded strings jhmxbh, wlmc, wlbh, wxfl and yjjcqzml, a project given by id, id list,
 * projectStr, projectIdJson, name, name list and code, and status, contract and flag values. Every
 * field is a nullable wrapper or reference and stays null until its setter runs. equals, hashCode
 * and toString walk the same twenty-one fields in one fixed order through the getters. A field
 * added to the class must join all three, so that equal objects keep hashing alike.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

public class EnquiryQryBiddingReqBO extends EnquiryReqBO {
    /**
     * This is the serialization identity of the class. Changing it makes instances serialized
     * under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2023091131231784902L;

    private Long planId;

    private Long planItemId;

    private String jhmxbh;

    private String wlmc;

    private String wlbh;

    private String wxfl;

    private String yjjcqzml;

    private Long projectId;

    /**
     * The list is held by reference, and its own equals and hashCode decide how this request
     * compares, so element order matters.
     */
    private List<Long> projectIdList;

    private String projectStr;

    private String projectIdJson;

    private String projectName;

    /**
     * String elements compare case-sensitively through String.equals, so names that differ only in
     * letter case make two requests unequal.
     */
    private List<String> projectNameList;

    private String projectCode;

    /**
     * This is a String, so the comparison in equals is exact text, letter case included.
     */
    private String executeStatus;

    /**
     * This is an Integer rather than an int, so an unset value stays null and equals can tell it
     * apart from 0.
     */
    private Integer contractFlag;

    private String jclx;

    private String ywlx;

    /**
     * agreeId and contractId are kept as Strings, so equality is textual: "7" and "07" do not
     * match.
     */
    private String agreeId;

    private String contractId;

    /**
     * This gets the same nullable-Integer handling as contractFlag: null and 0 hash differently,
     * 43 against 0.
     */
    private Integer isMultiple;
    /**
     * Getters return the stored references directly. The list getters hand out the very list this
     * object holds, so callers can change it in place.
     */
    public Long getPlanId() {
        return planId;
    }

    public Long getPlanItemId() {
        return planItemId;
    }

    public String getJhmxbh() {
        return jhmxbh;
    }

    public String getWlmc() {
        return wlmc;
    }

    public String getWlbh() {
        return wlbh;
    }

    public String getWxfl() {
        return wxfl;
    }

    public String getYjjcqzml() {
        return yjjcqzml;
    }

    public Long getProjectId() {
        return projectId;
    }

    public List<Long> getProjectIdList() {
        return projectIdList;
    }

    public String getProjectStr() {
        return projectStr;
    }

    public String getProjectIdJson() {
        return projectIdJson;
    }

    public String getProjectName() {
        return projectName;
    }

    public List<String> getProjectNameList() {
        return projectNameList;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getExecuteStatus() {
        return executeStatus;
    }

    public Integer getContractFlag() {
        return contractFlag;
    }

    public String getJclx() {
        return jclx;
    }

    public String getYwlx() {
        return ywlx;
    }

    public String getAgreeId() {
        return agreeId;
    }

    public String getContractId() {
        return contractId;
    }

    public Integer getIsMultiple() {
        return isMultiple;
    }

    /**
     * Setters assign without validation and accept any value, including null. Nothing ties related
     * fields together, so for example projectId and projectIdList can disagree.
     */
    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public void setPlanItemId(Long planItemId) {
        this.planItemId = planItemId;
    }

    public void setJhmxbh(String jhmxbh) {
        this.jhmxbh = jhmxbh;
    }

    public void setWlmc(String wlmc) {
        this.wlmc = wlmc;
    }

    public void setWlbh(String wlbh) {
        this.wlbh = wlbh;
    }

    public void setWxfl(String wxfl) {
        this.wxfl = wxfl;
    }

    public void setYjjcqzml(String yjjcqzml) {
        this.yjjcqzml = yjjcqzml;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    /**
     * The caller's list is assigned without copying. Changing it afterwards changes this request's
     * hashCode, which breaks lookups if the request already sits in a hash-based collection.
     */
    public void setProjectIdList(List<Long> projectIdList) {
        this.projectIdList = projectIdList;
    }

    public void setProjectStr(String projectStr) {
        this.projectStr = projectStr;
    }

    public void setProjectIdJson(String projectIdJson) {
        this.projectIdJson = projectIdJson;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * This stores a direct reference, like setProjectIdList. A null list and an empty list are not
     * equal.
     */
    public void setProjectNameList(List<String> projectNameList) {
        this.projectNameList = projectNameList;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setExecuteStatus(String executeStatus) {
        this.executeStatus = executeStatus;
    }

    public void setContractFlag(Integer contractFlag) {
        this.contractFlag = contractFlag;
    }

    public void setJclx(String jclx) {
        this.jclx = jclx;
    }

    public void setYwlx(String ywlx) {
        this.ywlx = ywlx;
    }

    public void setAgreeId(String agreeId) {
        this.agreeId = agreeId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setIsMultiple(Integer isMultiple) {
        this.isMultiple = isMultiple;
    }

    @Override
    public boolean equals(final Object o) {
        if(o==this) return true;
        // Anything not of this type is rejected here, and so is null, because instanceof is false
        // for null.
        if(! (o instanceof EnquiryQryBiddingReqBO)) return false;
        final EnquiryQryBiddingReqBO other = (EnquiryQryBiddingReqBO)o;
        // The other side's canEqual decides, so a subclass that overrides it can decline equality
        // with a plain instance of this class, keeping equals symmetric.
        if(!other.canEqual((Object)this)) return false;
        final Object this$planId = this.getPlanId();
        final Object other$planId = other.getPlanId();
        // Each block below follows one pattern: both null counts as a match, one null fails, and
        // otherwise the field's own equals decides. The first mismatch returns false without
        // checking later fields.
        if(this$planId ==null ? other$planId !=null : !this$planId.equals((Object)other$planId))
            return false;
        final Object this$planItemId = this.getPlanItemId();
        final Object other$planItemId = other.getPlanItemId();
        if(this$planItemId ==null ? other$planItemId !=null : !this$planItemId.equals((Object)other$planItemId))
            return false;
        final Object this$jhmxbh = this.getJhmxbh();
        final Object other$jhmxbh = other.getJhmxbh();
        if(this$jhmxbh ==null ? other$jhmxbh !=null : !this$jhmxbh.equals((Object)other$jhmxbh))
            return false;
        final Object this$wlmc = this.getWlmc();
        final Object other$wlmc = other.getWlmc();
        if(this$wlmc ==null ? other$wlmc !=null : !this$wlmc.equals((Object)other$wlmc))
            return false;
        final Object this$wlbh = this.getWlbh();
        final Object other$wlbh = other.getWlbh();
        if(this$wlbh ==null ? other$wlbh !=null : !this$wlbh.equals((Object)other$wlbh))
            return false;
        final Object this$wxfl = this.getWxfl();
        final Object other$wxfl = other.getWxfl();
        if(this$wxfl ==null ? other$wxfl !=null : !this$wxfl.equals((Object)other$wxfl))
            return false;
        final Object this$yjjcqzml = this.getYjjcqzml();
        final Object other$yjjcqzml = other.getYjjcqzml();
        if(this$yjjcqzml ==null ? other$yjjcqzml !=null : !this$yjjcqzml.equals((Object)other$yjjcqzml))
            return false;
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        if(this$projectId ==null ? other$projectId !=null : !this$projectId.equals((Object)other$projectId))
            return false;
        final Object this$projectIdList = this.getProjectIdList();
        final Object other$projectIdList = other.getProjectIdList();
        // For the two lists this defers to List.equals, which requires the same size and equal
        // elements in the same positions, so [1, 2] against [2, 1] fails.
        if(this$projectIdList ==null ? other$projectIdList !=null : !this$projectIdList.equals((Object)other$projectIdList))
            return false;
        final Object this$projectStr = this.getProjectStr();
        final Object other$projectStr = other.getProjectStr();
        if(this$projectStr ==null ? other$projectStr !=null : !this$projectStr.equals((Object)other$projectStr))
            return false;
        final Object this$projectIdJson = this.getProjectIdJson();
        final Object other$projectIdJson = other.getProjectIdJson();
        if(this$projectIdJson ==null ? other$projectIdJson !=null : !this$projectIdJson.equals((Object)other$projectIdJson))
            return false;
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if(this$projectName ==null ? other$projectName !=null : !this$projectName.equals((Object)other$projectName))
            return false;
        final Object this$projectNameList = this.getProjectNameList();
        final Object other$projectNameList = other.getProjectNameList();
        if(this$projectNameList ==null ? other$projectNameList !=null : !this$projectNameList.equals((Object)other$projectNameList))
            return false;
        final Object this$projectCode = this.getProjectCode();
        final Object other$projectCode = other.getProjectCode();
        if(this$projectCode ==null ? other$projectCode !=null : !this$projectCode.equals((Object)other$projectCode))
            return false;
        final Object this$executeStatus = this.getExecuteStatus();
        final Object other$executeStatus = other.getExecuteStatus();
        if(this$executeStatus ==null ? other$executeStatus !=null : !this$executeStatus.equals((Object)other$executeStatus))
            return false;
        final Object this$contractFlag = this.getContractFlag();
        final Object other$contractFlag = other.getContractFlag();
        // Integer.equals compares values rather than references, so two separately boxed 1000s
        // still match.
        if(this$contractFlag ==null ? other$contractFlag !=null : !this$contractFlag.equals((Object)other$contractFlag))
            return false;
        final Object this$jclx = this.getJclx();
        final Object other$jclx = other.getJclx();
        if(this$jclx ==null ? other$jclx !=null : !this$jclx.equals((Object)other$jclx))
            return false;
        final Object this$ywlx = this.getYwlx();
        final Object other$ywlx = other.getYwlx();
        if(this$ywlx ==null ? other$ywlx !=null : !this$ywlx.equals((Object)other$ywlx))
            return false;
        final Object this$agreeId = this.getAgreeId();
        final Object other$agreeId = other.getAgreeId();
        if(this$agreeId ==null ? other$agreeId !=null : !this$agreeId.equals((Object)other$agreeId))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if(this$contractId ==null ? other$contractId !=null : !this$contractId.equals((Object)other$contractId))
            return false;
        final Object this$isMultiple = this.getIsMultiple();
        final Object other$isMultiple = other.getIsMultiple();
        if(this$isMultiple ==null ? other$isMultiple !=null : !this$isMultiple.equals((Object)other$isMultiple))
            return false;
        // This line is reached only when all twenty-one fields matched.
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        // Any instance of this class or of a subclass passes. A subclass that adds fields can
        // override this to narrow it.
        return other instanceof EnquiryQryBiddingReqBO;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals checks them. Each step multiplies the running
        // total by 59 and adds the field's hash, or 43 for null.
        final int PRIME = 59;
        int result = 1;
        final Object $planId = this.getPlanId();
        // Long.hashCode folds the high and low 32 bits together, so non-negative ids below 2^31
        // hash to their own value.
        result = result * PRIME + ($planId ==null ? 43 : $planId.hashCode());
        final Object $planItemId = this.getPlanItemId();
        // After two steps, planId 1 and planItemId 2 give (59+1)*59+2 = 3542. Swapping them gives
        // (59+2)*59+1 = 3600, so field position shapes the result.
        result = result * PRIME + ($planItemId ==null ? 43 : $planItemId.hashCode());
        final Object $jhmxbh = this.getJhmxbh();
        result = result * PRIME + ($jhmxbh ==null ? 43 : $jhmxbh.hashCode());
        final Object $wlmc = this.getWlmc();
        result = result * PRIME + ($wlmc ==null ? 43 : $wlmc.hashCode());
        final Object $wlbh = this.getWlbh();
        result = result * PRIME + ($wlbh ==null ? 43 : $wlbh.hashCode());
        final Object $wxfl = this.getWxfl();
        result = result * PRIME + ($wxfl ==null ? 43 : $wxfl.hashCode());
        final Object $yjjcqzml = this.getYjjcqzml();
        result = result * PRIME + ($yjjcqzml ==null ? 43 : $yjjcqzml.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId ==null ? 43 : $projectId.hashCode());
        final Object $projectIdList = this.getProjectIdList();
        // A List's hash depends on every element and its position, so this value changes whenever
        // the held list is changed.
        result = result * PRIME + ($projectIdList ==null ? 43 : $projectIdList.hashCode());
        final Object $projectStr = this.getProjectStr();
        result = result * PRIME + ($projectStr ==null ? 43 : $projectStr.hashCode());
        final Object $projectIdJson = this.getProjectIdJson();
        result = result * PRIME + ($projectIdJson ==null ? 43 : $projectIdJson.hashCode());
        final Object $projectName = this.getProjectName();
        result = result * PRIME + ($projectName ==null ? 43 : $projectName.hashCode());
        final Object $projectNameList = this.getProjectNameList();
        result = result * PRIME + ($projectNameList ==null ? 43 : $projectNameList.hashCode());
        final Object $projectCode = this.getProjectCode();
        result = result * PRIME + ($projectCode ==null ? 43 : $projectCode.hashCode());
        final Object $executeStatus = this.getExecuteStatus();
        result = result * PRIME + ($executeStatus ==null ? 43 : $executeStatus.hashCode());
        final Object $contractFlag = this.getContractFlag();
        result = result * PRIME + ($contractFlag ==null ? 43 : $contractFlag.hashCode());
        final Object $jclx = this.getJclx();
        result = result * PRIME + ($jclx ==null ? 43 : $jclx.hashCode());
        final Object $ywlx = this.getYwlx();
        result = result * PRIME + ($ywlx ==null ? 43 : $ywlx.hashCode());
        final Object $agreeId = this.getAgreeId();
        result = result * PRIME + ($agreeId ==null ? 43 : $agreeId.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId ==null ? 43 : $contractId.hashCode());
        final Object $isMultiple = this.getIsMultiple();
        // With twenty-one multiplications by 59 the total can pass the int range. Java wraps it
        // silently, so negative results are normal and hash-based collections accept them.
        result = result * PRIME + ($isMultiple ==null ? 43 : $isMultiple.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, and lists print through their own toString, for
        // example projectIdList=[1, 2]. Nothing is masked, so every value set on the request
        // appears in this text.
        return "EnquiryQryBiddingReqBO(planId=" + this.getPlanId() + ", planItemId=" + this.getPlanItemId() + ", jhmxbh=" + this.getJhmxbh() + ", wlmc=" + this.getWlmc() + ", wlbh=" + this.getWlbh() + ", wxfl=" + this.getWxfl() + ", yjjcqzml=" + this.getYjjcqzml() + ", projectId=" + this.getProjectId() + ", projectIdList=" + this.getProjectIdList() + ", projectStr=" + this.getProjectStr() + ", projectIdJson=" + this.getProjectIdJson() + ", projectName=" + this.getProjectName() + ", projectNameList=" + this.getProjectNameList() + ", projectCode=" + this.getProjectCode() + ", executeStatus=" + this.getExecuteStatus() + ", contractFlag=" + this.getContractFlag() + ", jclx=" + this.getJclx() + ", ywlx=" + this.getYwlx() + ", agreeId=" + this.getAgreeId() + ", contractId=" + this.getContractId() + ", isMultiple=" + this.getIsMultiple() + ")";
    }
}
