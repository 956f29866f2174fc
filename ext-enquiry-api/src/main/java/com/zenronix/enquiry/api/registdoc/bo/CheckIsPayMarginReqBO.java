package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: CheckIsPayMarginReqBO 检查询价是否交纳保证金(请求)
 */
@Data
public class CheckIsPayMarginReqBO implements Serializable {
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
}
