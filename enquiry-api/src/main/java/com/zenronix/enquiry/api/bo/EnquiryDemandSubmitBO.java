/*
 * Carries one demand submission record: its code, linked plan detail ids, quote validity, delivery
 * place, creator, demanding organisation, state and attached files. Values arrive through setters
 * and leave through getters unchanged, and the two lists are kept by reference. billState and
 * billStateStr are separate fields that nothing here keeps in step with each other. equals,
 * hashCode and toString all cover the same fourteen fields in declaration order, so the two list
 * fields take part in equality and hashing.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 需求提报对象BO
 *
 */
public class EnquiryDemandSubmitBO implements Serializable {

    /**
     * Java serialization compares this value when a stream is read back, so changing it breaks
     * reading instances that were serialized before the change.
     */
    private static final long serialVersionUID = 2024010957282204703L;

    /**
     * 主键Id
     *
     */
    private Long id;

    /**
     * 需求提报单编号
     *
     */
    private String demandSubmitCode;

    /**
     * 采购计划明细id
     *
     */
    private List<Long> planDetailIdList;

    /**
     * 报价有效期至
     *
     */
    private Date quotedEffectiveTime;

    /**
     * 配送地点ID
     *
     */
    private String distributeAddressId;

    /**
     * 配送地点
     *
     */
    private String distributeAddress;

    /**
     * 创建时间
     *
     */
    private Date createTime;

    /**
     * 创建人ID
     *
     */
    private String createUserId;

    /**
     * 创建人名称
     *
     */
    private String createUserName;

    /**
     * 需求机构ID
     *
     */
    private String demanderOrgId;

    /**
     * 需求机构名称
     *
     */
    private String demanderOrgName;

    /**
     * 单据状态
     *
     */
    private Integer billState;

    /**
     * 单据状态翻译
     *
     */
    private String billStateStr;

    /**
     * 文件列表
     *
     */
    private List<EnquiryBasFileInfoBO> fileInfoBoList;

    public Long getId() {
        return id;
    }

    public String getDemandSubmitCode() {
        return demandSubmitCode;
    }

    /**
     * Returns the stored list itself, so adding or removing ids through the result changes this
     * object's equals and hashCode.
     */
    public List<Long> getPlanDetailIdList() {
        return planDetailIdList;
    }

    public Date getQuotedEffectiveTime() {
        return quotedEffectiveTime;
    }

    public String getDistributeAddressId() {
        return distributeAddressId;
    }

