/*
 * Response payload with an enquiry's id, code, name and purchase name, added to the inherited base
 * response fields. Lombok generates the accessors, and equality also compares the superclass
 * fields.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.zenronix.enquiry.base.EnquiryRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ModifyRisunExecOrderRspBO extends EnquiryRspBaseBO {
    /**
     * Written to JSON as a string, so ids above 2^53 keep their precision in JavaScript.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;
    private String inquiryCode;
    private String inquiryName;
    private String purchaseName;
}
