/*
 * Publish result holding the new notice id, the enquiry's id, code and name, and a business type,
 * added to the base response fields. Both ids are serialized as JSON strings.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.zenronix.enquiry.base.EnquiryRspBaseBO;
import lombok.Data;

@Data
public class PublishRisunExecOrderRspBO extends EnquiryRspBaseBO {
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long noticeId;
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;
    private String inquiryCode;
    private String inquiryName;
    private String busiType;
}
