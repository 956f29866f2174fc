/*
 * Request to publish a notice for an enquiry. It names the enquiry and the operator, and carries a
 * text publish date, the notice title and content, and an integer purchase method on top of the
 * ReqInfo fields.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

@Data
public class PublishRisunExecOrderReqBO extends ReqInfo {
    /**
     * This id and operId are serialized as JSON strings, so large values keep their precision.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;
    private String inquiryCode;
    private String inquiryName;
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long operId;
    private String operName;
    private String publishDate;
    private String noticeTitle;
    private String noticeContent;
    private Integer purchaseMethod;
}
