package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 需求单保存应答BO
 */
@Data
public class SaveRequireOrderRspBO extends RspBaseBO {
    /**
     * 计划id
     */
    private Long planId;

    /**
     * 审批环节
     */
    private String stepId;

    /**
     * 计划编号
     */
    private String planCode;
}
