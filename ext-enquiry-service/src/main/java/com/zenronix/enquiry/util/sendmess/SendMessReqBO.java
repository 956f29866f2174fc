package com.zenronix.enquiry.util.sendmess;

import java.io.Serializable;

import lombok.Data;

/**
 * 通知中心发送消息请求对象
 */
@Data
public class SendMessReqBO implements Serializable {
    /**
     * 业务单据ID（询价单ID）
     */
    private Long orderId;

    /**
     * 业务单据编号（询价单编号）
     */
    private String purchaseOrderCode;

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
     * 发送方式，取自通知配置的通知方式编码
     */
    private Integer sendType;
}
