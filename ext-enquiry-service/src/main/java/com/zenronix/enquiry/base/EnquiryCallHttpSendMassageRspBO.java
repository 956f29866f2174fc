package com.zenronix.enquiry.base;

import java.io.Serializable;

import lombok.Data;

/**
 * 外部系统短信接口应答对象
 * <p>
 * code、message 为通知中心短信接口返回的原值（code 为 "0" 表示成功）；
 * respCode、respDesc 为转换后的本系统应答（"0000" 成功，"9999" 失败）。
 */
@Data
public class EnquiryCallHttpSendMassageRspBO implements Serializable {

    /**
     * 成功或错误编码
     */
    private String respCode;

    /**
     * 返回描述
     */
    private String respDesc;

    /**
     * 通知中心返回编码
     */
    private String code;

    /**
     * 通知中心返回信息
     */
    private String message;
}
