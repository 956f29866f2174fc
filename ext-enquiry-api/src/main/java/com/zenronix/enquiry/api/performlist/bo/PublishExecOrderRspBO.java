package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 执行单发布应答BO
 */
@Data
public class PublishExecOrderRspBO extends RspBaseBO {
    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 询价单编号
     */
    private String inquiryCode;

    /**
     * 询价单名称
     */
    private String inquiryName;

    /**
     * 计划id
     */
    private Long planId;

    /**
     * 询价单通知ID
     */
    private Long noticeId;

    /**
     * 业务类型
     */
    private String busiType;
}
