package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 确认通知（成交公告）
 */
@Data
public class DIqrConfirmNoticePO {
    // 公告ID（主键）
    private Long noticeId;

    // 询价单ID
    private Long inquiryId;

    // 询价单编号
    private String inquiryCode;

    // 询价单名称
    private String inquiryName;

    // 询价轮次
    private Integer iqrSeq;

    // 业务类型
    private String busiType;

    // 单据类型
    private String docType;

    // 采购方式
    private Integer purchaseMethod;

    // 采购单位ID
    private Long purchaseId;

    // 采购单位名称
    private String purchaseName;

    // 公告标题
    private String noticeTitle;

    // 公告内容（HTML 转义保存）
    private String noticeContent;

    // 发布时间
    private Date publishTime;

    // 单据状态
    private Integer docStatus;

    // 有效状态
    private Integer validStatus;

    // 创建人ID
    private Long createUserId;

    // 创建人名称
    private String createUserName;

    // 创建时间
    private Date createTime;
}
