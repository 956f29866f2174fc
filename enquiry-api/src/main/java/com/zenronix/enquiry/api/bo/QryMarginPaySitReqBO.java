/*
 * Request carrying the registId, supplierId and executeId keys of a margin payment situation
 * query.
 */
package com.zenronix.enquiry.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;

@Data
public class QryMarginPaySitReqBO implements Serializable {

    /**
     * fastjson writes this id as a JSON string rather than a number.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;

    private Long supplierId;

    private Long executeId;

}
