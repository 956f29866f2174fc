/*
 * Lombok generates accessors, equals and toString for these inquiry, supplier, creator and
 * purchaser fields. fastjson writes inquiryId as a JSON string, so large Long values stay exact
 * for JavaScript clients.
 */
package com.zenronix.enquiry.po;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

import lombok.Data;

@Data
public class DIqrInquiryMateApiPO {
    @JSONField(serializeUsing=ToStringSerializer.class)
    private Long inquiryId;
    private String inquiryCode;
    private String inquiryName;
    private String supplierId;
    private String supplierName;
    private String createUserId;
    private String createUserName;
    private String purchaseName;
}
