/*
 * Carries the reply for one execution-confirmation lookup: a confirmation id, a station id and
 * name, a list of execution units typed only as Object, and a list of EnquiryExecuteConfirmMemBO
 * notes, alongside whatever EnquiryRspBO holds. Callers fill it through the setters and read it
 * through the getters. equals, hashCode and toString all read the five fields through those
 * getters in the same fixed order, so a subclass that overrides a getter changes all three.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import java.util.List;

/**
 * @Description 确认执行详情返回对象
 */
public class EnquiryExecuteConfirmQryInfoRspBO extends EnquiryRspBO {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4805783795768669910L;
    // 确认单ID
    private Long confirmId;
    // 岗位ID
    private String stationId;
    // 岗位名称
    private String stationName;
    // 多级执行单位
    private List<Object> executionUnit;
    // 执行备注信息
    private List<EnquiryExecuteConfirmMemBO> executeConfirmMemBOList;


    public Long getConfirmId() {
        return confirmId;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public List<Object> getExecutionUnit() {
        return executionUnit;
    }

    public List<EnquiryExecuteConfirmMemBO> getExecuteConfirmMemBOList() {
        return executeConfirmMemBOList;
    }

    public void setConfirmId(final Long confirmId) {
        this.confirmId = confirmId;
    }

    public void setStationId(final String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(final String stationName) {
        this.stationName = stationName;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up in
     * getExecutionUnit, equals, hashCode and toString.
     */
    public void setExecutionUnit(final List<Object> executionUnit) {
        this.executionUnit = executionUnit;
    }

    public void setExecuteConfirmMemBOList(final List<EnquiryExecuteConfirmMemBO> executeConfirmMemBOList) {
        this.executeConfirmMemBOList = executeConfirmMemBOList;
    }

    /**
     * Two replies are equal only when the other is this class or a subclass that accepts this one
     * through canEqual, and all five fields declared here match pairwise. Two nulls count as a
     * match and null against a value as a mismatch, and the list fields compare element by element
     * in order under List.equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquiryExecuteConfirmQryInfoRspBO)) return false;
        final EnquiryExecuteConfirmQryInfoRspBO other = (EnquiryExecuteConfirmQryInfoRspBO) o;
        // Asking the other object, not this one, keeps equality symmetric: a subclass that
        // overrides canEqual to demand its own type makes both a.equals(b) and b.equals(a) false.
        if (!other.canEqual(this)) return false;
        final Object this$confirmId = this.getConfirmId();
        final Object other$confirmId = other.getConfirmId();
        if (this$confirmId == null ? other$confirmId != null : !this$confirmId.equals(other$confirmId)) return false;
        final Object this$stationId = this.getStationId();
        final Object other$stationId = other.getStationId();
        if (this$stationId == null ? other$stationId != null : !this$stationId.equals(other$stationId)) return false;
        final Object this$stationName = this.getStationName();
        final Object other$stationName = other.getStationName();
        if (this$stationName == null ? other$stationName != null : !this$stationName.equals(other$stationName))
            return false;
        final Object this$executionUnit = this.getExecutionUnit();
        final Object other$executionUnit = other.getExecutionUnit();
        if (this$executionUnit == null ? other$executionUnit != null : !this$executionUnit.equals(other$executionUnit))
            return false;
        final Object this$executeConfirmMemBOList = this.getExecuteConfirmMemBOList();
        final Object other$executeConfirmMemBOList = other.getExecuteConfirmMemBOList();
        if (this$executeConfirmMemBOList == null ? other$executeConfirmMemBOList != null : !this$executeConfirmMemBOList.equals(other$executeConfirmMemBOList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteConfirmQryInfoRspBO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null;
        // with all five fields null the value runs 102, 6061, 357642, 21100921, 1244954382, and
        // larger hashes simply wrap on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $confirmId = this.getConfirmId();
        result = result * PRIME + ($confirmId == null ? 43 : $confirmId.hashCode());
        final Object $stationId = this.getStationId();
        result = result * PRIME + ($stationId == null ? 43 : $stationId.hashCode());
        final Object $stationName = this.getStationName();
        result = result * PRIME + ($stationName == null ? 43 : $stationName.hashCode());
        final Object $executionUnit = this.getExecutionUnit();
        result = result * PRIME + ($executionUnit == null ? 43 : $executionUnit.hashCode());
        final Object $executeConfirmMemBOList = this.getExecuteConfirmMemBOList();
        result = result * PRIME + ($executeConfirmMemBOList == null ? 43 : $executeConfirmMemBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nulls print as null, and both lists print through their own toString, which calls
        // toString on every element.
        return "EnquiryExecuteConfirmQryInfoRspBO(confirmId=" + this.getConfirmId() + ", stationId=" + this.getStationId() + ", stationName=" + this.getStationName() + ", executionUnit=" + this.getExecutionUnit() + ", executeConfirmMemBOList=" + this.getExecuteConfirmMemBOList() + ")";
    }
}
