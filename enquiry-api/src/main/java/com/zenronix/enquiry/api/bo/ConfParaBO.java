/*
 * Holds one system configuration parameter as a mutable, serializable bean: a code, a name and a
 * numeric value, plus create, update and operate audit fields and a delete flag. Every field is a
 * nullable boxed or reference type that starts as null, because there is no constructor beyond the
 * default one. The equals, hashCode and toString methods all read the fourteen fields through
 * their getters, in declaration order. Two instances are equal only when every one of those fields
 * matches, so an audit timestamp alone can make otherwise identical parameters unequal.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * <b>系统参数配置表</b>
 * <p>
 */
public class ConfParaBO implements Serializable {

	/**
	 * Fixed so that serialized instances keep deserializing; changing it makes old streams fail
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 2022920665997568401L;

	public Long getConfId() {
		return confId;
	}

	public String getConfCode() {
		return confCode;
	}

	public String getConfName() {
		return confName;
	}

	/**
	 * Returns the boxed value, which may be null, so unboxing it into a primitive double throws
	 * NullPointerException when unset.
	 */
	public Double getConfVal() {
		return confVal;
	}

	public Long getCreateUserId() {
		return createUserId;
	}

	public String getCreateUserName() {
		return createUserName;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes this bean,
	 * its equality and its hash.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public Long getUpdateUserId() {
		return updateUserId;
	}

	public String getUpdateUserName() {
		return updateUserName;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public Byte getDeleteFlag() {
		return deleteFlag;
	}

	public Long getOperateUserId() {
		return operateUserId;
	}

	public String getOperateUserName() {
		return operateUserName;
	}

	public Date getOperateTime() {
		return operateTime;
	}

	public void setConfId(Long confId) {
		this.confId = confId;
	}

	public void setConfCode(String confCode) {
		this.confCode = confCode;
	}

	public void setConfName(String confName) {
		this.confName = confName;
	}

	public void setConfVal(Double confVal) {
		this.confVal = confVal;
	}

	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}

	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	/**
	 * Stores the caller's Date reference as is, so later changes the caller makes to that Date
	 * show through this bean.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setUpdateUserId(Long updateUserId) {
		this.updateUserId = updateUserId;
	}

	public void setUpdateUserName(String updateUserName) {
		this.updateUserName = updateUserName;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setDeleteFlag(Byte deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public void setOperateUserId(Long operateUserId) {
		this.operateUserId = operateUserId;
	}

	public void setOperateUserName(String operateUserName) {
		this.operateUserName = operateUserName;
	}

	public void setOperateTime(Date operateTime) {
		this.operateTime = operateTime;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		// The instanceof test also rejects null, so equals(null) is false without a separate
		// check.
		if (!(o instanceof ConfParaBO)) return false;
		final ConfParaBO other = (ConfParaBO) o;
		// Asking the other object whether it accepts this one keeps equals symmetric: a subclass
		// that overrides canEqual to demand its own type refuses a plain ConfParaBO here.
		if (!other.canEqual(this)) return false;
		final Object this$confId = this.getConfId();
		final Object other$confId = other.getConfId();
		// Null-safe comparison: two nulls count as equal, while null against a value counts as
		// different.
		if (this$confId == null ? other$confId != null : !this$confId.equals(other$confId)) return false;
		final Object this$confCode = this.getConfCode();
		final Object other$confCode = other.getConfCode();
		if (this$confCode == null ? other$confCode != null : !this$confCode.equals(other$confCode)) return false;
		final Object this$confName = this.getConfName();
		final Object other$confName = other.getConfName();
		if (this$confName == null ? other$confName != null : !this$confName.equals(other$confName)) return false;
		final Object this$confVal = this.getConfVal();
		final Object other$confVal = other.getConfVal();
		// Double.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 are unequal.
		if (this$confVal == null ? other$confVal != null : !this$confVal.equals(other$confVal)) return false;
		final Object this$createUserId = this.getCreateUserId();
		final Object other$createUserId = other.getCreateUserId();
		if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
			return false;
		final Object this$createUserName = this.getCreateUserName();
		final Object other$createUserName = other.getCreateUserName();
		if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
			return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		// Date.equals compares millisecond instants, so two dates equal to the second but
		// differing in milliseconds are unequal.
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
		final Object this$updateUserId = this.getUpdateUserId();
		final Object other$updateUserId = other.getUpdateUserId();
		if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId))
			return false;
		final Object this$updateUserName = this.getUpdateUserName();
		final Object other$updateUserName = other.getUpdateUserName();
		if (this$updateUserName == null ? other$updateUserName != null : !this$updateUserName.equals(other$updateUserName))
			return false;
		final Object this$updateTime = this.getUpdateTime();
		final Object other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
		final Object this$deleteFlag = this.getDeleteFlag();
		final Object other$deleteFlag = other.getDeleteFlag();
		if (this$deleteFlag == null ? other$deleteFlag != null : !this$deleteFlag.equals(other$deleteFlag)) return false;
		final Object this$operateUserId = this.getOperateUserId();
		final Object other$operateUserId = other.getOperateUserId();
		if (this$operateUserId == null ? other$operateUserId != null : !this$operateUserId.equals(other$operateUserId))
			return false;
		final Object this$operateUserName = this.getOperateUserName();
		final Object other$operateUserName = other.getOperateUserName();
		if (this$operateUserName == null ? other$operateUserName != null : !this$operateUserName.equals(other$operateUserName))
			return false;
		final Object this$operateTime = this.getOperateTime();
		final Object other$operateTime = other.getOperateTime();
		if (this$operateTime == null ? other$operateTime != null : !this$operateTime.equals(other$operateTime)) return false;
		return true;
	}

	/**
	 * Subclasses that add fields must override this, or instances of the base and the subclass
	 * could compare equal one way only.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ConfParaBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $confId = this.getConfId();
		result = result * PRIME + ($confId == null ? 43 : $confId.hashCode());
		final Object $confCode = this.getConfCode();
		result = result * PRIME + ($confCode == null ? 43 : $confCode.hashCode());
		final Object $confName = this.getConfName();
		result = result * PRIME + ($confName == null ? 43 : $confName.hashCode());
		final Object $confVal = this.getConfVal();
		result = result * PRIME + ($confVal == null ? 43 : $confVal.hashCode());
		final Object $createUserId = this.getCreateUserId();
		result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
		final Object $createUserName = this.getCreateUserName();
		result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $updateUserId = this.getUpdateUserId();
		result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
		final Object $updateUserName = this.getUpdateUserName();
		result = result * PRIME + ($updateUserName == null ? 43 : $updateUserName.hashCode());
		final Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		final Object $deleteFlag = this.getDeleteFlag();
		result = result * PRIME + ($deleteFlag == null ? 43 : $deleteFlag.hashCode());
		final Object $operateUserId = this.getOperateUserId();
		result = result * PRIME + ($operateUserId == null ? 43 : $operateUserId.hashCode());
		final Object $operateUserName = this.getOperateUserName();
		result = result * PRIME + ($operateUserName == null ? 43 : $operateUserName.hashCode());
		final Object $operateTime = this.getOperateTime();
		result = result * PRIME + ($operateTime == null ? 43 : $operateTime.hashCode());
		return result;
	}

	/**
	 * Null fields print as "null", and dates use Date.toString, which renders in the JVM's default
	 * time zone.
	 */
	public String toString() {
		return "ConfParaBO(confId=" + this.getConfId() + ", confCode=" + this.getConfCode() + ", confName="
				+ this.getConfName() + ", confVal=" + this.getConfVal() + ", createUserId=" + this.getCreateUserId()
				+ ", createUserName=" + this.getCreateUserName() + ", createTime=" + this.getCreateTime()
				+ ", updateUserId=" + this.getUpdateUserId() + ", updateUserName=" + this.getUpdateUserName()
				+ ", updateTime=" + this.getUpdateTime() + ", deleteFlag=" + this.getDeleteFlag() + ", operateUserId="
				+ this.getOperateUserId() + ", operateUserName=" + this.getOperateUserName() + ", operateTime="
				+ this.getOperateTime() + ")";
	}

	/**
	 * Fields are declared after the methods they back; all fourteen default to null.
	 */
	private Long confId;
	private String confCode;
	private String confName;
	/**
	 * Held as a Double, so parameter values are floating point and subject to binary rounding, for
	 * example 0.1 is not stored exactly.
	 */
	private Double confVal;
	private Long createUserId;
	private String createUserName;
	private Date createTime;
	private Long updateUserId;
	private String updateUserName;
	private Date updateTime;
	private Byte deleteFlag;
	private Long operateUserId;
	private String operateUserName;
	private Date operateTime;
}
