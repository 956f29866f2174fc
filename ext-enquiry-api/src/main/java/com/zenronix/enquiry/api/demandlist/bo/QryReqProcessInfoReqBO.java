package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 需求单流程信息查询请求BO
 */
@Data
public class QryReqProcessInfoReqBO extends ReqInfo {
    /**
     * 计划id
     */
    private Long planId;
}
