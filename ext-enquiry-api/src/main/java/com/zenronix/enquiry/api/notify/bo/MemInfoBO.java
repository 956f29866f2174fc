/*
 * Recipient of a notification, identified by user id, with an email and a mobile number.
 */
package com.zenronix.enquiry.api.notify.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 消息通知接收人信息
 */
@Data
public class MemInfoBO implements Serializable {
    /**
     * 用户id
     */
    private Long userId;

    private String regEmail;

    private String regMobile;
}
