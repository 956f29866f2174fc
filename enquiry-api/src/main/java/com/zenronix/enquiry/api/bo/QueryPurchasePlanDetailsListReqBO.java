/*
 * Carries the filter criteria for a purchase plan detail list query as a mutable bean that extends
 * EnquiryReqBO. Callers fill it through the setters, and every field starts null except
 * isControlData, which starts false. equals, canEqual and hashCode compare and hash only the
 * fields declared here, each null-safe and in one fixed order, and toString prints them in that
 * same order. Fields inherited from EnquiryReqBO play no part in any of the three. List fields are
 * held by reference, so the object's equality and hash follow any later change made to those
 * lists.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

/**
 * 查询采购计划明细列表入参bo
 */
public class QueryPurchasePlanDetailsListReqBO extends EnquiryReqBO {

    /**
     * Java serialization checks this value against the one in a serialized stream, so changing it
     * makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4316335118309974695L;

    /**
     * The single-value and list forms of the tab filter are stored separately. Nothing here keeps
     * them consistent, so a request can carry both, and equals compares each one on its own.
     */
    private Integer tabId;

    private List<Integer> tabIdList;

    /**
     * Nothing here checks that this list and notPlanItemIdList are disjoint. The same id may
     * appear in both, and neither list is de-duplicated.
     */
    private List<Long> planItemIdList;

    private List<Long> notPlanItemIdList;

    private Long planId;

    private String zxlsjhbh;

    private String jhmc;

    private String jhtbr;

    private String jhmxbh;

    private String wlmc;

    private String wlbh;

    private String ggxh;

    private List<String> cgzxjgbh;

    /**
     * Integer codes stay nullable, so "not set" (null) and 0 are different values to equals and
     * hashCode.
     */
    private Integer cglx;

    private Integer status;

    private String executeStatus;

    private List<String> executeStatusList;

    /**
     * Both bounds of the submit-time range are held as raw strings. Nothing here parses them or
     * checks that the start is not after the end, and equals compares the exact text, so two
     * spellings of the same instant are unequal.
     */
    private String submitTimeEff;

    private String submitTimeExp;

    private String wxfl;

    private String reasonType;

    private String executeUserName;

    private String demandOrgName;

    private String demandOrgId;

    private String demanderOrgName;

    private String demanderOrgId;

    private String contractFlag;

    private String fixedFlag;

    /**
     * This is the only field with a default. A new instance holds Boolean.FALSE rather than null,
     * so it contributes 1237 to hashCode where a null field would contribute 43.
     */
    private Boolean isControlData = false;

    private Long executeId;

    private Long projectId;

    private String scMaterialCode;

    private String ecpAgreementCode;

    private Integer waitItemShuntFlag;

    private List<String> jclxList;

    private List<String> ywlxList;

    /**
     * The blank line below is whitespace only; fields and accessors keep the same relative order
     * throughout the class.
     */
    private String yjjcqzml;


    private String projectName;

    private List<Integer> matchStatuList;

    private Integer entrustPurFlag;

    private Integer submitFlag;

    private String planCentralizedPurType;

    private Integer cnerpFlag;

    /**
     * Getters return stored values directly. For list fields that is the same list object the
     * setter received, not a copy.
     */
    public Integer getTabId() {
        return tabId;
    }

    public List<Integer> getTabIdList() {
        return tabIdList;
    }

    public List<Long> getPlanItemIdList() {
        return planItemIdList;
    }

    public List<Long> getNotPlanItemIdList() {
        return notPlanItemIdList;
    }

    public Long getPlanId() {
        return planId;
    }

    public String getZxlsjhbh() {
        return zxlsjhbh;
    }

    public String getJhmc() {
        return jhmc;
    }

