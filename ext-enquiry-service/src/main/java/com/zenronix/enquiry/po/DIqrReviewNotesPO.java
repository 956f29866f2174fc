package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价定标附注
 */
@Data
public class DIqrReviewNotesPO {
    // 主键
    private Long notesId;

    // 定标ID
    private Long reviewId;

    // 附注内容
    private String notesContent;

    // 创建时间
    private Date createTime;
}
