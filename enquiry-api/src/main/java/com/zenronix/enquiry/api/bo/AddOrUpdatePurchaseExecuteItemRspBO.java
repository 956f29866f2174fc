/*
 * Carries one temporary execute bill ID back to the caller, and builds equality, hashing and text
 * from that one field alone.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

/**
 * Result of adding or updating execute items; it returns the temporary execute bill ID.
 */
public class AddOrUpdatePurchaseExecuteItemRspBO extends EnquiryRspBO {

    /**
     * Changing this value makes data serialized with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4404894324275669507L;

    //执行主表临时ID
    private Long executeTempId;

    public Long getExecuteTempId() {
        return executeTempId;
    }

    /**
     * Setting a new ID after storing this object in a hash-based set or map leaves it under its
     * old hash.
     */
    public void setExecuteTempId(final Long executeTempId) {
        this.executeTempId = executeTempId;
    }

    /**
     * Only executeTempId is compared, and inherited EnquiryRspBO state is ignored.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddOrUpdatePurchaseExecuteItemRspBO)) return false;
        final AddOrUpdatePurchaseExecuteItemRspBO other = (AddOrUpdatePurchaseExecuteItemRspBO) o;
        // Asking the other object keeps equality symmetric when a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$executeTempId = this.getExecuteTempId();
        final Object other$executeTempId = other.getExecuteTempId();
        if (this$executeTempId == null ? other$executeTempId != null : !this$executeTempId.equals(other$executeTempId))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AddOrUpdatePurchaseExecuteItemRspBO;
    }

    /**
     * With executeTempId null the hash is 1*59+43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $executeTempId = this.getExecuteTempId();
        // A non-null ID adds its Long hash; for ID 5 the result is 1*59+5 = 64.
        result = result * PRIME + ($executeTempId == null ? 43 : $executeTempId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null ID prints as "executeTempId=null".
        return "AddOrUpdatePurchaseExecuteItemRspBO(executeTempId=" + this.getExecuteTempId() + ")";
    }
}
