/*
 * Plain data holder for one procurement pack row, with hand-written getters and setters and no
 * other logic. Several String setters trim surrounding whitespace and keep null as null, while the
 * three execute code, name and project-id fields at the end are stored exactly as passed. Money
 * values are BigDecimal, so amounts keep their scale without floating-point rounding.
 */
package com.zenronix.enquiry.dao.po;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Unlike the Lombok-annotated holders beside it, this class declares no equals, hashCode or
 * toString and does not implement Serializable.
 */
public class ExecutePackPO {
    private Long packId;

    private Long executeId;
    
    /**
     * 询价项目编号
     */
    private String executeCode;
    
    /**
     * 询价项目名称
     */
    private String executeName;
    
    /**
     * 询价项目id集合
     */
    private String projectIdJson;

    /**
     * 采购包编号
     */
    private String packCode;

    /**
     * 采购包名称
     */
    private String packName;

    /**
     * 预算金额
     */
    private BigDecimal packBudgetMoney;

    /**
     * 目录个数
     */
    private Integer itemCount;

    /**
     * 创建时间
     */
    private Date generateTime;

    /**
     * 询价状态
     */
    private String executeStatus;

    /**
     * 最低成交金额
     */
    private BigDecimal lowestQuotedMoney;

    /**
     * Stored as a nullable Byte, so an unset flag reads back as null rather than zero.
     */
    private Byte deleteFlag;

    public Long getPackId() {
        return packId;
    }

    public void setPackId(Long packId) {
        this.packId = packId;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public void setExecuteId(Long executeId) {
        this.executeId = executeId;
    }

    public String getPackCode() {
        return packCode;
    }

    public void setPackCode(String packCode) {
        // Trims before storing, so "  P01 " becomes "P01"; null is kept as null instead of
        // throwing.
        this.packCode = packCode == null ? null : packCode.trim();
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName == null ? null : packName.trim();
    }

    public BigDecimal getPackBudgetMoney() {
        return packBudgetMoney;
    }

    public void setPackBudgetMoney(BigDecimal packBudgetMoney) {
        this.packBudgetMoney = packBudgetMoney;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public Date getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(Date generateTime) {
        this.generateTime = generateTime;
    }

    public String getExecuteStatus() {
        return executeStatus;
    }

    public void setExecuteStatus(String executeStatus) {
        this.executeStatus = executeStatus == null ? null : executeStatus.trim();
    }

    public BigDecimal getLowestQuotedMoney() {
        return lowestQuotedMoney;
    }

    public void setLowestQuotedMoney(BigDecimal lowestQuotedMoney) {
        this.lowestQuotedMoney = lowestQuotedMoney;
    }

    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

	public String getExecuteCode() {
		return executeCode;
	}

	public void setExecuteCode(String executeCode) {
		// Stored as given with no trim, so leading or trailing spaces survive here, unlike in
		// setPackCode.
		this.executeCode = executeCode;
	}

	public String getExecuteName() {
		return executeName;
	}

	public void setExecuteName(String executeName) {
		this.executeName = executeName;
	}

	public String getProjectIdJson() {
		return projectIdJson;
	}

	public void setProjectIdJson(String projectIdJson) {
		// The JSON text is kept verbatim; nothing in this class parses or checks it.
		this.projectIdJson = projectIdJson;
	}

}
