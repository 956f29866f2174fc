/*
 * Request bundling everything one quotation item file import needs: quote, execution, execution
 * bill and pack IDs, a redisNo task key, and the source and target file URLs. Setters store values
 * unchecked, so null IDs or URLs pass through as given. Lombok builds toString, equals and
 * hashCode from these fields plus the inherited ones.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
public class ImportQuotationMidItemReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 5530802108526642665L;

    /**
     * 竞价ID
     */
    private Long quoteId;
    /**
     * 竞价执行ID
     */
    private Long executeId;
    /**
     * 竞价执行单ID
     */
    private Long executeBillId;

    /**
     * 任务标识
     */
    private String redisNo;

    /**
     * 上传文件所属包ID
     */
    private Long packId;

    /**
     * 源文件下载地址
     */
    private String url;
    /**
     * 目标文件下载地址
     */
    private String fileUrl;

    public Long getQuoteId() {
        return quoteId;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public Long getExecuteBillId() {
        return executeBillId;
    }

    public String getRedisNo() {
        return redisNo;
    }

    public Long getPackId() {
        return packId;
    }

    public String getUrl() {
        return url;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setQuoteId(Long quoteId) {
        this.quoteId = quoteId;
    }

    public void setExecuteId(Long executeId) {
        this.executeId = executeId;
    }

    public void setExecuteBillId(Long executeBillId) {
        this.executeBillId = executeBillId;
    }

    public void setRedisNo(String redisNo) {
        this.redisNo = redisNo;
    }

    /**
     * Stores the pack the uploaded file belongs to as given, with no check against the quote,
     * execution or bill IDs.
     */
    public void setPackId(Long packId) {
        this.packId = packId;
    }

    /**
     * The source address is kept apart from fileUrl, which holds the target file's address, so one
     * request carries both locations.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
