/*
 * Response to saving a real-right execution order, carrying a result code and description plus the
 * inquiry's ID, code and name; fastjson writes inquiryId as a string through ToStringSerializer.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include RspBaseBO's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SaveRealRightExecOrderRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3545000799755287631L;

    //响应编码
    private String respCode;

    //响应编码描述
    private String respDesc;

    //询价ID
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;

    //询价单编号
    private String inquiryCode;

    //询价单名称
    private String inquiryName;
}
