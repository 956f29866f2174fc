/*
 * Plain data holder for one numbered quoting round of an execute record, with hand-written getters
 * and setters only. It pairs a start and end time with creator, organisation and department
 * details. Every String setter trims whitespace and passes null through, while the Long, Integer,
 * Date and Byte setters store values unchanged.
 */
package com.zenronix.enquiry.dao.po;

import java.util.Date;

public class ExecuteRoundQuotePO {
    private Long executeNumberQuoteId;

    private Long executeId;

    /**
     * Round number within the execute record; as an Integer it stays null until set, and the class
     * does no range check.
     */
    private Integer executeNumber;

    /**
     * Together with quoteEndTime this marks the quoting window; the class does not check that the
     * start comes before the end.
     */
    private Date quoteStartTime;

    private Date quoteEndTime;

    private Date createTime;

    /**
     * A String id, unlike the Long executeId, so its setter trims it: " 42 " is stored as "42".
     */
    private String createUserId;

    private String createUserName;

    private String executeOrgId;

    private String executeOrgName;

    private String executeDepartId;

    private String executeDepartName;

    /**
     * Nullable Byte stored as given; an unset flag reads as null rather than zero.
     */
    private Byte deleteFlag;

    public Long getExecuteNumberQuoteId() {
        return executeNumberQuoteId;
    }

    public void setExecuteNumberQuoteId(Long executeNumberQuoteId) {
        this.executeNumberQuoteId = executeNumberQuoteId;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public void setExecuteId(Long executeId) {
        this.executeId = executeId;
    }

    public Integer getExecuteNumber() {
        return executeNumber;
    }

    public void setExecuteNumber(Integer executeNumber) {
        this.executeNumber = executeNumber;
    }

    public Date getQuoteStartTime() {
        return quoteStartTime;
    }

    public void setQuoteStartTime(Date quoteStartTime) {
        this.quoteStartTime = quoteStartTime;
    }

    public Date getQuoteEndTime() {
        return quoteEndTime;
    }

    public void setQuoteEndTime(Date quoteEndTime) {
        this.quoteEndTime = quoteEndTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        // The Date is stored by reference, so later changes to the passed Date object show through
        // this field.
        this.createTime = createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId == null ? null : createUserId.trim();
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName == null ? null : createUserName.trim();
    }

    public String getExecuteOrgId() {
        return executeOrgId;
    }

    public void setExecuteOrgId(String executeOrgId) {
        this.executeOrgId = executeOrgId == null ? null : executeOrgId.trim();
    }

    public String getExecuteOrgName() {
        return executeOrgName;
    }

    public void setExecuteOrgName(String executeOrgName) {
        this.executeOrgName = executeOrgName == null ? null : executeOrgName.trim();
    }

    public String getExecuteDepartId() {
        return executeDepartId;
    }

    public void setExecuteDepartId(String executeDepartId) {
        this.executeDepartId = executeDepartId == null ? null : executeDepartId.trim();
    }

    public String getExecuteDepartName() {
        return executeDepartName;
    }

    public void setExecuteDepartName(String executeDepartName) {
        this.executeDepartName = executeDepartName == null ? null : executeDepartName.trim();
    }

    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
