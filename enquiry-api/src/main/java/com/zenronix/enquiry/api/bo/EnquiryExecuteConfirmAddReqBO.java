/*
 * Request carrying a station id and name, a list of confirm member records, and a list of
 * execution units with untyped elements. Equality, hashing and the text form go through these four
 * fields in that fixed order and ignore anything inherited from EnquiryReqBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

public class EnquiryExecuteConfirmAddReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -6378338556888236079L;


    /**
     * Strings compare by exact, case-sensitive content, and a null value matches only another
     * null.
     */
    private String stationId;
    private String stationName;

    private List<EnquiryExecuteConfirmMemBO> confirmMemBOList;

    /**
     * The elements are typed Object, so list equality rests on the equals of whatever objects are
     * stored.
     */
    private List<Object> executionUnit;

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public List<EnquiryExecuteConfirmMemBO> getConfirmMemBOList() {
        return confirmMemBOList;
    }

    public List<Object> getExecutionUnit() {
        return executionUnit;
    }

    public void setStationId(final String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(final String stationName) {
        this.stationName = stationName;
    }

    /**
     * The setters store the caller's list reference unchanged, so later edits to that list alter
     * this request's equality and hash.
     */
    public void setConfirmMemBOList(final List<EnquiryExecuteConfirmMemBO> confirmMemBOList) {
        this.confirmMemBOList = confirmMemBOList;
    }

    public void setExecutionUnit(final List<Object> executionUnit) {
        this.executionUnit = executionUnit;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {return true;}
        if (!(o instanceof EnquiryExecuteConfirmAddReqBO)) {return false;}
        final EnquiryExecuteConfirmAddReqBO other = (EnquiryExecuteConfirmAddReqBO) o;
        // Delegating to the other object's canEqual lets a subclass decline a match, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) {return false;}
        final java.lang.Object this$stationId = this.getStationId();
        final java.lang.Object other$stationId = other.getStationId();
        // The comparison returns at the first field that differs, so the getters for later fields
        // are not called once a mismatch is found.
        if (this$stationId == null ? other$stationId != null : !this$stationId.equals(other$stationId)) {return false;}
        final java.lang.Object this$stationName = this.getStationName();
        final java.lang.Object other$stationName = other.getStationName();
        if (this$stationName == null ? other$stationName != null : !this$stationName.equals(other$stationName)) {return false;}
        final java.lang.Object this$confirmMemBOList = this.getConfirmMemBOList();
        final java.lang.Object other$confirmMemBOList = other.getConfirmMemBOList();
        if (this$confirmMemBOList == null ? other$confirmMemBOList != null : !this$confirmMemBOList.equals(other$confirmMemBOList)) {return false;}
        final java.lang.Object this$executionUnit = this.getExecutionUnit();
        final java.lang.Object other$executionUnit = other.getExecutionUnit();
        if (this$executionUnit == null ? other$executionUnit != null : !this$executionUnit.equals(other$executionUnit)) {return false;}
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteConfirmAddReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $stationId = this.getStationId();
        result = result * PRIME + ($stationId == null ? 43 : $stationId.hashCode());
        final java.lang.Object $stationName = this.getStationName();
        result = result * PRIME + ($stationName == null ? 43 : $stationName.hashCode());
        final java.lang.Object $confirmMemBOList = this.getConfirmMemBOList();
        result = result * PRIME + ($confirmMemBOList == null ? 43 : $confirmMemBOList.hashCode());
        final java.lang.Object $executionUnit = this.getExecutionUnit();
        // Each step is result*59 plus the field hash, or 43 for null. With all four fields null
        // this gives 102, 6061, 357642 and finally 21100921. Large field hashes wrap around in int
        // arithmetic.
        result = result * PRIME + ($executionUnit == null ? 43 : $executionUnit.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and each list prints through its own toString.
        return "EnquiryExecuteConfirmAddReqBO(stationId=" + this.getStationId() + ", stationName=" + this.getStationName() + ", confirmMemBOList=" + this.getConfirmMemBOList() + ", executionUnit=" + this.getExecutionUnit() + ")";
    }
}
