/*
 * Request naming a deal notice ID, a redisNo task key and a target file URL, on top of the
 * inherited enquiry request fields. The accessors read and write fields with no checks, so any
 * value may be null. Lombok's equals and hashCode compare inherited fields as well.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
public class ImportDealNoticeMatchMidItemReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 5530802108526642665L;
    /**
     * 成交通知ID
     */
    private Long dealNoticeId;
    /**
     * 任务唯一标识
     */
    private String redisNo;
    /**
     * 目标文件下载地址
     */
    private String fileUrl;

    public Long getDealNoticeId() {
        return dealNoticeId;
    }


    public String getRedisNo() {
        return redisNo;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setDealNoticeId(Long dealNoticeId) {
        this.dealNoticeId = dealNoticeId;
    }

    public void setRedisNo(String redisNo) {
        this.redisNo = redisNo;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
