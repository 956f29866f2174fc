/*
 * Request body for closing a list of demand orders with one reason, operator and post; fastjson
 * writes operId as a JSON string.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the accessors, equals, hashCode and toString.
 */
@Data
public class CloseRequireOrderReqBO extends ReqInfo {
    //关闭原因
    private String closeReason;

    //操作人ID
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long operId;
    //操作人姓名
    private String operName;
    //需求单信息
    List<CloseReqOrderInfo> closeReqOrderInfoList;
    //岗位编码
    private String postCode;
    //岗位名称
    private String postName;
}
