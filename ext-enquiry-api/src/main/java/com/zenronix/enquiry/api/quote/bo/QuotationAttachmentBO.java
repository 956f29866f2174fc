/*
 * Serializable record of one attachment tied to a quotation: an operation flag, id, name, URL,
 * storage path and business type. Lombok generates only the members not written out here, so
 * toString comes from the annotations, while the accessors, equals and hashCode below are used as
 * written.
 */
package com.zenronix.enquiry.api.quote.bo;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 * 报价单相关附件BO
 */

@Data
@ToString
public class QuotationAttachmentBO implements Serializable {
    /**
     * 操作标识
     */
    private String operFlag;
    /**
     * 附件ID
     */
    private Long attachmentId;
    /**
     * 附件名称
     */
    private String attachmentName;
    /**
     * 附件Url
     */
    private String attachmentUrl;
    /**
     * 存储地址
     */
    private String ossPath;
    /**
     * 附件业务类型
     */
    private Integer attachmentBusiType;


	/**
	 * operFlag is stored as free text; nothing in this class checks its value.
	 */
	public String getOperFlag() {
		return operFlag;
	}

	public Long getAttachmentId() {
		return attachmentId;
	}

	public String getAttachmentName() {
		return attachmentName;
	}

	public String getAttachmentUrl() {
		return attachmentUrl;
	}

	public String getOssPath() {
		return ossPath;
	}

	/**
	 * Integer, so the business type can be null; equals and hashCode both accept a null.
	 */
	public Integer getAttachmentBusiType() {
		return attachmentBusiType;
	}

	public void setOperFlag(String operFlag) {
		this.operFlag = operFlag;
	}

	public void setAttachmentId(Long attachmentId) {
		this.attachmentId = attachmentId;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public void setAttachmentUrl(String attachmentUrl) {
		this.attachmentUrl = attachmentUrl;
	}

	public void setOssPath(String ossPath) {
		this.ossPath = ossPath;
	}

	public void setAttachmentBusiType(Integer attachmentBusiType) {
		this.attachmentBusiType = attachmentBusiType;
	}


	/**
	 * All six fields must match, operFlag and ossPath included, so two objects with the same
	 * attachmentId but a different operation flag are unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof QuotationAttachmentBO)) return false;
		final QuotationAttachmentBO other = (QuotationAttachmentBO) o;
		if (!other.canEqual(this)) return false;
		final Object this$operFlag = this.getOperFlag();
		final Object other$operFlag = other.getOperFlag();
		if (this$operFlag == null ? other$operFlag != null : !this$operFlag.equals(other$operFlag)) return false;
		final Object this$attachmentId = this.getAttachmentId();
		final Object other$attachmentId = other.getAttachmentId();
		if (this$attachmentId == null ? other$attachmentId != null : !this$attachmentId.equals(other$attachmentId))
			return false;
		final Object this$attachmentName = this.getAttachmentName();
		final Object other$attachmentName = other.getAttachmentName();
		if (this$attachmentName == null ? other$attachmentName != null : !this$attachmentName.equals(other$attachmentName))
			return false;
		final Object this$attachmentUrl = this.getAttachmentUrl();
		final Object other$attachmentUrl = other.getAttachmentUrl();
		if (this$attachmentUrl == null ? other$attachmentUrl != null : !this$attachmentUrl.equals(other$attachmentUrl))
			return false;
		final Object this$ossPath = this.getOssPath();
		final Object other$ossPath = other.getOssPath();
		if (this$ossPath == null ? other$ossPath != null : !this$ossPath.equals(other$ossPath)) return false;
		final Object this$attachmentBusiType = this.getAttachmentBusiType();
		final Object other$attachmentBusiType = other.getAttachmentBusiType();
		if (this$attachmentBusiType == null ? other$attachmentBusiType != null : !this$attachmentBusiType.equals(other$attachmentBusiType))
			return false;
		return true;
	}

	/**
	 * Lets a subclass override canEqual to refuse equality with plain QuotationAttachmentBO
	 * instances. Because equals calls it on the other object, the refusal works in both
	 * directions.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof QuotationAttachmentBO;
	}

	/**
	 * Folds the six fields into an int as result = result*59 + hash, with 43 for null. With every
	 * field null, the first three steps give 102, 6061 and 357642, and the later steps wrap around
	 * on int overflow without error.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $operFlag = this.getOperFlag();
		result = result * PRIME + ($operFlag == null ? 43 : $operFlag.hashCode());
		final Object $attachmentId = this.getAttachmentId();
		result = result * PRIME + ($attachmentId == null ? 43 : $attachmentId.hashCode());
		final Object $attachmentName = this.getAttachmentName();
		result = result * PRIME + ($attachmentName == null ? 43 : $attachmentName.hashCode());
		final Object $attachmentUrl = this.getAttachmentUrl();
		result = result * PRIME + ($attachmentUrl == null ? 43 : $attachmentUrl.hashCode());
		final Object $ossPath = this.getOssPath();
		result = result * PRIME + ($ossPath == null ? 43 : $ossPath.hashCode());
		final Object $attachmentBusiType = this.getAttachmentBusiType();
		result = result * PRIME + ($attachmentBusiType == null ? 43 : $attachmentBusiType.hashCode());
		return result;
	}
}
