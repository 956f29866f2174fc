/*
 * Carries one deal notice's fields between layers as a plain serializable bean, with no logic
 * beyond accessors and value semantics. Fastjson writes the two Long identifiers as JSON strings.
 * Equals, hashCode and toString all read the same nine fields through their getters, so a new
 * field must be added to all three to keep equal objects hashing alike. Setters store whatever
 * they receive, including null. Nothing validates or links related fields such as the status code
 * and its display name.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

import java.io.Serializable;

public class IqrDealNoticeBO implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 5859681775098637216L;
    private String confirmOperName;
    /**
     * Fastjson writes this id through ToStringSerializer, so it goes out as a quoted JSON string
     * rather than a number, and consumers of the JSON must read it as text.
     */
    @JSONField(
            serializeUsing = ToStringSerializer.class
    )
    private Long confirmOperId;
    private String dealNoticeCode;
    private String docStatusName;
    /**
     * Stored independently of docStatusName: setting one never updates the other, so callers must
     * set both to keep them consistent.
     */
    private Integer docStatus;
    private String dealNoticeName;
    /**
     * Also emitted as a JSON string via ToStringSerializer; only these two Long fields are treated
     * this way.
     */
    @JSONField(
            serializeUsing = ToStringSerializer.class
    )
    private Long dealNoticeId;
    /**
     * Kept as plain text with no parsing. Equals compares it character by character, so the same
     * day written in two formats makes two notices unequal.
     */
    private String dealDate;
    /**
     * Held as a String, unlike the two Long identifiers, so it is serialized and compared as text
     * with no numeric conversion.
     */
    private String purchaseOrderId;

    public String getConfirmOperName() {
        return this.confirmOperName;
    }

    public Long getConfirmOperId() {
        return this.confirmOperId;
    }

    public String getDealNoticeCode() {
        return this.dealNoticeCode;
    }

    public String getDocStatusName() {
        return this.docStatusName;
    }

    public Integer getDocStatus() {
        return this.docStatus;
    }

    public String getDealNoticeName() {
        return this.dealNoticeName;
    }

    public Long getDealNoticeId() {
        return this.dealNoticeId;
    }

    public String getDealDate() {
        return this.dealDate;
    }

    public String getPurchaseOrderId() {
        return this.purchaseOrderId;
    }

    public void setConfirmOperName(final String confirmOperName) {
        this.confirmOperName = confirmOperName;
    }

    public void setConfirmOperId(final Long confirmOperId) {
        this.confirmOperId = confirmOperId;
    }

    public void setDealNoticeCode(final String dealNoticeCode) {
        this.dealNoticeCode = dealNoticeCode;
    }

    public void setDocStatusName(final String docStatusName) {
        this.docStatusName = docStatusName;
    }

    public void setDocStatus(final Integer docStatus) {
        this.docStatus = docStatus;
    }

    public void setDealNoticeName(final String dealNoticeName) {
        this.dealNoticeName = dealNoticeName;
    }

    public void setDealNoticeId(final Long dealNoticeId) {
        this.dealNoticeId = dealNoticeId;
    }

    public void setDealDate(final String dealDate) {
        this.dealDate = dealDate;
    }

    public void setPurchaseOrderId(final String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    /**
     * Value equality over all nine fields in declaration order, returning false at the first
     * mismatch. Two nulls count as equal; one null against a value does not.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IqrDealNoticeBO)) {
            return false;
        }
        final IqrDealNoticeBO other = (IqrDealNoticeBO) o;
        // Asking the other object's canEqual keeps the relation symmetric when a subclass
        // overrides canEqual to refuse plain instances.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$confirmOperName = this.getConfirmOperName();
        Object other$confirmOperName = other.getConfirmOperName();
        if (this$confirmOperName == null ? other$confirmOperName != null
                : !this$confirmOperName.equals(other$confirmOperName)) {
            return false;
        }
        Object this$confirmOperId = this.getConfirmOperId();
        Object other$confirmOperId = other.getConfirmOperId();
        if (this$confirmOperId == null ? other$confirmOperId != null : !this$confirmOperId.equals(other$confirmOperId)) {
            return false;
        }
        Object this$dealNoticeCode = this.getDealNoticeCode();
        Object other$dealNoticeCode = other.getDealNoticeCode();
        if (this$dealNoticeCode == null ? other$dealNoticeCode != null
                : !this$dealNoticeCode.equals(other$dealNoticeCode)) {
            return false;
        }
        Object this$docStatusName = this.getDocStatusName();
        Object other$docStatusName = other.getDocStatusName();
        if (this$docStatusName == null ? other$docStatusName != null : !this$docStatusName.equals(other$docStatusName)) {
            return false;
        }
        Object this$docStatus = this.getDocStatus();
        Object other$docStatus = other.getDocStatus();
        if (this$docStatus == null ? other$docStatus != null : !this$docStatus.equals(other$docStatus)) {
            return false;
        }
        Object this$dealNoticeName = this.getDealNoticeName();
        Object other$dealNoticeName = other.getDealNoticeName();
        if (this$dealNoticeName == null ? other$dealNoticeName != null
                : !this$dealNoticeName.equals(other$dealNoticeName)) {
            return false;
        }
        Object this$dealNoticeId = this.getDealNoticeId();
        Object other$dealNoticeId = other.getDealNoticeId();
        if (this$dealNoticeId == null ? other$dealNoticeId != null : !this$dealNoticeId.equals(other$dealNoticeId)) {
            return false;
        }
        Object this$dealDate = this.getDealDate();
        Object other$dealDate = other.getDealDate();
        if (this$dealDate == null ? other$dealDate != null : !this$dealDate.equals(other$dealDate)) {
            return false;
        }
        Object this$purchaseOrderId = this.getPurchaseOrderId();
        Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null
                : !this$purchaseOrderId.equals(other$purchaseOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof IqrDealNoticeBO;
    }

    /**
     * Folds each field into result as result*59 plus the field's hash, using 43 for null. With
     * every field null, the first two steps give 1*59+43=102, then 102*59+43=6061. Int overflow
     * wraps silently, which does no harm to hashing.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $confirmOperName = this.getConfirmOperName();
        result = result * PRIME + ($confirmOperName == null ? 43 : $confirmOperName.hashCode());
        Object $confirmOperId = this.getConfirmOperId();
        result = result * PRIME + ($confirmOperId == null ? 43 : $confirmOperId.hashCode());
        Object $dealNoticeCode = this.getDealNoticeCode();
        result = result * PRIME + ($dealNoticeCode == null ? 43 : $dealNoticeCode.hashCode());
        Object $docStatusName = this.getDocStatusName();
        result = result * PRIME + ($docStatusName == null ? 43 : $docStatusName.hashCode());
        Object $docStatus = this.getDocStatus();
        result = result * PRIME + ($docStatus == null ? 43 : $docStatus.hashCode());
        Object $dealNoticeName = this.getDealNoticeName();
        result = result * PRIME + ($dealNoticeName == null ? 43 : $dealNoticeName.hashCode());
        Object $dealNoticeId = this.getDealNoticeId();
        result = result * PRIME + ($dealNoticeId == null ? 43 : $dealNoticeId.hashCode());
        Object $dealDate = this.getDealDate();
        result = result * PRIME + ($dealDate == null ? 43 : $dealDate.hashCode());
        Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        return result;
    }

    /**
     * String concatenation prints the ids as plain numbers, unlike the quoted JSON form, and null
     * fields appear as the text null.
     */
    public String toString() {
        return "IqrDealNoticeBO(confirmOperName=" + this.getConfirmOperName() + ", confirmOperId=" + this.getConfirmOperId() + ", dealNoticeCode=" + this.getDealNoticeCode() + ", docStatusName=" + this.getDocStatusName() + ", docStatus=" + this.getDocStatus() + ", dealNoticeName=" + this.getDealNoticeName() + ", dealNoticeId=" + this.getDealNoticeId() + ", dealDate=" + this.getDealDate() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ")";
    }
}
