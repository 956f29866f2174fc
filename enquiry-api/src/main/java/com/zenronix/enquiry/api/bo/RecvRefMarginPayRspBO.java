package com.zenronix.enquiry.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/**
* 退保证金通知
 */
@Data
public class RecvRefMarginPayRspBO extends RspBaseBO {

    /** 响应编码 */
    private String respCode;

    /** 响应描述 */
    private String respDesc;

    /** 付款单id */
    @JSONField(serializeUsing=ToStringSerializer.class)
    private Long docId;



}
