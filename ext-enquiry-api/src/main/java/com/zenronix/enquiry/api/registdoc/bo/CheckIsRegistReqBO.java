package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: CheckIsRegistReqBO 检查询价是否进行报价登记(请求)
 */
@Data
public class CheckIsRegistReqBO implements Serializable {
    /**
     * 询价单ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;
    /**
     * 指定供应商ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;
    /**
     * 询价类型
     */
    private Integer purchaseMethod;
}
