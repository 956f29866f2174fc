/*
 * Holds one failure from processing an attached sheet: the line number and the reason text. It is
 * the element type of the failure list in EnquriyImportAsynRspBO.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;

/**
 * 需求处的附表处理返回的信息
 */

public class EnquriyFileInfoCallbackItemBO implements Serializable {

    private static final long serialVersionUID = 2024022057282204798L;
    /**
     * 行号
     */
    private Integer lineNum;

    /**
     * 失败原因
     */
    private String failReason;

    public Integer getLineNum() {
        return lineNum;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setLineNum(final Integer lineNum) {
        this.lineNum = lineNum;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    /**
     * Two items are equal only when both the line number and the reason match, with null matching
     * only null. Integer.equals compares values, so two separately boxed 7s still match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquriyFileInfoCallbackItemBO)) return false;
        final EnquriyFileInfoCallbackItemBO other = (EnquriyFileInfoCallbackItemBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$lineNum = this.getLineNum();
        final Object other$lineNum = other.getLineNum();
        if (this$lineNum == null ? other$lineNum != null : !this$lineNum.equals(other$lineNum)) return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        return true;
    }

    /**
     * Called from equals on the other object, so a subclass that overrides it can decline equality
     * with this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EnquriyFileInfoCallbackItemBO;
    }

    /**
     * Worked example: with both fields null the result is 1*59+43 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $lineNum = this.getLineNum();
        result = result * PRIME + ($lineNum == null ? 43 : $lineNum.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EnquriyFileInfoCallbackItemBO(lineNum=" + this.getLineNum() + ", failReason=" + this.getFailReason() + ")";
    }
}
