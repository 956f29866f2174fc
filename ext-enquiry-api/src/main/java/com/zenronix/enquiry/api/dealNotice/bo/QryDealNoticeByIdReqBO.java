/*
 * Asks for one deal notice, identified by a Long id and a record-number string, while extending
 * ReqPage. Equality and hashing use only these two fields, so requests that differ only in what
 * ReqPage holds compare equal.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.ReqPage;

public class QryDealNoticeByIdReqBO extends ReqPage {
    private Long dealNoticeId;
    private String redisNo;

    public Long getDealNoticeId() {
        return dealNoticeId;
    }

    public String getRedisNo() {
        return redisNo;
    }

    public void setDealNoticeId(Long dealNoticeId) {
        this.dealNoticeId = dealNoticeId;
    }

    public void setRedisNo(String redisNo) {
        this.redisNo = redisNo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QryDealNoticeByIdReqBO)) return false;
        final QryDealNoticeByIdReqBO other = (QryDealNoticeByIdReqBO) o;
        // Asking the other side's canEqual lets a subclass opt out of being equal to this class.
        if (!other.canEqual(this)) return false;
        final Object this$dealNoticeId = this.getDealNoticeId();
        final Object other$dealNoticeId = other.getDealNoticeId();
        if (this$dealNoticeId == null ? other$dealNoticeId != null : !this$dealNoticeId.equals(other$dealNoticeId))
            return false;
        final Object this$redisNo = this.getRedisNo();
        final Object other$redisNo = other.getRedisNo();
        // A null redisNo equals only another null, never an empty string.
        if (this$redisNo == null ? other$redisNo != null : !this$redisNo.equals(other$redisNo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QryDealNoticeByIdReqBO;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1*59+43)*59+43 = 6061; equal requests always share a
        // hash because the same fields feed both methods.
        final int PRIME = 59;
        int result = 1;
        final Object $dealNoticeId = this.getDealNoticeId();
        result = result * PRIME + ($dealNoticeId == null ? 43 : $dealNoticeId.hashCode());
        final Object $redisNo = this.getRedisNo();
        result = result * PRIME + ($redisNo == null ? 43 : $redisNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QryDealNoticeByIdReqBO(dealNoticeId=" + this.getDealNoticeId() + ", redisNo=" + this.getRedisNo() + ")";
    }
}
