package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 报价单附件
 */
@Data
public class DIqrQuotationAttachPO {
    // 报价附件ID（主键）
    private Long quotationAttachmentId;

    // 报价单ID
    private Long quotationId;

    // 附件名称
    private String attachmentName;

    // 附件业务类型
    private Integer attachmentType;

    // 附件地址
    private String attachmentUrl;

    // 上传人ID
    private Long uploadUserId;

    // 上传人名称
    private String uploadUserName;

    // 附件存储路径
    private String ossPath;

    // 上传时间
    private Date uploadTime;

    // 有效状态
    private Integer validStatus;
}
