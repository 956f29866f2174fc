/*
 * Request parameters for a paged registration-details query, keyed by inquiry, inquiry package,
 * supplier and registration plus a purchase method code.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;

@Data
public class QryCheckIsRegistDetailsReqBO extends ReqPage {


    /**
     * The three Long IDs are written by fastjson as JSON strings, not numbers.
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long inquiryId;
    /**
     * 询报价单编号
     */
    private String inquiryPkgId;


    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long supplierId;

    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long registId;

    /**
     * @Fields purchaseMethod : 询征方式
     */
    private Integer purchaseMethod;

}
