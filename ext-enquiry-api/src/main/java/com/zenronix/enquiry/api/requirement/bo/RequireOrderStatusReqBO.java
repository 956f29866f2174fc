/*
 * Carries the arguments for changing a requirement order's state: the plan by id or code, the new
 * document, node and business status values, the operator, and an optional close reason, commit
 * flag, step and two timestamps. It extends ReqInfo, and both status-update clients in this
 * package send it as their JSON request body. The fields are independent and unchecked, so nothing
 * here enforces which combination a call must fill.
 */
package com.zenronix.enquiry.api.requirement.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;

/**
 * toString does not call super.toString(), so nothing inherited from ReqInfo appears in the text
 * it builds.
 */
public class RequireOrderStatusReqBO extends ReqInfo {
    /**
     * fastjson writes planId and operId as JSON strings, so 64-bit ids keep every digit when read
     * by JavaScript clients.
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private java.lang.Long planId;
    private java.lang.String planCode;
    private java.lang.Integer docStatus;
    /**
     * The three status fields use different types: nodeStatus is a String, while docStatus and
     * busiStatus are Integers. A caller must pass text for the node status and numbers for the
     * other two.
     */
    private java.lang.String nodeStatus;
    private java.lang.Integer busiStatus;
    @JSONField(serializeUsing= ToStringSerializer.class)
    private java.lang.Long operId;
    private java.lang.String operName;
    /**
     * planNodeRelId has no ToStringSerializer, so fastjson writes it as a JSON number rather than
     * a string.
     */
    private java.lang.Long planNodeRelId;
    /**
     * This free-text reason is left out of toString, so log lines built from that method never
     * show it.
     */
    private java.lang.String closeReason;

    // 是否有提交标志Y：是，N：否
    private java.lang.String commitFlag;
    // 环节ID
    private java.lang.String stepId;
    // 单据提交时间
    private java.lang.String planApproveDate;
    // 询价单创建时间
    private java.lang.String inquiryCreateDate;

    public java.lang.String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(java.lang.String closeReason) {
        this.closeReason = closeReason;
    }

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public Integer getDocStatus() {
        return docStatus;
    }

    public void setDocStatus(Integer docStatus) {
        this.docStatus = docStatus;
    }

    public String getNodeStatus() {
        return nodeStatus;
    }

    public void setNodeStatus(String nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    public Long getOperId() {
        return operId;
    }

    public void setOperId(Long operId) {
        this.operId = operId;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }


    public Integer getBusiStatus() {
        return busiStatus;
    }

    public void setBusiStatus(Integer busiStatus) {
        this.busiStatus = busiStatus;
    }

    public Long getPlanNodeRelId() {
        return planNodeRelId;
    }

    public void setPlanNodeRelId(Long planNodeRelId) {
        this.planNodeRelId = planNodeRelId;
    }

    public java.lang.String getCommitFlag() {
        return commitFlag;
    }

    public void setCommitFlag(java.lang.String commitFlag) {
        this.commitFlag = commitFlag;
    }

    public java.lang.String getStepId() {
        return stepId;
    }

    public void setStepId(java.lang.String stepId) {
        this.stepId = stepId;
    }

    public java.lang.String getPlanApproveDate() {
        return planApproveDate;
    }

    public void setPlanApproveDate(java.lang.String planApproveDate) {
        this.planApproveDate = planApproveDate;
    }

    public java.lang.String getInquiryCreateDate() {
        return inquiryCreateDate;
    }

    public void setInquiryCreateDate(java.lang.String inquiryCreateDate) {
        this.inquiryCreateDate = inquiryCreateDate;
    }

    @Override
    public String toString() {
        // Concatenates the remaining twelve fields, with strings in single quotes. A null String
        // prints as 'null' and a null number prints as null.
        return "RequireOrderStatusReqBO{" +
                "planId=" + planId +
                ", planCode='" + planCode + '\'' +
                ", docStatus=" + docStatus +
                ", nodeStatus='" + nodeStatus + '\'' +
                ", busiStatus=" + busiStatus +
                ", operId=" + operId +
                ", operName='" + operName + '\'' +
                ", planNodeRelId=" + planNodeRelId +
                ", commitFlag='" + commitFlag + '\'' +
                ", stepId='" + stepId + '\'' +
                ", planApproveDate='" + planApproveDate + '\'' +
                ", inquiryCreateDate='" + inquiryCreateDate + '\'' +
                '}';
    }
}
