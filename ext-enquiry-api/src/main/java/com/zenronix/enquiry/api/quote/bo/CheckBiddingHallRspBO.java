/*
 * Reply to a bidding-hall check that holds two pairs of code and description: one plain pair and
 * one pair marked Frond. All four are plain strings filled through setters. equals and hashCode
 * compare all four, and because neither calls super, nothing inherited from RspBaseBO takes part.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

/**
 * Declares its own private respCode and respDesc; the getters and setters in this class read and
 * write only these fields.
 */
public class CheckBiddingHallRspBO extends RspBaseBO {

    /**
     * Changing this constant stops instances serialized with the current value from deserializing.
     */
    private static final long serialVersionUID = 3047810017432219253L;

    /**
     * 响应编码
     */
    private String respCode;
    /**
     * 响应描述
     */
    private String respDesc;

    /**
     * 前端响应编码
     */
    private String respCodeFrond;
    /**
     * 前端响应描述
     */
    private String respDescFrond;

    /**
     * Built from the getters, so any unset field prints as the word null. For example, a fresh
     * instance prints all four values as null.
     */
    @Override
    public String toString() {
        return "CheckBiddingHallRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ", respCodeFrond=" + this.getRespCodeFrond() + ", respDescFrond=" + this.getRespDescFrond() + ")";
    }


    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public String getRespCodeFrond() {
        return respCodeFrond;
    }

    public String getRespDescFrond() {
        return respDescFrond;
    }

    public void setRespCode(final String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(final String respDesc) {
        this.respDesc = respDesc;
    }

    public void setRespCodeFrond(final String respCodeFrond) {
        this.respCodeFrond = respCodeFrond;
    }

    public void setRespDescFrond(final String respDescFrond) {
        this.respDescFrond = respDescFrond;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckBiddingHallRspBO)) return false;
        final CheckBiddingHallRspBO other = (CheckBiddingHallRspBO) o;
        // Asking the other side's canEqual lets a subclass that overrides it decline the match, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        final Object this$respCode = this.getRespCode();
        final Object other$respCode = other.getRespCode();
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) return false;
        final Object this$respDesc = this.getRespDesc();
        final Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) return false;
        final Object this$respCodeFrond = this.getRespCodeFrond();
        final Object other$respCodeFrond = other.getRespCodeFrond();
        // The Frond pair takes part in equality. Two replies with the same respCode and respDesc
        // but a different respCodeFrond are therefore unequal.
        if (this$respCodeFrond == null ? other$respCodeFrond != null : !this$respCodeFrond.equals(other$respCodeFrond))
            return false;
        final Object this$respDescFrond = this.getRespDescFrond();
        final Object other$respDescFrond = other.getRespDescFrond();
        // A null field matches only a null counterpart, so respDescFrond null against an empty
        // string returns false.
        if (this$respDescFrond == null ? other$respDescFrond != null : !this$respDescFrond.equals(other$respDescFrond))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CheckBiddingHallRspBO;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order respCode, respDesc, respCodeFrond, respDescFrond,
        // multiplying by 59 before each one; with all four null the result is 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $respCode = this.getRespCode();
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        final Object $respDesc = this.getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        final Object $respCodeFrond = this.getRespCodeFrond();
        result = result * PRIME + ($respCodeFrond == null ? 43 : $respCodeFrond.hashCode());
        final Object $respDescFrond = this.getRespDescFrond();
        result = result * PRIME + ($respDescFrond == null ? 43 : $respDescFrond.hashCode());
        return result;
    }
}
