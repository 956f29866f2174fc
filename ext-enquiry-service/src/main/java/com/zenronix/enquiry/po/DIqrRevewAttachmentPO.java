package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价定标附件
 */
@Data
public class DIqrRevewAttachmentPO {
    // 附件ID（主键）
    private Long attachmentId;

    // 定标ID
    private Long reviewId;

    // 附件名称
    private String attachmentName;

    // 附件地址
    private String attachmentUrl;

    // 创建时间
    private Date createTime;
}
