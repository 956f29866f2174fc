package com.zenronix.enquiry.util.sendmess;

import java.io.Serializable;

import lombok.Data;

/**
 * 通知中心发送消息应答对象
 */
@Data
public class SendMessRspBO implements Serializable {
    /**
     * 成功或错误编码
     */
    private String respCode;

    /**
     * 返回描述
     */
    private String respDesc;
}
