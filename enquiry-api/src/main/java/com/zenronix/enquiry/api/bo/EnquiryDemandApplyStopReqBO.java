/*
 * Holds the fields of a stop request raised against a demand submission, as a mutable bean passed
 * through the enquiry API. Callers fill it through the setters and read it back through the
 * getters, and no method here checks or converts any value. Single times such as createTime sit
 * next to Start/End pairs, so one instance can carry a time and range bounds side by side. equals,
 * hashCode and toString all walk the same fifteen fields declared in this class, in declaration
 * order.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.Date;

/**
 * 需求提报提报内部中止单请求BO
 *
 */
public class EnquiryDemandApplyStopReqBO extends EnquiryReqBO {

    /**
     * Java serialization compares this value between the writer and the reader of a stream, so
     * changing it makes streams written before the change fail to deserialize.
     */
    private static final long serialVersionUID = 2024011057282204702L;
    /**
     * 主键id
     *
     */
    private Long id;

    /**
     * 需求提报单id
     *
     */
    private Long demandSumbitId;

    /**
     * 创建时间
     *
     */
    private Date createTime;

    /**
     * 创建时间开始
     *
     */
    private Date createTimeStart;

    /**
     * 创建时间结束
     *
     */
    private Date createTimeEnd;

    /**
     * 创建人id
     *
     */
    private String createUserId;

    /**
     * 创建人名字
     *
     */
    private String createUserName;

    /**
     * 审批时间
     *
     */
    private Date approveTime;

    /**
     * 审批时间开始
     *
     */
    private Date approveTimeStart;

    /**
     * 审批时间结束
     *
     */
    private Date approveTimeEnd;

    /**
     * 审批人ID
     *
     */
    private String approveUserId;

    /**
     * 审批人姓名
     *
     */
    private String approveUserName;

    /**
     * 中止备注
     *
     */
    private String stopRemark;

    /**
     * 审批意见
     *
     */
    private String approveRemark;

    /**
     * 单据状态
     *
     */
    private Integer billState;

    public Long getId() {
        return id;
    }

