/*
 * Answers a query for one deal notice. On top of RspPage parameterised by DealNoticeItemInfoBO, it
 * carries a response code and description, a DealNoticeInfoBO, a SummaryInfoBO and a record-number
 * string. Callers fill it through setters and read it through getters, and nothing is derived or
 * checked here. Equality, hashing and toString walk the five own fields in declaration order and
 * ignore whatever RspPage holds.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.RspPage;

public class QryDealNoticeByIdRspBO extends RspPage<DealNoticeItemInfoBO> {
    private String respCode;
    private String respDesc;
    private DealNoticeInfoBO dealNoticeInfo;
    private SummaryInfoBO summaryInfo;
    /**
     * Stored independently of any request; the caller must set it, as nothing here copies it from
     * QryDealNoticeByIdReqBO.
     */
    private String redisNo;

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public DealNoticeInfoBO getDealNoticeInfo() {
        return dealNoticeInfo;
    }

    public SummaryInfoBO getSummaryInfo() {
        return summaryInfo;
    }

    public String getRedisNo() {
        return redisNo;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public void setDealNoticeInfo(DealNoticeInfoBO dealNoticeInfo) {
        this.dealNoticeInfo = dealNoticeInfo;
    }

    public void setSummaryInfo(SummaryInfoBO summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    public void setRedisNo(String redisNo) {
        this.redisNo = redisNo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QryDealNoticeByIdRspBO)) return false;
        final QryDealNoticeByIdRspBO other = (QryDealNoticeByIdRspBO) o;
        // The other object's canEqual has to accept this one too, so a subclass overriding
        // canEqual stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$respCode = this.getRespCode();
        final Object other$respCode = other.getRespCode();
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) return false;
        final Object this$respDesc = this.getRespDesc();
        final Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) return false;
        final Object this$dealNoticeInfo = this.getDealNoticeInfo();
        final Object other$dealNoticeInfo = other.getDealNoticeInfo();
        // Nested objects are compared with their own equals; if DealNoticeInfoBO or SummaryInfoBO
        // do not override it, only the very same instance matches.
        if (this$dealNoticeInfo == null ? other$dealNoticeInfo != null : !this$dealNoticeInfo.equals(other$dealNoticeInfo))
            return false;
        final Object this$summaryInfo = this.getSummaryInfo();
        final Object other$summaryInfo = other.getSummaryInfo();
        if (this$summaryInfo == null ? other$summaryInfo != null : !this$summaryInfo.equals(other$summaryInfo))
            return false;
        final Object this$redisNo = this.getRedisNo();
        final Object other$redisNo = other.getRedisNo();
        if (this$redisNo == null ? other$redisNo != null : !this$redisNo.equals(other$redisNo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QryDealNoticeByIdRspBO;
    }

    @Override
    public int hashCode() {
        // With all five fields null the hash is 1244954382, still below Integer.MAX_VALUE; real
        // field hashes overflow and wrap, which leaves the equals-hashCode agreement intact.
        final int PRIME = 59;
        int result = 1;
        final Object $respCode = this.getRespCode();
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        final Object $respDesc = this.getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        final Object $dealNoticeInfo = this.getDealNoticeInfo();
        result = result * PRIME + ($dealNoticeInfo == null ? 43 : $dealNoticeInfo.hashCode());
        final Object $summaryInfo = this.getSummaryInfo();
        result = result * PRIME + ($summaryInfo == null ? 43 : $summaryInfo.hashCode());
        final Object $redisNo = this.getRedisNo();
        result = result * PRIME + ($redisNo == null ? 43 : $redisNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and the inherited page rows are not
        // shown.
        return "QryDealNoticeByIdRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ", dealNoticeInfo=" + this.getDealNoticeInfo() + ", summaryInfo=" + this.getSummaryInfo() + ", redisNo=" + this.getRedisNo() + ")";
    }
}
