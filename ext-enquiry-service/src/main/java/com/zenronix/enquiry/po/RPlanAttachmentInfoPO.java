package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 附件信息（需求单、询价单、报名单等）
 */
@Data
public class RPlanAttachmentInfoPO {
    // 附件ID（主键）
    private Long attachmentId;

    // 所属单据ID
    private Long objectId;

    // 所属单据类型：1 需求单，2 询价单
    private Integer objectType;

    // 附件业务类型
    private Integer attachmentBusiType;

    // 附件名称
    private String attachmentName;

    // 附件地址
    private String attachmentUrl;

    // 有效标识
    private String validFlag;

    // 创建人ID
    private Long createUserId;

    // 创建人名称
    private String createUserName;

    // 创建时间
    private Date createTime;
}
