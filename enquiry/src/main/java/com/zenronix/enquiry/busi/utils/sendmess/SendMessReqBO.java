/*
 * Holds the request sent to the notification center. SendMessUtils serializes it to JSON with null
 * fields written out, so every property appears in the body even when it is unset.
 */
package com.zenronix.enquiry.busi.utils.sendmess;

import java.io.Serializable;

import lombok.Data;

/**
 * 通知中心发送消息请求对象
 */
@Data
public class SendMessReqBO implements Serializable {
    private static final long serialVersionUID = -3325806717960123458L;

    /**
     * 业务单据ID
     */
    private Long orderId;

    /**
     * 消息标题
     */
    private String title;

    /**
     * 消息主题（邮件主题）
     */
    private String subject;

    /**
     * 消息内容
     */
    private String text;

    /**
     * 发送人ID
     */
    private Long userId;

    /**
     * 接收人ID
     */
    private Long receiveId;

    /**
     * 接收人手机号
     */
    private String mobile;

    /**
     * 接收人邮箱
     */
    private String email;

    /**
     * 发送方式（站内信、短信、邮件）
     */
    private Integer sendType;
}
