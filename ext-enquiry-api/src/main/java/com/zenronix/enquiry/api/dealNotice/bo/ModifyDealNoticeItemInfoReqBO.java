/*
 * Carries a request to change the item data of one deal notice: a Long notice id, a record-number
 * string and a list of quotation items, all filled through plain setters. Equality, hashing and
 * the text form cover exactly these three fields, read through their getters, and canEqual lets
 * both sides agree before any field is compared.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.performlist.bo.QuotationItemInfo;

import java.util.List;

public class ModifyDealNoticeItemInfoReqBO extends ReqInfo {
    /**
     * 成交通知书id
     */
    private Long dealNoticeId;
    /**
     * 录号
     */
    private String redisNo;
    /**
     * redis中报价信息
     */
    private List<QuotationItemInfo> quotationItemList;

    public Long getDealNoticeId() {
        return dealNoticeId;
    }

    public String getRedisNo() {
        return redisNo;
    }

    public List<QuotationItemInfo> getQuotationItemList() {
        return quotationItemList;
    }

    public void setDealNoticeId(Long dealNoticeId) {
        this.dealNoticeId = dealNoticeId;
    }

    public void setRedisNo(String redisNo) {
        this.redisNo = redisNo;
    }

    public void setQuotationItemList(List<QuotationItemInfo> quotationItemList) {
        this.quotationItemList = quotationItemList;
    }

    /**
     * Fields inherited from ReqInfo take no part in the comparison, so two requests that differ
     * only there are equal; a null field matches only another null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ModifyDealNoticeItemInfoReqBO)) return false;
        final ModifyDealNoticeItemInfoReqBO other = (ModifyDealNoticeItemInfoReqBO) o;
        // The other object's canEqual is asked too, so a subclass that overrides canEqual to
        // refuse this class cannot be equal in one direction only.
        if (!other.canEqual(this)) return false;
        final Object this$dealNoticeId = this.getDealNoticeId();
        final Object other$dealNoticeId = other.getDealNoticeId();
        if (this$dealNoticeId == null ? other$dealNoticeId != null : !this$dealNoticeId.equals(other$dealNoticeId))
            return false;
        final Object this$redisNo = this.getRedisNo();
        final Object other$redisNo = other.getRedisNo();
        if (this$redisNo == null ? other$redisNo != null : !this$redisNo.equals(other$redisNo)) return false;
        // List equality goes element by element and order matters, so the same quotation items in
        // another order make the requests unequal; each pair is judged by QuotationItemInfo's own
        // equals.
        final Object this$quotationItemList = this.getQuotationItemList();
        final Object other$quotationItemList = other.getQuotationItemList();
        if (this$quotationItemList == null ? other$quotationItemList != null : !this$quotationItemList.equals(other$quotationItemList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ModifyDealNoticeItemInfoReqBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 for null; with all three fields
        // null the result is ((1*59+43)*59+43)*59+43 = 357642. Larger values simply wrap around in
        // int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $dealNoticeId = this.getDealNoticeId();
        result = result * PRIME + ($dealNoticeId == null ? 43 : $dealNoticeId.hashCode());
        final Object $redisNo = this.getRedisNo();
        result = result * PRIME + ($redisNo == null ? 43 : $redisNo.hashCode());
        final Object $quotationItemList = this.getQuotationItemList();
        result = result * PRIME + ($quotationItemList == null ? 43 : $quotationItemList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ModifyDealNoticeItemInfoReqBO(dealNoticeId=" + this.getDealNoticeId() + ", redisNo=" + this.getRedisNo() + ", quotationItemList=" + this.getQuotationItemList() + ")";
    }
}
