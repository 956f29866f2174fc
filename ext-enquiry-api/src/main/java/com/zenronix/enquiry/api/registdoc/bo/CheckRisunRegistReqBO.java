/*
 * Request for checking whether a supplier may register for an enquiry, given the enquiry ID,
 * supplier ID and a list of category IDs.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * fastjson writes both Long IDs as JSON strings, so values above 2^53 keep every digit in
 * JavaScript clients.
 */
@Data
public class CheckRisunRegistReqBO implements Serializable {
    /**
     * 询价单ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;

    /**
     * 供应商ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;

    private List<String> categoryIdList;

}
