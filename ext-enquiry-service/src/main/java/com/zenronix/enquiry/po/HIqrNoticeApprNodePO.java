package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 公告审批节点历史
 */
@Data
public class HIqrNoticeApprNodePO {
    // 主键
    private Long id;

    // 公告ID
    private Long noticeId;

    // 节点状态
    private Integer nodeStatus;

    // 备注
    private String remark;

    // 操作时间
    private Date operTime;
}
