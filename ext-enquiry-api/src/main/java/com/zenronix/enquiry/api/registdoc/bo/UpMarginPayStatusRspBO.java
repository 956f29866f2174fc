package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.zenronix.enquiry.base.EnquiryRspBaseBO;
import lombok.Data;

/**
 * 根据报名ID更新保证金交纳状态出参BO
 **/
@Data
public class UpMarginPayStatusRspBO extends EnquiryRspBaseBO {

    /**报名ID*/
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long docId;
}
