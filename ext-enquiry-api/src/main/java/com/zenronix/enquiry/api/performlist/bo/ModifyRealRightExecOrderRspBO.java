/*
 * Holds the result of a modify call: a response code and description, plus the id, code and name
 * of an inquiry. The setters store values with no checks, so any field may be null. equals and
 * hashCode compare and fold the same five fields in the same order, with two nulls counted as
 * equal. toString lists the five fields in declaration order.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.RspBaseBO;

/**
 * Response of the modify call. equals, hashCode and toString read only the five fields declared
 * here, and nothing inherited from RspBaseBO.
 */
public class ModifyRealRightExecOrderRspBO extends RspBaseBO {
    /**
     * Keep this value fixed across field changes so responses serialized earlier still
     * deserialize.
     */
    private static final long serialVersionUID = -7230384841212772669L;
    /**
     * respCode and respDesc are plain strings; this class enforces no fixed set of codes and no
     * link between a code and its description.
     */
    private String respCode;
    private String respDesc;
    /**
     * fastjson writes this id as a JSON string, so large values survive clients that parse numbers
     * as doubles.
     */
    @JSONField(
            serializeUsing = ToStringSerializer.class
    )
    private Long inquiryId;
    /**
     * inquiryCode and inquiryName carry no JSONField annotation, so fastjson writes them as
     * ordinary JSON strings.
     */
    private String inquiryCode;
    private String inquiryName;

    public String getRespCode() {
        return this.respCode;
    }

    public String getRespDesc() {
        return this.respDesc;
    }

    public Long getInquiryId() {
        return this.inquiryId;
    }

    public String getInquiryCode() {
        return this.inquiryCode;
    }

    public String getInquiryName() {
        return this.inquiryName;
    }

    public void setRespCode(final String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(final String respDesc) {
        this.respDesc = respDesc;
    }

    /**
     * A null id is accepted. equals then matches only another null id, and toString prints
     * "inquiryId=null".
     */
    public void setInquiryId(final Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setInquiryCode(final String inquiryCode) {
        this.inquiryCode = inquiryCode;
    }

    public void setInquiryName(final String inquiryName) {
        this.inquiryName = inquiryName;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModifyRealRightExecOrderRspBO)) {
            return false;
        }
        final ModifyRealRightExecOrderRspBO other = (ModifyRealRightExecOrderRspBO) o;
        // The canEqual call keeps equality symmetric with subclasses that override canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are checked in declaration order, and the method returns false at the first one
        // that differs, so later getters are not called.
        Object this$respCode = this.getRespCode();
        Object other$respCode = other.getRespCode();
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) {
            return false;
        }
        Object this$respDesc = this.getRespDesc();
        Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) {
            return false;
        }
        Object this$inquiryId = this.getInquiryId();
        Object other$inquiryId = other.getInquiryId();
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId)) {
            return false;
        }
        Object this$inquiryCode = this.getInquiryCode();
        Object other$inquiryCode = other.getInquiryCode();
        if (this$inquiryCode == null ? other$inquiryCode != null : !this$inquiryCode.equals(other$inquiryCode)) {
            return false;
        }
        Object this$inquiryName = this.getInquiryName();
        Object other$inquiryName = other.getInquiryName();
        if (this$inquiryName == null ? other$inquiryName != null : !this$inquiryName.equals(other$inquiryName)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, so base and
     * subclass instances never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ModifyRealRightExecOrderRspBO;
    }

    /**
     * Must match equals field for field, with 59 as the multiplier and 43 for null. Changing one
     * without the other breaks lookups in hash-based collections.
     */
    public int hashCode() {
        final int PRIME = 59;
        // With all five fields null, result goes 1, 102, 6061, 357642, 21100921, then 1244954382.
        // This still fits in an int. For non-null hashes, int multiplication wraps silently, which
        // does no harm here.
        int result = 1;
        Object $respCode = this.getRespCode();
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        Object $respDesc = this.getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        Object $inquiryId = this.getInquiryId();
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        Object $inquiryCode = this.getInquiryCode();
        result = result * PRIME + ($inquiryCode == null ? 43 : $inquiryCode.hashCode());
        Object $inquiryName = this.getInquiryName();
        result = result * PRIME + ($inquiryName == null ? 43 : $inquiryName.hashCode());
        return result;
    }

    /**
     * String concatenation prints null fields as "null". The respDesc text appears verbatim, so a
     * long description makes a long log line.
     */
    public String toString() {
        return "ModifyRealRightExecOrderRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ", inquiryId=" + this.getInquiryId() + ", inquiryCode=" + this.getInquiryCode() + ", inquiryName=" + this.getInquiryName() + ")";
    }
}
