/*
 * Request for closing purchase requirement orders, carrying a close reason, the operator and the
 * orders to close; equals and hashCode ignore the inherited ReqInfo fields because callSuper is
 * false.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @description: 关闭采购需求单 请求业务 入参
 **/
@EqualsAndHashCode(callSuper = false)
@Data
public class CloseRequireOrderReqBO extends ReqInfo {
    /**
     * 关闭原因
     */
    private String closeReason;
    /**
     * 操作人ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long operId;
    /**
     * 操作人姓名
     */
    private String operName;

    List<CloseReqOrderInfo> closeReqOrderInfoList;
}
