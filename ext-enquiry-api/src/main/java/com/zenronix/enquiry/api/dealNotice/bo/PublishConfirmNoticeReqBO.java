/*
 * Request for publishing a confirmation notice on an inquiry, carrying the operator, publish date,
 * title, content and purchase method on top of the inherited request info.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

@Data
public class PublishConfirmNoticeReqBO extends ReqInfo {

    /**
     * Fastjson writes this value as a JSON string, which keeps long values exact for clients that
     * read numbers as doubles.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;

    /**
     * 操作人ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long operId;

    /**
     * 操作人名称
     */
    private String operName;

    /**
     * 发布日期
     */
    private String publishDate;

    /**
     * 标题
     */
    private String noticeTitle;

    /**
     * 内容
     */
    private String noticeContent;

    private Integer purchaseMethod;


}
