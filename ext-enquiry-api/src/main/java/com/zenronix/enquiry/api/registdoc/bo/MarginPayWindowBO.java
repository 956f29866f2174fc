/*
 * Holds what a margin payment view shows for one registration: the inquiry it belongs to, the
 * margin amount, and two parallel bank-account groups, one for receiving the payment and one for
 * refunding it.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class MarginPayWindowBO implements Serializable {
    /**
     * @Fields registId : 登记表主键ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;
    /**
     * @Fields inquiryCode : 询价编号
     */
    private String inquiryCode;
    /**
     * @Fields inquiryName : 询价单名称
     */
    private String inquiryName;

    /**
     * @Fields marginAmount : 保证金金额
     */
    private BigDecimal marginAmount;

    /**
     * 6收款账户
     */
    private String receAccountName;

    /**
     * 7收款人开户行
     */
    private String receBankName;

    /**
     * 8收款人银行账号
     */
    private String receBankAccount;
    /**
     * 9收款人联行号
     */
    private String receChannelId;

    /**
     * 10大额支付系统行号
     */
    private String receChannelName;

    /**
     * 11退款账户
     */
    private String refundAccountName;

    /**
     * 12退款人开户行
     */
    private String refundBankName;

    /**
     * 13退款人银行账号
     */
    private String refundBankAccount;
    /**
     * 14退款人联行号
     */
    private String refundChannelId;

    /**
     * 15退款大额支付系统行号
     */
    private String refundChannelName;

}
