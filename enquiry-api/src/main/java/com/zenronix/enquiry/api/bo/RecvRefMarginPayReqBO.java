package com.zenronix.enquiry.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.math.BigDecimal;

/**
* 退保证金通知
 */
@Data
public class RecvRefMarginPayReqBO extends ReqInfo {

    /** 退款标识 */
    private String payFlag;

    /** 询价单id */
    @JSONField(serializeUsing=ToStringSerializer.class)
    private Long executeId;

    /** 操作人ID */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long operId;

    /** 操作人名称 */
    private String operName;

    /** 操作时间 */
    private String operDate;

    /** 支付记录表主键 */
    private String marginOrderId;

    /** 外部退款请求号(保证金支付流水号) */
    private String outOrderId;

    /** 是否拆单标识 */
    private String isSplitFlag;

    /** 保证金拆单记录 */
    private MarginSnBO marginSnBO;

    /** 外部退款请求号（子单号） */
    private String refundOutOrderId;

    /** 退款金额 */
    private BigDecimal refundFee;

    /** 供应商ID */
    private Long supplierId;

    /** 供应商名称 */
    private String supplierName;

    /** 单据ID */
    private Long registId;



}
