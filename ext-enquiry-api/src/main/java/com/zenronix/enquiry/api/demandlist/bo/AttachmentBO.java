/*
 * Serializable data holder for one attachment record; Lombok @Data generates its getters, setters,
 * equals, hashCode and toString from the fields below.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;

@Data
public class AttachmentBO implements Serializable {

    private String operFlag;

    /**
     * fastjson writes this ID into JSON as a string rather than as a number.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long attachmentId;

    private String attachmentName;

    private String attachmentUrl;

    private Integer objectType;

    private Integer attachmentBusiType;

    private Long createUserId;

    private String createTime;

    private String validFlag;

}
