/*
 * Pairs one item reference, jhmxbh, with two EnquiryExecuteItemBO snapshots, one after a change
 * and one before, so a caller can hold both states of a line side by side. The setters store each
 * snapshot as given, and equals, hashCode and toString read the three fields through the getters
 * in the same order.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;

/**
 * @Description 采购执行详情明细BO
 */
public class EnquiryExecuteItemListBO implements Serializable {

    /**
     * Because the class is Serializable, writing an instance also writes both nested
     * EnquiryExecuteItemBO objects, and this fails with NotSerializableException if their runtime
     * class is not Serializable.
     */
    private static final long serialVersionUID = -7198803307638202385L;
    // 关联的询价单明细ID
    private String jhmxbh;
    // 变更后的变更的信息
    private EnquiryExecuteItemBO afterExecuteItemBO;
    // 变更前的信息
    private EnquiryExecuteItemBO beforeExecuteItemBO;

    public String getJhmxbh() {
        return jhmxbh;
    }

    public EnquiryExecuteItemBO getAfterExecuteItemBO() {
        return afterExecuteItemBO;
    }

    public EnquiryExecuteItemBO getBeforeExecuteItemBO() {
        return beforeExecuteItemBO;
    }

    public void setJhmxbh(final String jhmxbh) {
        this.jhmxbh = jhmxbh;
    }

    /**
     * Stores the reference itself, so later edits to the passed object change this pair's equals
     * and hashCode results; the before snapshot is left as it was.
     */
    public void setAfterExecuteItemBO(final EnquiryExecuteItemBO afterExecuteItemBO) {
        this.afterExecuteItemBO = afterExecuteItemBO;
    }

    public void setBeforeExecuteItemBO(final EnquiryExecuteItemBO beforeExecuteItemBO) {
        this.beforeExecuteItemBO = beforeExecuteItemBO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquiryExecuteItemListBO)) return false;
        final EnquiryExecuteItemListBO other = (EnquiryExecuteItemListBO) o;
        // Asking the other side keeps equality symmetric when a subclass narrows canEqual to its
        // own type.
        if (!other.canEqual(this)) return false;
        final Object this$jhmxbh = this.getJhmxbh();
        final Object other$jhmxbh = other.getJhmxbh();
        if (this$jhmxbh == null ? other$jhmxbh != null : !this$jhmxbh.equals(other$jhmxbh)) return false;
        final Object this$afterExecuteItemBO = this.getAfterExecuteItemBO();
        final Object other$afterExecuteItemBO = other.getAfterExecuteItemBO();
        if (this$afterExecuteItemBO == null ? other$afterExecuteItemBO != null : !this$afterExecuteItemBO.equals(other$afterExecuteItemBO))
            return false;
        final Object this$beforeExecuteItemBO = this.getBeforeExecuteItemBO();
        final Object other$beforeExecuteItemBO = other.getBeforeExecuteItemBO();
        if (this$beforeExecuteItemBO == null ? other$beforeExecuteItemBO != null : !this$beforeExecuteItemBO.equals(other$beforeExecuteItemBO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquiryExecuteItemListBO;
    }

    @Override
    public int hashCode() {
        // With all three fields null the value runs 1*59+43 = 102, then 6061, then 357642; the
        // nested objects contribute whatever EnquiryExecuteItemBO.hashCode returns for them.
        final int PRIME = 59;
        int result = 1;
        final Object $jhmxbh = this.getJhmxbh();
        result = result * PRIME + ($jhmxbh == null ? 43 : $jhmxbh.hashCode());
        final Object $afterExecuteItemBO = this.getAfterExecuteItemBO();
        result = result * PRIME + ($afterExecuteItemBO == null ? 43 : $afterExecuteItemBO.hashCode());
        final Object $beforeExecuteItemBO = this.getBeforeExecuteItemBO();
        result = result * PRIME + ($beforeExecuteItemBO == null ? 43 : $beforeExecuteItemBO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EnquiryExecuteItemListBO(jhmxbh=" + this.getJhmxbh() + ", afterExecuteItemBO=" + this.getAfterExecuteItemBO() + ", beforeExecuteItemBO=" + this.getBeforeExecuteItemBO() + ")";
    }
}