    public String getJhtbr() {
        return jhtbr;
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

    public String getGgxh() {
        return ggxh;
    }

    /**
     * The returned list is the live field. Adding to it changes this object's equals and hashCode
     * results, which matters if the object is already a key in a hash-based collection.
     */
    public List<String> getCgzxjgbh() {
        return cgzxjgbh;
    }

    public Integer getCglx() {
        return cglx;
    }

    public Integer getStatus() {
        return status;
    }

    public String getExecuteStatus() {
        return executeStatus;
    }

    public List<String> getExecuteStatusList() {
        return executeStatusList;
    }

    public String getSubmitTimeEff() {
        return submitTimeEff;
    }

    public String getSubmitTimeExp() {
        return submitTimeExp;
    }

    public String getWxfl() {
        return wxfl;
    }

    public String getReasonType() {
        return reasonType;
    }

    public String getExecuteUserName() {
        return executeUserName;
    }

    public String getDemandOrgName() {
        return demandOrgName;
    }

    public String getDemandOrgId() {
        return demandOrgId;
    }

    public String getDemanderOrgName() {
        return demanderOrgName;
    }

    public String getDemanderOrgId() {
        return demanderOrgId;
    }

    public String getContractFlag() {
        return contractFlag;
    }

    public String getFixedFlag() {
        return fixedFlag;
    }

    /**
     * A Boolean getter spelled getIsControlData, with setIsControlData, gives JavaBeans tooling
     * the property name "isControlData". Renaming either method would change that property name as
     * bean mappers see it.
     */
    public Boolean getIsControlData() {
        return isControlData;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public String getScMaterialCode() {
        return scMaterialCode;
    }

    public String getEcpAgreementCode() {
        return ecpAgreementCode;
    }

    public Integer getWaitItemShuntFlag() {
        return waitItemShuntFlag;
    }

    public List<String> getJclxList() {
        return jclxList;
    }

    public List<String> getYwlxList() {
        return ywlxList;
    }

    public String getYjjcqzml() {
        return yjjcqzml;
    }

    public String getProjectName() {
        return projectName;
    }

    public List<Integer> getMatchStatuList() {
        return matchStatuList;
    }

    public Integer getEntrustPurFlag() {
        return entrustPurFlag;
    }

    public Integer getSubmitFlag() {
        return submitFlag;
    }

    public String getPlanCentralizedPurType() {
        return planCentralizedPurType;
    }

    public Integer getCnerpFlag() {
        return cnerpFlag;
    }

    /**
     * Setters assign without validation, so null, empty strings and out-of-range codes are all
     * accepted as given.
     */
    public void setTabId(final Integer tabId) {
        this.tabId = tabId;
    }

    public void setTabIdList(final List<Integer> tabIdList) {
        this.tabIdList = tabIdList;
    }

    public void setPlanItemIdList(final List<Long> planItemIdList) {
        this.planItemIdList = planItemIdList;
    }

    public void setNotPlanItemIdList(final List<Long> notPlanItemIdList) {
        this.notPlanItemIdList = notPlanItemIdList;
    }

    public void setPlanId(final Long planId) {
        this.planId = planId;
    }

    public void setZxlsjhbh(final String zxlsjhbh) {
        this.zxlsjhbh = zxlsjhbh;
    }

    public void setJhmc(final String jhmc) {
        this.jhmc = jhmc;
    }

    public void setJhtbr(final String jhtbr) {
        this.jhtbr = jhtbr;
    }

    public void setJhmxbh(final String jhmxbh) {
        this.jhmxbh = jhmxbh;
    }

    public void setWlmc(final String wlmc) {
        this.wlmc = wlmc;
    }

    public void setWlbh(final String wlbh) {
        this.wlbh = wlbh;
    }

    public void setGgxh(final String ggxh) {
        this.ggxh = ggxh;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through this object, including in equals, hashCode and toString.
     */
    public void setCgzxjgbh(final List<String> cgzxjgbh) {
        this.cgzxjgbh = cgzxjgbh;
    }

    public void setCglx(final Integer cglx) {
        this.cglx = cglx;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setExecuteStatus(final String executeStatus) {
        this.executeStatus = executeStatus;
    }

    public void setExecuteStatusList(final List<String> executeStatusList) {
        this.executeStatusList = executeStatusList;
    }

    /**
     * No format is enforced on the submit-time bound when it is set; any string, including an
     * empty one, is stored as given.
     */
    public void setSubmitTimeEff(final String submitTimeEff) {
        this.submitTimeEff = submitTimeEff;
    }

    public void setSubmitTimeExp(final String submitTimeExp) {
        this.submitTimeExp = submitTimeExp;
    }

    public void setWxfl(final String wxfl) {
        this.wxfl = wxfl;
    }

    public void setReasonType(final String reasonType) {
        this.reasonType = reasonType;
    }

    public void setExecuteUserName(final String executeUserName) {
        this.executeUserName = executeUserName;
    }

    public void setDemandOrgName(final String demandOrgName) {
        this.demandOrgName = demandOrgName;
    }

    public void setDemandOrgId(final String demandOrgId) {
        this.demandOrgId = demandOrgId;
    }

    public void setDemanderOrgName(final String demanderOrgName) {
        this.demanderOrgName = demanderOrgName;
    }

    public void setDemanderOrgId(final String demanderOrgId) {
        this.demanderOrgId = demanderOrgId;
    }

    public void setContractFlag(final String contractFlag) {
        this.contractFlag = contractFlag;
    }

    public void setFixedFlag(final String fixedFlag) {
        this.fixedFlag = fixedFlag;
    }

    /**
     * Accepts null, which replaces the default false. equals then treats the object as different
     * from one holding false, and hashCode adds 43 instead of 1237.
     */
    public void setIsControlData(final Boolean isControlData) {
        this.isControlData = isControlData;
    }

    public void setExecuteId(final Long executeId) {
        this.executeId = executeId;
    }

    public void setProjectId(final Long projectId) {
        this.projectId = projectId;
    }

    public void setScMaterialCode(final String scMaterialCode) {
        this.scMaterialCode = scMaterialCode;
    }

    public void setEcpAgreementCode(final String ecpAgreementCode) {
        this.ecpAgreementCode = ecpAgreementCode;
    }

    public void setWaitItemShuntFlag(final Integer waitItemShuntFlag) {
        this.waitItemShuntFlag = waitItemShuntFlag;
    }

    /**
     * As with the other list setters, the reference is kept and no copy is made.
     */
    public void setJclxList(final List<String> jclxList) {
        this.jclxList = jclxList;
    }

    public void setYwlxList(final List<String> ywlxList) {
        this.ywlxList = ywlxList;
    }

    public void setYjjcqzml(final String yjjcqzml) {
        this.yjjcqzml = yjjcqzml;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    /**
     * Stores the caller's Integer list by reference. List equality is order-sensitive, so [1, 2]
     * and [2, 1] make two requests unequal.
     */
    public void setMatchStatuList(final List<Integer> matchStatuList) {
        this.matchStatuList = matchStatuList;
    }

    public void setEntrustPurFlag(final Integer entrustPurFlag) {
        this.entrustPurFlag = entrustPurFlag;
    }

    public void setSubmitFlag(final Integer submitFlag) {
        this.submitFlag = submitFlag;
    }

    public void setPlanCentralizedPurType(final String planCentralizedPurType) {
        this.planCentralizedPurType = planCentralizedPurType;
    }

    /**
     * Last field in the declared order. A new field should be added to equals, hashCode and
     * toString as well as getting accessors, or two objects that equals calls equal could hash
     * differently.
     */
    public void setCnerpFlag(final Integer cnerpFlag) {
        this.cnerpFlag = cnerpFlag;
    }

    /**
     * Field-by-field equality over the fields declared here, read through the getters. Inherited
     * EnquiryReqBO state is not consulted, so two requests differing only in inherited fields
     * compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut: an object is always equal to itself without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // getter.
        if (!(o instanceof QueryPurchasePlanDetailsListReqBO)) {
            return false;
        }
        QueryPurchasePlanDetailsListReqBO other = (QueryPurchasePlanDetailsListReqBO) o;
        // Asks the other object whether it accepts this class. If a subclass overrides canEqual to
        // accept only its own type, comparing it with a plain instance returns false from both
        // sides, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field uses the same null-safe test: two nulls match, null against a value does not,
        // and otherwise the value's own equals decides. For example tabId 3 against 3 passes,
        // while null against 3 returns false.
        Object this$tabId = this.getTabId();
        Object other$tabId = other.getTabId();
        if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) {
            return false;
        }
        // Lists are compared with List.equals: same size and equal elements in the same positions.
        // An empty list and null are therefore unequal.
        Object this$tabIdList = this.getTabIdList();
        Object other$tabIdList = other.getTabIdList();
        if (this$tabIdList == null ? other$tabIdList != null : !this$tabIdList.equals(other$tabIdList)) {
            return false;
        }
        Object this$planItemIdList = this.getPlanItemIdList();
        Object other$planItemIdList = other.getPlanItemIdList();
        if (this$planItemIdList == null ? other$planItemIdList != null : !this$planItemIdList.equals(other$planItemIdList)) {
            return false;
        }
        Object this$notPlanItemIdList = this.getNotPlanItemIdList();
        Object other$notPlanItemIdList = other.getNotPlanItemIdList();
        if (this$notPlanItemIdList == null ? other$notPlanItemIdList != null : !this$notPlanItemIdList.equals(other$notPlanItemIdList)) {
            return false;
        }
        Object this$planId = this.getPlanId();
        Object other$planId = other.getPlanId();
        if (this$planId == null ? other$planId != null : !this$planId.equals(other$planId)) {
            return false;
        }
        // String fields use String.equals, which is exact and case-sensitive. Surrounding spaces
        // or different letter case make two requests unequal.
        Object this$zxlsjhbh = this.getZxlsjhbh();
        Object other$zxlsjhbh = other.getZxlsjhbh();
        if (this$zxlsjhbh == null ? other$zxlsjhbh != null : !this$zxlsjhbh.equals(other$zxlsjhbh)) {
            return false;
        }
        Object this$jhmc = this.getJhmc();
        Object other$jhmc = other.getJhmc();
        if (this$jhmc == null ? other$jhmc != null : !this$jhmc.equals(other$jhmc)) {
            return false;
        }
        Object this$jhtbr = this.getJhtbr();
        Object other$jhtbr = other.getJhtbr();
        if (this$jhtbr == null ? other$jhtbr != null : !this$jhtbr.equals(other$jhtbr)) {
            return false;
        }
        Object this$jhmxbh = this.getJhmxbh();
        Object other$jhmxbh = other.getJhmxbh();
        if (this$jhmxbh == null ? other$jhmxbh != null : !this$jhmxbh.equals(other$jhmxbh)) {
            return false;
        }
        Object this$wlmc = this.getWlmc();
        Object other$wlmc = other.getWlmc();
        if (this$wlmc == null ? other$wlmc != null : !this$wlmc.equals(other$wlmc)) {
            return false;
        }
        Object this$wlbh = this.getWlbh();
        Object other$wlbh = other.getWlbh();
        if (this$wlbh == null ? other$wlbh != null : !this$wlbh.equals(other$wlbh)) {
            return false;
        }
        Object this$ggxh = this.getGgxh();
        Object other$ggxh = other.getGgxh();
        if (this$ggxh == null ? other$ggxh != null : !this$ggxh.equals(other$ggxh)) {
            return false;
        }
        Object this$cgzxjgbh = this.getCgzxjgbh();
        Object other$cgzxjgbh = other.getCgzxjgbh();
        if (this$cgzxjgbh == null ? other$cgzxjgbh != null : !this$cgzxjgbh.equals(other$cgzxjgbh)) {
            return false;
        }
        Object this$cglx = this.getCglx();
        Object other$cglx = other.getCglx();
        if (this$cglx == null ? other$cglx != null : !this$cglx.equals(other$cglx)) {
            return false;
        }
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        Object this$executeStatus = this.getExecuteStatus();
        Object other$executeStatus = other.getExecuteStatus();
        if (this$executeStatus == null ? other$executeStatus != null : !this$executeStatus.equals(other$executeStatus)) {
            return false;
        }
        Object this$executeStatusList = this.getExecuteStatusList();
        Object other$executeStatusList = other.getExecuteStatusList();
        if (this$executeStatusList == null ? other$executeStatusList != null : !this$executeStatusList.equals(other$executeStatusList)) {
            return false;
        }
        Object this$submitTimeEff = this.getSubmitTimeEff();
        Object other$submitTimeEff = other.getSubmitTimeEff();
        if (this$submitTimeEff == null ? other$submitTimeEff != null : !this$submitTimeEff.equals(other$submitTimeEff)) {
            return false;
        }
        Object this$submitTimeExp = this.getSubmitTimeExp();
        Object other$submitTimeExp = other.getSubmitTimeExp();
        if (this$submitTimeExp == null ? other$submitTimeExp != null : !this$submitTimeExp.equals(other$submitTimeExp)) {
            return false;
        }
        Object this$wxfl = this.getWxfl();
        Object other$wxfl = other.getWxfl();
        if (this$wxfl == null ? other$wxfl != null : !this$wxfl.equals(other$wxfl)) {
            return false;
        }
        Object this$reasonType = this.getReasonType();
        Object other$reasonType = other.getReasonType();
        if (this$reasonType == null ? other$reasonType != null : !this$reasonType.equals(other$reasonType)) {
            return false;
        }
        Object this$executeUserName = this.getExecuteUserName();
        Object other$executeUserName = other.getExecuteUserName();
        if (this$executeUserName == null ? other$executeUserName != null : !this$executeUserName.equals(other$executeUserName)) {
            return false;
        }
        Object this$demandOrgName = this.getDemandOrgName();
        Object other$demandOrgName = other.getDemandOrgName();
        if (this$demandOrgName == null ? other$demandOrgName != null : !this$demandOrgName.equals(other$demandOrgName)) {
            return false;
        }
        Object this$demandOrgId = this.getDemandOrgId();
        Object other$demandOrgId = other.getDemandOrgId();
        if (this$demandOrgId == null ? other$demandOrgId != null : !this$demandOrgId.equals(other$demandOrgId)) {
            return false;
        }
        Object this$demanderOrgName = this.getDemanderOrgName();
        Object other$demanderOrgName = other.getDemanderOrgName();
        if (this$demanderOrgName == null ? other$demanderOrgName != null : !this$demanderOrgName.equals(other$demanderOrgName)) {
            return false;
        }
        Object this$demanderOrgId = this.getDemanderOrgId();
        Object other$demanderOrgId = other.getDemanderOrgId();
        if (this$demanderOrgId == null ? other$demanderOrgId != null : !this$demanderOrgId.equals(other$demanderOrgId)) {
            return false;
        }
        Object this$contractFlag = this.getContractFlag();
        Object other$contractFlag = other.getContractFlag();
        if (this$contractFlag == null ? other$contractFlag != null : !this$contractFlag.equals(other$contractFlag)) {
            return false;
        }
        Object this$fixedFlag = this.getFixedFlag();
        Object other$fixedFlag = other.getFixedFlag();
        if (this$fixedFlag == null ? other$fixedFlag != null : !this$fixedFlag.equals(other$fixedFlag)) {
            return false;
        }
        // A default false and an explicit false are equal, but false and null are not.
        Object this$isControlData = this.getIsControlData();
        Object other$isControlData = other.getIsControlData();
        if (this$isControlData == null ? other$isControlData != null : !this$isControlData.equals(other$isControlData)) {
            return false;
        }
        Object this$executeId = this.getExecuteId();
        Object other$executeId = other.getExecuteId();
        if (this$executeId == null ? other$executeId != null : !this$executeId.equals(other$executeId)) {
            return false;
        }
        Object this$projectId = this.getProjectId();
        Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) {
            return false;
        }
        Object this$scMaterialCode = this.getScMaterialCode();
        Object other$scMaterialCode = other.getScMaterialCode();
        if (this$scMaterialCode == null ? other$scMaterialCode != null : !this$scMaterialCode.equals(other$scMaterialCode)) {
            return false;
        }
        Object this$ecpAgreementCode = this.getEcpAgreementCode();
        Object other$ecpAgreementCode = other.getEcpAgreementCode();
        if (this$ecpAgreementCode == null ? other$ecpAgreementCode != null : !this$ecpAgreementCode.equals(other$ecpAgreementCode)) {
            return false;
        }
        Object this$waitItemShuntFlag = this.getWaitItemShuntFlag();
        Object other$waitItemShuntFlag = other.getWaitItemShuntFlag();
        if (this$waitItemShuntFlag == null ? other$waitItemShuntFlag != null : !this$waitItemShuntFlag.equals(other$waitItemShuntFlag)) {
            return false;
        }
        Object this$jclxList = this.getJclxList();
        Object other$jclxList = other.getJclxList();
        if (this$jclxList == null ? other$jclxList != null : !this$jclxList.equals(other$jclxList)) {
            return false;
        }
        Object this$ywlxList = this.getYwlxList();
        Object other$ywlxList = other.getYwlxList();
        if (this$ywlxList == null ? other$ywlxList != null : !this$ywlxList.equals(other$ywlxList)) {
            return false;
        }
        Object this$yjjcqzml = this.getYjjcqzml();
        Object other$yjjcqzml = other.getYjjcqzml();
        if (this$yjjcqzml == null ? other$yjjcqzml != null : !this$yjjcqzml.equals(other$yjjcqzml)) {
            return false;
        }
        Object this$projectName = this.getProjectName();
        Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName)) {
            return false;
        }
        Object this$matchStatuList = this.getMatchStatuList();
        Object other$matchStatuList = other.getMatchStatuList();
        if (this$matchStatuList == null ? other$matchStatuList != null : !this$matchStatuList.equals(other$matchStatuList)) {
            return false;
        }
        Object this$entrustPurFlag = this.getEntrustPurFlag();
        Object other$entrustPurFlag = other.getEntrustPurFlag();
        if (this$entrustPurFlag == null ? other$entrustPurFlag != null : !this$entrustPurFlag.equals(other$entrustPurFlag)) {
            return false;
        }
        Object this$submitFlag = this.getSubmitFlag();
        Object other$submitFlag = other.getSubmitFlag();
        if (this$submitFlag == null ? other$submitFlag != null : !this$submitFlag.equals(other$submitFlag)) {
            return false;
        }
        Object this$planCentralizedPurType = this.getPlanCentralizedPurType();
        Object other$planCentralizedPurType = other.getPlanCentralizedPurType();
        if (this$planCentralizedPurType == null ? other$planCentralizedPurType != null : !this$planCentralizedPurType.equals(other$planCentralizedPurType)) {
            return false;
        }
        Object this$cnerpFlag = this.getCnerpFlag();
        Object other$cnerpFlag = other.getCnerpFlag();
        if (this$cnerpFlag == null ? other$cnerpFlag != null : !this$cnerpFlag.equals(other$cnerpFlag)) {
            return false;
        }
        // Reached only when every declared field matched.
        return true;
    }

    /**
     * Lets equals reject objects whose class does not accept this type. It returns true for this
     * class and any subclass that does not override it.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QueryPurchasePlanDetailsListReqBO;
    }

    /**
     * Combines the fields in the same order equals checks them, so objects equal under equals
     * always get the same hash. Arithmetic is plain int and wraps on overflow, which is expected
     * and harmless.
     */
    @Override
    public int hashCode() {
        // The multiplier in the lines below is written as the literal 59, not through this local
        // variable.
        int PRIME = 59;
        // Starting from 1 rather than 0 means leading null fields still move the result.
        int result = 1;
        Object $tabId = this.getTabId();
        // A null field adds 43, otherwise the value's hashCode is added. For example, tabId 3
        // gives 1*59+3 = 62. With tabIdList null, the next line gives 62*59+43 = 3701.
        result = result * 59 + ($tabId == null ? 43 : $tabId.hashCode());
        Object $tabIdList = this.getTabIdList();
        // A list's hash comes from List.hashCode over its elements. An empty list gives 1, unlike
        // the 43 used for null, and the list [5] gives 31*1+5 = 36.
        result = result * 59 + ($tabIdList == null ? 43 : $tabIdList.hashCode());
        Object $planItemIdList = this.getPlanItemIdList();
        result = result * 59 + ($planItemIdList == null ? 43 : $planItemIdList.hashCode());
        Object $notPlanItemIdList = this.getNotPlanItemIdList();
        result = result * 59 + ($notPlanItemIdList == null ? 43 : $notPlanItemIdList.hashCode());
        Object $planId = this.getPlanId();
        // Long values hash as their low and high 32 bits xor-ed together, so a small positive id
        // such as 7 contributes 7.
        result = result * 59 + ($planId == null ? 43 : $planId.hashCode());
        Object $zxlsjhbh = this.getZxlsjhbh();
        result = result * 59 + ($zxlsjhbh == null ? 43 : $zxlsjhbh.hashCode());
        Object $jhmc = this.getJhmc();
        result = result * 59 + ($jhmc == null ? 43 : $jhmc.hashCode());
        Object $jhtbr = this.getJhtbr();
        result = result * 59 + ($jhtbr == null ? 43 : $jhtbr.hashCode());
        Object $jhmxbh = this.getJhmxbh();
        result = result * 59 + ($jhmxbh == null ? 43 : $jhmxbh.hashCode());
        Object $wlmc = this.getWlmc();
        result = result * 59 + ($wlmc == null ? 43 : $wlmc.hashCode());
        Object $wlbh = this.getWlbh();
        result = result * 59 + ($wlbh == null ? 43 : $wlbh.hashCode());
        Object $ggxh = this.getGgxh();
        result = result * 59 + ($ggxh == null ? 43 : $ggxh.hashCode());
        Object $cgzxjgbh = this.getCgzxjgbh();
        result = result * 59 + ($cgzxjgbh == null ? 43 : $cgzxjgbh.hashCode());
        Object $cglx = this.getCglx();
        result = result * 59 + ($cglx == null ? 43 : $cglx.hashCode());
        Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $executeStatus = this.getExecuteStatus();
        result = result * 59 + ($executeStatus == null ? 43 : $executeStatus.hashCode());
        Object $executeStatusList = this.getExecuteStatusList();
        result = result * 59 + ($executeStatusList == null ? 43 : $executeStatusList.hashCode());
        Object $submitTimeEff = this.getSubmitTimeEff();
        result = result * 59 + ($submitTimeEff == null ? 43 : $submitTimeEff.hashCode());
        Object $submitTimeExp = this.getSubmitTimeExp();
        result = result * 59 + ($submitTimeExp == null ? 43 : $submitTimeExp.hashCode());
        Object $wxfl = this.getWxfl();
        result = result * 59 + ($wxfl == null ? 43 : $wxfl.hashCode());
        Object $reasonType = this.getReasonType();
        result = result * 59 + ($reasonType == null ? 43 : $reasonType.hashCode());
        Object $executeUserName = this.getExecuteUserName();
        result = result * 59 + ($executeUserName == null ? 43 : $executeUserName.hashCode());
        Object $demandOrgName = this.getDemandOrgName();
        result = result * 59 + ($demandOrgName == null ? 43 : $demandOrgName.hashCode());
        Object $demandOrgId = this.getDemandOrgId();
        result = result * 59 + ($demandOrgId == null ? 43 : $demandOrgId.hashCode());
        Object $demanderOrgName = this.getDemanderOrgName();
        result = result * 59 + ($demanderOrgName == null ? 43 : $demanderOrgName.hashCode());
        Object $demanderOrgId = this.getDemanderOrgId();
        result = result * 59 + ($demanderOrgId == null ? 43 : $demanderOrgId.hashCode());
        Object $contractFlag = this.getContractFlag();
        result = result * 59 + ($contractFlag == null ? 43 : $contractFlag.hashCode());
        Object $fixedFlag = this.getFixedFlag();
        result = result * 59 + ($fixedFlag == null ? 43 : $fixedFlag.hashCode());
        Object $isControlData = this.getIsControlData();
        // Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, so the default false always adds
        // 1237 here.
        result = result * 59 + ($isControlData == null ? 43 : $isControlData.hashCode());
        Object $executeId = this.getExecuteId();
        result = result * 59 + ($executeId == null ? 43 : $executeId.hashCode());
        Object $projectId = this.getProjectId();
        result = result * 59 + ($projectId == null ? 43 : $projectId.hashCode());
        Object $scMaterialCode = this.getScMaterialCode();
        result = result * 59 + ($scMaterialCode == null ? 43 : $scMaterialCode.hashCode());
        Object $ecpAgreementCode = this.getEcpAgreementCode();
        result = result * 59 + ($ecpAgreementCode == null ? 43 : $ecpAgreementCode.hashCode());
        Object $waitItemShuntFlag = this.getWaitItemShuntFlag();
        result = result * 59 + ($waitItemShuntFlag == null ? 43 : $waitItemShuntFlag.hashCode());
        Object $jclxList = this.getJclxList();
        result = result * 59 + ($jclxList == null ? 43 : $jclxList.hashCode());
        Object $ywlxList = this.getYwlxList();
        result = result * 59 + ($ywlxList == null ? 43 : $ywlxList.hashCode());
        Object $yjjcqzml = this.getYjjcqzml();
        result = result * 59 + ($yjjcqzml == null ? 43 : $yjjcqzml.hashCode());
        Object $projectName = this.getProjectName();
        result = result * 59 + ($projectName == null ? 43 : $projectName.hashCode());
        Object $matchStatuList = this.getMatchStatuList();
        result = result * 59 + ($matchStatuList == null ? 43 : $matchStatuList.hashCode());
        Object $entrustPurFlag = this.getEntrustPurFlag();
        result = result * 59 + ($entrustPurFlag == null ? 43 : $entrustPurFlag.hashCode());
        Object $submitFlag = this.getSubmitFlag();
        result = result * 59 + ($submitFlag == null ? 43 : $submitFlag.hashCode());
        Object $planCentralizedPurType = this.getPlanCentralizedPurType();
        result = result * 59 + ($planCentralizedPurType == null ? 43 : $planCentralizedPurType.hashCode());
        Object $cnerpFlag = this.getCnerpFlag();
        result = result * 59 + ($cnerpFlag == null ? 43 : $cnerpFlag.hashCode());
        // The same result is returned only while no field or held list changes between calls.
        return result;
    }

    /**
     * Builds a readable dump of every declared field in declaration order, without superclass
     * fields.
     */
    @Override
    public String toString() {
        // null fields print as "null" and lists print through their own toString, for example [1,
        // 2]. String fields appear unquoted, so an empty string shows as nothing after its equals
        // sign.
        return "QueryPurchasePlanDetailsListReqBO(tabId=" + this.getTabId() + ", tabIdList=" + this.getTabIdList() + ", planItemIdList=" + this.getPlanItemIdList() + ", notPlanItemIdList=" + this.getNotPlanItemIdList() + ", planId=" + this.getPlanId() + ", zxlsjhbh=" + this.getZxlsjhbh() + ", jhmc=" + this.getJhmc() + ", jhtbr=" + this.getJhtbr() + ", jhmxbh=" + this.getJhmxbh() + ", wlmc=" + this.getWlmc() + ", wlbh=" + this.getWlbh() + ", ggxh=" + this.getGgxh() + ", cgzxjgbh=" + this.getCgzxjgbh() + ", cglx=" + this.getCglx() + ", status=" + this.getStatus() + ", executeStatus=" + this.getExecuteStatus() + ", executeStatusList=" + this.getExecuteStatusList() + ", submitTimeEff=" + this.getSubmitTimeEff() + ", submitTimeExp=" + this.getSubmitTimeExp() + ", wxfl=" + this.getWxfl() + ", reasonType=" + this.getReasonType() + ", executeUserName=" + this.getExecuteUserName() + ", demandOrgName=" + this.getDemandOrgName() + ", demandOrgId=" + this.getDemandOrgId() + ", demanderOrgName=" + this.getDemanderOrgName() + ", demanderOrgId=" + this.getDemanderOrgId() + ", contractFlag=" + this.getContractFlag() + ", fixedFlag=" + this.getFixedFlag() + ", isControlData=" + this.getIsControlData() + ", executeId=" + this.getExecuteId() + ", projectId=" + this.getProjectId() + ", scMaterialCode=" + this.getScMaterialCode() + ", ecpAgreementCode=" + this.getEcpAgreementCode() + ", waitItemShuntFlag=" + this.getWaitItemShuntFlag() + ", jclxList=" + this.getJclxList() + ", ywlxList=" + this.getYwlxList() + ", yjjcqzml=" + this.getYjjcqzml() + ", projectName=" + this.getProjectName() + ", matchStatuList=" + this.getMatchStatuList() + ", entrustPurFlag=" + this.getEntrustPurFlag() + ", submitFlag=" + this.getSubmitFlag() + ", planCentralizedPurType=" + this.getPlanCentralizedPurType() + ", cnerpFlag=" + this.getCnerpFlag() + ")";
    }
}
