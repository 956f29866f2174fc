/*
 * Holds invoice and payment settlement details as serializable strings, with no validation of
 * their values.
 */
package com.zenronix.enquiry.api.plan.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class PlanSettleInfoBO implements Serializable {

    // 发票抬头
    private String invoiceTitle;
    // 发票类型
    private String invoiceType;
    // 发票号码
    private String invoiceId;
    // 付款方式
    private String payType;
    // 付款渠道
    private String payChannel;

}