    public String getDistributeAddress() {
        return distributeAddress;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDemanderOrgId() {
        return demanderOrgId;
    }

    public String getDemanderOrgName() {
        return demanderOrgName;
    }

    /**
     * May return null; unboxing it to an int throws a NullPointerException.
     */
    public Integer getBillState() {
        return billState;
    }

    /**
     * Holds a display text for the state that callers set on their own; setBillState does not
     * update it.
     */
    public String getBillStateStr() {
        return billStateStr;
    }

    /**
     * Returns the live list, whose elements' equality is decided by EnquiryBasFileInfoBO.equals.
     */
    public List<EnquiryBasFileInfoBO> getFileInfoBoList() {
        return fileInfoBoList;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setDemandSubmitCode(final String demandSubmitCode) {
        this.demandSubmitCode = demandSubmitCode;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here; if this
     * object is a key in a hash-based collection at that time, lookups can miss it.
     */
    public void setPlanDetailIdList(final List<Long> planDetailIdList) {
        this.planDetailIdList = planDetailIdList;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, with no check on the time against
     * createTime.
     */
    public void setQuotedEffectiveTime(final Date quotedEffectiveTime) {
        this.quotedEffectiveTime = quotedEffectiveTime;
    }

    public void setDistributeAddressId(final String distributeAddressId) {
        this.distributeAddressId = distributeAddressId;
    }

    public void setDistributeAddress(final String distributeAddress) {
        this.distributeAddress = distributeAddress;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(final String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDemanderOrgId(final String demanderOrgId) {
        this.demanderOrgId = demanderOrgId;
    }

    public void setDemanderOrgName(final String demanderOrgName) {
        this.demanderOrgName = demanderOrgName;
    }

    public void setBillState(final Integer billState) {
        this.billState = billState;
    }

    public void setBillStateStr(final String billStateStr) {
        this.billStateStr = billStateStr;
    }

    /**
     * null and an empty list are stored as given and are not treated as the same value.
     */
    public void setFileInfoBoList(final List<EnquiryBasFileInfoBO> fileInfoBoList) {
        this.fileInfoBoList = fileInfoBoList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof EnquiryDemandSubmitBO)) return false;
        final EnquiryDemandSubmitBO other = (EnquiryDemandSubmitBO) o;
        // Letting the other object veto the match keeps equals symmetric if a subclass overrides
        // canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Both null means equal and exactly one null means different; every field below uses the
        // same test.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$demandSubmitCode = this.getDemandSubmitCode();
        final Object other$demandSubmitCode = other.getDemandSubmitCode();
        if (this$demandSubmitCode == null ? other$demandSubmitCode != null : !this$demandSubmitCode.equals(other$demandSubmitCode)) return false;
        final Object this$planDetailIdList = this.getPlanDetailIdList();
        final Object other$planDetailIdList = other.getPlanDetailIdList();
        // List.equals compares size and then elements in order, so the ids 1,2 and the ids 2,1
        // make two objects unequal.
        if (this$planDetailIdList == null ? other$planDetailIdList != null : !this$planDetailIdList.equals(other$planDetailIdList))
            return false;
        final Object this$quotedEffectiveTime = this.getQuotedEffectiveTime();
        final Object other$quotedEffectiveTime = other.getQuotedEffectiveTime();
        // Date equality is by millisecond value, so two Dates for the same instant match.
        if (this$quotedEffectiveTime == null ? other$quotedEffectiveTime != null : !this$quotedEffectiveTime.equals(other$quotedEffectiveTime))
            return false;
        final Object this$distributeAddressId = this.getDistributeAddressId();
        final Object other$distributeAddressId = other.getDistributeAddressId();
        if (this$distributeAddressId == null ? other$distributeAddressId != null : !this$distributeAddressId.equals(other$distributeAddressId))
            return false;
        final Object this$distributeAddress = this.getDistributeAddress();
        final Object other$distributeAddress = other.getDistributeAddress();
        if (this$distributeAddress == null ? other$distributeAddress != null : !this$distributeAddress.equals(other$distributeAddress))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId)) return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$demanderOrgId = this.getDemanderOrgId();
        final Object other$demanderOrgId = other.getDemanderOrgId();
        if (this$demanderOrgId == null ? other$demanderOrgId != null : !this$demanderOrgId.equals(other$demanderOrgId))
            return false;
        final Object this$demanderOrgName = this.getDemanderOrgName();
        final Object other$demanderOrgName = other.getDemanderOrgName();
        if (this$demanderOrgName == null ? other$demanderOrgName != null : !this$demanderOrgName.equals(other$demanderOrgName))
            return false;
        final Object this$billState = this.getBillState();
        final Object other$billState = other.getBillState();
        if (this$billState == null ? other$billState != null : !this$billState.equals(other$billState)) return false;
        final Object this$billStateStr = this.getBillStateStr();
        final Object other$billStateStr = other.getBillStateStr();
        // The display text is compared on its own, so two records with the same billState but
        // different billStateStr are not equal.
        if (this$billStateStr == null ? other$billStateStr != null : !this$billStateStr.equals(other$billStateStr))
            return false;
        final Object this$fileInfoBoList = this.getFileInfoBoList();
        final Object other$fileInfoBoList = other.getFileInfoBoList();
        // The result depends on EnquiryBasFileInfoBO.equals for each element and on the order of
        // the files.
        if (this$fileInfoBoList == null ? other$fileInfoBoList != null : !this$fileInfoBoList.equals(other$fileInfoBoList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryDemandSubmitBO;
    }

    @Override
    public int hashCode() {
        // The running total is multiplied by 59 before each field's hash is added, and a null
        // field adds 43.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $demandSubmitCode = this.getDemandSubmitCode();
        result = result * PRIME + ($demandSubmitCode == null ? 43 : $demandSubmitCode.hashCode());
        final Object $planDetailIdList = this.getPlanDetailIdList();
        // null adds 43, but an empty list adds List.hashCode of an empty list, which is 1, so null
        // and empty lists give different hashes.
        result = result * PRIME + ($planDetailIdList == null ? 43 : $planDetailIdList.hashCode());
        final Object $quotedEffectiveTime = this.getQuotedEffectiveTime();
        result = result * PRIME + ($quotedEffectiveTime == null ? 43 : $quotedEffectiveTime.hashCode());
        final Object $distributeAddressId = this.getDistributeAddressId();
        result = result * PRIME + ($distributeAddressId == null ? 43 : $distributeAddressId.hashCode());
        final Object $distributeAddress = this.getDistributeAddress();
        result = result * PRIME + ($distributeAddress == null ? 43 : $distributeAddress.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $demanderOrgId = this.getDemanderOrgId();
        result = result * PRIME + ($demanderOrgId == null ? 43 : $demanderOrgId.hashCode());
        final Object $demanderOrgName = this.getDemanderOrgName();
        result = result * PRIME + ($demanderOrgName == null ? 43 : $demanderOrgName.hashCode());
        final Object $billState = this.getBillState();
        result = result * PRIME + ($billState == null ? 43 : $billState.hashCode());
        final Object $billStateStr = this.getBillStateStr();
        result = result * PRIME + ($billStateStr == null ? 43 : $billStateStr.hashCode());
        final Object $fileInfoBoList = this.getFileInfoBoList();
        result = result * PRIME + ($fileInfoBoList == null ? 43 : $fileInfoBoList.hashCode());
        // The int total can overflow and wrap to a negative value; only equal objects are promised
        // equal hashes.
        return result;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so long id or file lists make this string long;
        // nulls print as "null".
        return "EnquiryDemandSubmitBO(id=" + this.getId() + ", demandSubmitCode=" + this.getDemandSubmitCode() + ", planDetailIdList=" + this.getPlanDetailIdList() + ", quotedEffectiveTime=" + this.getQuotedEffectiveTime() + ", distributeAddressId=" + this.getDistributeAddressId() + ", distributeAddress=" + this.getDistributeAddress() + ", createTime=" + this.getCreateTime() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", demanderOrgId=" + this.getDemanderOrgId() + ", demanderOrgName=" + this.getDemanderOrgName() + ", billState=" + this.getBillState() + ", billStateStr=" + this.getBillStateStr() + ", fileInfoBoList=" + this.getFileInfoBoList() + ")";
    }

}
