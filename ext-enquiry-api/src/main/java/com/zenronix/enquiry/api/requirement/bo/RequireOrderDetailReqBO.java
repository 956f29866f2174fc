package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 需求单详情查询请求BO
 */
@Data
public class RequireOrderDetailReqBO extends ReqInfo {
    /**
     * 计划id（需求单ID）
     */
    private Long planId;
}
