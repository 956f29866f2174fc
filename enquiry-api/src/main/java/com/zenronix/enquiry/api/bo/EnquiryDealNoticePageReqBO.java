/*
 * Holds a single nullable executeId as a request value. Equality, hashing and the text form all
 * come from that one field, so two requests with the same id, or both without one, compare equal.
 */
package com.zenronix.enquiry.api.bo;

public class EnquiryDealNoticePageReqBO {

	private static final long serialVersionUID = 2022037457282204708L;

	private Long executeId;

	public Long getExecuteId() {
		return executeId;
	}

	public void setExecuteId(final Long executeId) {
		this.executeId = executeId;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof EnquiryDealNoticePageReqBO)) return false;
		final EnquiryDealNoticePageReqBO other = (EnquiryDealNoticePageReqBO) o;
		// Asking the other object as well lets a subclass that narrows canEqual refuse equality in
		// both directions, keeping the relation symmetric.
		if (!other.canEqual(this)) return false;
		final Object this$executeId = this.getExecuteId();
		final Object other$executeId = other.getExecuteId();
		if (this$executeId == null ? other$executeId != null : !this$executeId.equals(other$executeId)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof EnquiryDealNoticePageReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $executeId = this.getExecuteId();
		// A null id adds 43, so a request without an id hashes to 1 * 59 + 43 = 102.
		result = result * PRIME + ($executeId == null ? 43 : $executeId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "EnquiryDealNoticePageReqBO(executeId=" + this.getExecuteId() + ")";
	}
}
