/*
 * Describes one attachment by its id, name and URL, plus an operation flag; it is Serializable,
 * and fastjson writes the id as a JSON string.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
public class RegistAttachmentBO implements Serializable {
    /**
     *  操作标志
     */
    private String operFlag;
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long attachmentId;
    private String attachmentName;
    private String attachmentUrl;
}
