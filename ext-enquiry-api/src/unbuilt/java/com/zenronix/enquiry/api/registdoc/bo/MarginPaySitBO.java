/*
 * Holds one supplier's quotation margin payment record, with registration and operator details, as
 * a serializable bean that fastjson writes to JSON.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ToString
public class MarginPaySitBO implements Serializable
{

    // 报价保证金金额
    private BigDecimal marginAmount;

    // 报价保证金支付日期
    private String payDate;

    // 支付状态
    private String payStatus;
    private String payStatusName;

    // 供应商id
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;

    // 供应商名称
    private String supplierName;

    // 登记单id
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;

    // 当前操作员id
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registUserId;

    // 当前操作员名称
    private String registUserName;

    // 当前操作时间
    private String registTime;

}
