/*
 * Carries a margin payment or refund request: the pay/refund flag, registration and inquiry ids,
 * the operator, the margin and external order numbers, a split flag with split details, and the
 * refund order number and amount.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;

@Data
@ToString
public class RecvRefMarginPayReqBO extends ReqInfo {

    /**
     * 待支付/退还标志
     */
    private String payFlag;
    /**
     * fastjson writes each Long id in this class as a JSON string rather than a number.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;

    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long operId;
    private String operName;
    private String operDate;

    /**
     * 保证金待支付单号
     */
    private String marginOrderId;
    /**
     * 保证金支付成功后反馈的收款编号
     */
    private String outOrderId;
    /**
     * 是否需要拆单
     */
    private String isSplitFlag;


    /**
     * 拆单信息
     */
    private MarginSnBO marginSnBO;

    /**
     * 退还时用到的单号与金额
     */
    private String refundOutOrderId;
    private BigDecimal refundFee;

}
