/*
 * Page of EnquiryDealNoticeBO entries that adds a tabId to what EnquiryRspPage carries. equals,
 * hashCode and toString use tabId alone, so pages sharing a tabId compare equal whatever their
 * inherited contents hold.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

public class EnquiryDealNoticePageRspBO extends EnquiryRspPage<EnquiryDealNoticeBO> {

	private static final long serialVersionUID = 2022037457282204706L;

	private Integer tabId;

	public Integer getTabId() {
		return tabId;
	}

	public void setTabId(final Integer tabId) {
		this.tabId = tabId;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof EnquiryDealNoticePageRspBO)) return false;
		final EnquiryDealNoticePageRspBO other = (EnquiryDealNoticePageRspBO) o;
		// A subclass that narrows canEqual can refuse equality here, keeping the relation
		// symmetric.
		if (!other.canEqual(this)) return false;
		final Object this$tabId = this.getTabId();
		final Object other$tabId = other.getTabId();
		if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) return false;
		return true;
	}

	@Override
    protected boolean canEqual(final Object other) {
		return other instanceof EnquiryDealNoticePageRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $tabId = this.getTabId();
		// With no tabId this gives 59 + 43 = 102; with tabId 2 it gives 59 + 2 = 61.
		result = result * PRIME + ($tabId == null ? 43 : $tabId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "EnquiryDealNoticePageRspBO(tabId=" + this.getTabId() + ")";
	}
}
