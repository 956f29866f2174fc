/*
 * Result of publishing a confirmation notice, extending the base enquiry response with notice,
 * inquiry and quotation identifiers.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.zenronix.enquiry.base.EnquiryRspBaseBO;

import lombok.Data;

@Data
public class PublishConfirmNoticeRspBO extends EnquiryRspBaseBO {

    /**
     * Unlike inquiryId, this field and quotationId have no string serializer, so fastjson writes
     * them as JSON numbers.
     */
    private Long confirmNoticeId;

    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;

    /**
     * 询价单号
     */
    private String inquiryCode;

    /**
     * 项目名称
     */
    private String inquiryName;

    /**
     * 报价书ID
     */
    private Long quotationId;

}
