/*
 * Describes one line item of a registration, linking it to its registration, inquiry package,
 * inquiry, inquiry item and plan item, with remarks and a validity status.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
public class RegistDetailBO implements Serializable {
    /**
     * fastjson writes every Long id here as a JSON string; the package id is already a String.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registItemId;
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;
    private String inquiryPkgId;
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryItemId;
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planItemId;
    private String remarks;
    private Integer validStatus;
}
