/*
 * Declares no fields beyond EnquiryRspBO, so the methods here treat any two instances of this
 * class as equal and give every instance the hash code 1, whatever the inherited fields hold.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

/**
 * @Description 询单-采购执行-获取单条询价单执行详情表信息返回对象
 */
public class EnquiryExecuteItemRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 1230810791858069801L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquiryExecuteItemRspBO)) return false;
        final EnquiryExecuteItemRspBO other = (EnquiryExecuteItemRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteItemRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        // Prints empty parentheses because no fields are declared here; inherited fields are not
        // included.
        return "EnquiryExecuteItemRspBO()";
    }
}
