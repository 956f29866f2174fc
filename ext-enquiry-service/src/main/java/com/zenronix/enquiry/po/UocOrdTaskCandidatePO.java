package com.zenronix.enquiry.po;

import lombok.Data;

/**
 * 任务候选人
 */
@Data
public class UocOrdTaskCandidatePO {
    // 主键
    private Long id;

    // 任务ID
    private String taskId;

    // 候选人ID
    private Long candidateId;

    // 候选人名称
    private String candidateName;
}
