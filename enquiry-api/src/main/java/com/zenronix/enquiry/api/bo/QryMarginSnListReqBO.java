/*
 * Request for the MarginSnBO list of one registId and executeId, built on the common enquiry
 * request.
 */
package com.zenronix.enquiry.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality ignores inherited EnquiryReqBO fields and compares only registId and executeId.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class QryMarginSnListReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -2818228654917915371L;

    /**
     * fastjson writes both ids as JSON strings.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long executeId;
}
