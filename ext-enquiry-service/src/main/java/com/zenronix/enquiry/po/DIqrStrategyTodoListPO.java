package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价策略待办
 */
@Data
public class DIqrStrategyTodoListPO {
    // 主键
    private Long todoId;

    // 询价单ID
    private Long inquiryId;

    // 待办内容
    private String todoContent;

    // 待办状态
    private Integer todoStatus;

    // 创建时间
    private Date createTime;
}
