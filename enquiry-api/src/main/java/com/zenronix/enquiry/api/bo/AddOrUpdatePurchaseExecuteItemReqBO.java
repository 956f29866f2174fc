/*
 * Request value for adding or updating execute items. It names the execute record by temporary id,
 * id and code, gives the pack code and name, and carries the list of AddExecuteItemBO entries to
 * act on. Each field is a plain mutable property with a getter and setter and no checks, so null
 * or empty values pass through unchanged to whoever reads them. Equality and hashing cover these
 * seven fields only, not anything declared in EnquiryReqBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import java.util.List;

public class AddOrUpdatePurchaseExecuteItemReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -8013606798630525614L;
    /**
     * 操作类型
     * 1.新增
     * 2.更新
     */
    private Integer operationType;

    /**
     * 执行主表临时ID
     */
    private Long executeTempId;
    /**
     * 执行主表ID
     */
    private Long executeId;

    /**
     * 执行单编号
     */
    private String executeCode;

    /**
     * 包号编码
     */
    private String packCode;

    /**
     * 包号名称
     */
    private String packName;

    /**
     * 入参列表
     */
    private List<AddExecuteItemBO> executeItemBoList;

    public Integer getOperationType() {
        return operationType;
    }

    public Long getExecuteTempId() {
        return executeTempId;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public String getExecuteCode() {
        return executeCode;
    }

    public String getPackCode() {
        return packCode;
    }

    public String getPackName() {
        return packName;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object and alter
     * its equals and hashCode results.
     */
    public List<AddExecuteItemBO> getExecuteItemBoList() {
        return executeItemBoList;
    }

    public void setOperationType(final Integer operationType) {
        this.operationType = operationType;
    }

    public void setExecuteTempId(final Long executeTempId) {
        this.executeTempId = executeTempId;
    }

    public void setExecuteId(final Long executeId) {
        this.executeId = executeId;
    }

    public void setExecuteCode(final String executeCode) {
        this.executeCode = executeCode;
    }

    public void setPackCode(final String packCode) {
        this.packCode = packCode;
    }

    public void setPackName(final String packName) {
        this.packName = packName;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits by the caller show up
     * here.
     */
    public void setExecuteItemBoList(final List<AddExecuteItemBO> executeItemBoList) {
        this.executeItemBoList = executeItemBoList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddOrUpdatePurchaseExecuteItemReqBO)) return false;
        final AddOrUpdatePurchaseExecuteItemReqBO other = (AddOrUpdatePurchaseExecuteItemReqBO) o;
        // Lets the other side reject the comparison first, keeping equals symmetric if a subclass
        // narrows canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$operationType = this.getOperationType();
        final Object other$operationType = other.getOperationType();
        if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType))
            return false;
        final Object this$executeTempId = this.getExecuteTempId();
        final Object other$executeTempId = other.getExecuteTempId();
        if (this$executeTempId == null ? other$executeTempId != null : !this$executeTempId.equals(other$executeTempId))
            return false;
        final Object this$executeId = this.getExecuteId();
        final Object other$executeId = other.getExecuteId();
        if (this$executeId == null ? other$executeId != null : !this$executeId.equals(other$executeId)) return false;
        final Object this$executeCode = this.getExecuteCode();
        final Object other$executeCode = other.getExecuteCode();
        if (this$executeCode == null ? other$executeCode != null : !this$executeCode.equals(other$executeCode))
            return false;
        final Object this$packCode = this.getPackCode();
        final Object other$packCode = other.getPackCode();
        if (this$packCode == null ? other$packCode != null : !this$packCode.equals(other$packCode)) return false;
        final Object this$packName = this.getPackName();
        final Object other$packName = other.getPackName();
        if (this$packName == null ? other$packName != null : !this$packName.equals(other$packName)) return false;
        // List equality is order-sensitive for standard lists: the same AddExecuteItemBO entries
        // in a different order make the requests unequal. An empty list also differs from a null
        // one.
        final Object this$executeItemBoList = this.getExecuteItemBoList();
        final Object other$executeItemBoList = other.getExecuteItemBoList();
        if (this$executeItemBoList == null ? other$executeItemBoList != null : !this$executeItemBoList.equals(other$executeItemBoList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AddOrUpdatePurchaseExecuteItemReqBO;
    }

    @Override
    public int hashCode() {
        // Uses 59 as the multiplier and 43 for null over the seven fields, with int overflow
        // wrapping silently. With every field null, the running value reaches 1244954382 after
        // five steps, then wraps to 437864549 and finally to 64204658.
        final int PRIME = 59;
        int result = 1;
        final Object $operationType = this.getOperationType();
        result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
        final Object $executeTempId = this.getExecuteTempId();
        result = result * PRIME + ($executeTempId == null ? 43 : $executeTempId.hashCode());
        final Object $executeId = this.getExecuteId();
        result = result * PRIME + ($executeId == null ? 43 : $executeId.hashCode());
        final Object $executeCode = this.getExecuteCode();
        result = result * PRIME + ($executeCode == null ? 43 : $executeCode.hashCode());
        final Object $packCode = this.getPackCode();
        result = result * PRIME + ($packCode == null ? 43 : $packCode.hashCode());
        final Object $packName = this.getPackName();
        result = result * PRIME + ($packName == null ? 43 : $packName.hashCode());
        // The list contributes its own hashCode, which for standard lists depends on element order
        // just as equals does.
        final Object $executeItemBoList = this.getExecuteItemBoList();
        result = result * PRIME + ($executeItemBoList == null ? 43 : $executeItemBoList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes the whole item list through the list's own toString, so a long list yields a
        // long string.
        return "AddOrUpdatePurchaseExecuteItemReqBO(operationType=" + this.getOperationType() + ", executeTempId=" + this.getExecuteTempId() + ", executeId=" + this.getExecuteId() + ", executeCode=" + this.getExecuteCode() + ", packCode=" + this.getPackCode() + ", packName=" + this.getPackName() + ", executeItemBoList=" + this.getExecuteItemBoList() + ")";
    }
}
