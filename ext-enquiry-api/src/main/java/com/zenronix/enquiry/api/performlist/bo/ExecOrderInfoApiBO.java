/*
 * One serializable row of the execution-order list, linking an inquiry to its supplier, its
 * creator and its purchase name. Lombok generates the accessors.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;

/**
 * description:执行单列表基本信息
 */
@Data
public class ExecOrderInfoApiBO implements Serializable {
    /**
     * fastjson writes this Long as a JSON string, not a number, so ids above 2^53 stay exact for
     * JavaScript clients.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;
    private String inquiryCode;
    private String inquiryName;
    private String supplierId;
    private String supplierName;
    private String createUserId;
    private String createUserName;
    private String purchaseName;
}
