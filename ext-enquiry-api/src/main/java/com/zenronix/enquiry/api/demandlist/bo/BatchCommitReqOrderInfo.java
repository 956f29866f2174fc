package com.zenronix.enquiry.api.demandlist.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 批量提交的需求单信息
 */
@Data
public class BatchCommitReqOrderInfo implements Serializable {
    /**
     * 计划id
     */
    private Long planId;

    /**
     * 计划编号
     */
    private String planCode;
}