    public Long getDemandSumbitId() {
        return demandSumbitId;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it also changes this
     * object's equals and hashCode results.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * The Start and End values are independent fields, and nothing here requires that start is
     * before end or that both are set.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Date getApproveTime() {
        return approveTime;
    }

    public Date getApproveTimeStart() {
        return approveTimeStart;
    }

    public Date getApproveTimeEnd() {
        return approveTimeEnd;
    }

    public String getApproveUserId() {
        return approveUserId;
    }

    public String getApproveUserName() {
        return approveUserName;
    }

    public String getStopRemark() {
        return stopRemark;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    /**
     * May return null, so unboxing the result straight into an int throws a NullPointerException
     * when no state was set.
     */
    public Integer getBillState() {
        return billState;
    }

    /**
     * Accepts null and any value without checks; the same holds for every setter in this class.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setDemandSumbitId(final Long demandSumbitId) {
        this.demandSumbitId = demandSumbitId;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up in
     * this object.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateUserId(final String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setApproveTime(final Date approveTime) {
        this.approveTime = approveTime;
    }

    public void setApproveTimeStart(final Date approveTimeStart) {
        this.approveTimeStart = approveTimeStart;
    }

    public void setApproveTimeEnd(final Date approveTimeEnd) {
        this.approveTimeEnd = approveTimeEnd;
    }

    public void setApproveUserId(final String approveUserId) {
        this.approveUserId = approveUserId;
    }

    public void setApproveUserName(final String approveUserName) {
        this.approveUserName = approveUserName;
    }

    /**
     * The remark is stored as given, without trimming or any length limit, and null is kept as
     * null.
     */
    public void setStopRemark(final String stopRemark) {
        this.stopRemark = stopRemark;
    }

    public void setApproveRemark(final String approveRemark) {
        this.approveRemark = approveRemark;
    }

    public void setBillState(final Integer billState) {
        this.billState = billState;
    }

    @Override
    public boolean equals(final Object o) {
        // The identity check returns at once and skips the field-by-field comparison.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof EnquiryDemandApplyStopReqBO)) return false;
        final EnquiryDemandApplyStopReqBO other = (EnquiryDemandApplyStopReqBO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to refuse instances of this type.
        if (!other.canEqual(this)) return false;
        // Only the fields declared in this class are compared; values inherited from EnquiryReqBO
        // never affect the result.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe test used for every field: two nulls count as equal, and null against a value
        // counts as different.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$demandSumbitId = this.getDemandSumbitId();
        final Object other$demandSumbitId = other.getDemandSumbitId();
        if (this$demandSumbitId == null ? other$demandSumbitId != null : !this$demandSumbitId.equals(other$demandSumbitId)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond values, so two Date objects for the same instant are
        // equal even when they are different objects.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId)) return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName)) return false;
        final Object this$approveTime = this.getApproveTime();
        final Object other$approveTime = other.getApproveTime();
        if (this$approveTime == null ? other$approveTime != null : !this$approveTime.equals(other$approveTime)) return false;
        final Object this$approveTimeStart = this.getApproveTimeStart();
        final Object other$approveTimeStart = other.getApproveTimeStart();
        if (this$approveTimeStart == null ? other$approveTimeStart != null : !this$approveTimeStart.equals(other$approveTimeStart)) return false;
        final Object this$approveTimeEnd = this.getApproveTimeEnd();
        final Object other$approveTimeEnd = other.getApproveTimeEnd();
        if (this$approveTimeEnd == null ? other$approveTimeEnd != null : !this$approveTimeEnd.equals(other$approveTimeEnd)) return false;
        final Object this$approveUserId = this.getApproveUserId();
        final Object other$approveUserId = other.getApproveUserId();
        if (this$approveUserId == null ? other$approveUserId != null : !this$approveUserId.equals(other$approveUserId)) return false;
        final Object this$approveUserName = this.getApproveUserName();
        final Object other$approveUserName = other.getApproveUserName();
        if (this$approveUserName == null ? other$approveUserName != null : !this$approveUserName.equals(other$approveUserName)) return false;
        final Object this$stopRemark = this.getStopRemark();
        final Object other$stopRemark = other.getStopRemark();
        if (this$stopRemark == null ? other$stopRemark != null : !this$stopRemark.equals(other$stopRemark)) return false;
        final Object this$approveRemark = this.getApproveRemark();
        final Object other$approveRemark = other.getApproveRemark();
        if (this$approveRemark == null ? other$approveRemark != null : !this$approveRemark.equals(other$approveRemark)) return false;
        final Object this$billState = this.getBillState();
        final Object other$billState = other.getBillState();
        // Integer.equals compares values, so two separately boxed states of 1000 are equal here
        // even though == on them may be false.
        if (this$billState == null ? other$billState != null : !this$billState.equals(other$billState)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        // Subclasses can override this to stop equal-looking instances of this base type from
        // being reported as equal to them.
        return other instanceof EnquiryDemandApplyStopReqBO;
    }

    @Override
    public int hashCode() {
        // Each field adds its hash after the running total is multiplied by 59, and a null field
        // adds 43 instead of a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked start: with every field null, the total goes 1*59+43 = 102, then 102*59+43 =
        // 6061, and so on for all fifteen fields.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $demandSumbitId = this.getDemandSumbitId();
        result = result * PRIME + ($demandSumbitId == null ? 43 : $demandSumbitId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $approveTime = this.getApproveTime();
        result = result * PRIME + ($approveTime == null ? 43 : $approveTime.hashCode());
        final Object $approveTimeStart = this.getApproveTimeStart();
        result = result * PRIME + ($approveTimeStart == null ? 43 : $approveTimeStart.hashCode());
        final Object $approveTimeEnd = this.getApproveTimeEnd();
        result = result * PRIME + ($approveTimeEnd == null ? 43 : $approveTimeEnd.hashCode());
        final Object $approveUserId = this.getApproveUserId();
        result = result * PRIME + ($approveUserId == null ? 43 : $approveUserId.hashCode());
        final Object $approveUserName = this.getApproveUserName();
        result = result * PRIME + ($approveUserName == null ? 43 : $approveUserName.hashCode());
        final Object $stopRemark = this.getStopRemark();
        result = result * PRIME + ($stopRemark == null ? 43 : $stopRemark.hashCode());
        final Object $approveRemark = this.getApproveRemark();
        result = result * PRIME + ($approveRemark == null ? 43 : $approveRemark.hashCode());
        final Object $billState = this.getBillState();
        result = result * PRIME + ($billState == null ? 43 : $billState.hashCode());
        // The int arithmetic overflows and wraps silently, so negative results are normal; only
        // equal objects are guaranteed the same value.
        return result;
    }

    @Override
    public String toString() {
        // Nulls print as "null" and Dates print through Date.toString, which uses the default time
        // zone; inherited fields are not included.
        return "EnquiryDemandApplyStopReqBO(id=" + this.getId() + ", demandSumbitId=" + this.getDemandSumbitId() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", approveTime=" + this.getApproveTime() + ", approveTimeStart=" + this.getApproveTimeStart() + ", approveTimeEnd=" + this.getApproveTimeEnd() + ", approveUserId=" + this.getApproveUserId() + ", approveUserName=" + this.getApproveUserName() + ", stopRemark=" + this.getStopRemark() + ", approveRemark=" + this.getApproveRemark() + ", billState=" + this.getBillState() + ")";
    }

}
