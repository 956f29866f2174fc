package com.zenronix.enquiry.base;

import java.io.Serializable;

import lombok.Data;

/**
 * 外部系统短信请求对象
 */

@Data
public class EnquiryRisunSendMassageReqBO implements Serializable {

    /**
     * 短信手机号
     */
    private String phoneNumbers;

    /**
     * 短信模板id
     */
    private String templateCode;

    /**
     * 模板对应参数
     */
    private String templateParam;
}
