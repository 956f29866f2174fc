/*
 * Serializable holder of an organisation's id, path and name.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppDepartBO implements Serializable {

    /**
     * fastjson writes this Long as a string, which keeps large ids exact for JavaScript clients.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long orgId;

    private String orgPath;

    private String orgName;
}
