/*
 * Holds a response code and its description as a serializable bean; Lombok generates the
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.enquiry.busi.utils.sendmess;

import java.io.Serializable;

import lombok.Data;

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
