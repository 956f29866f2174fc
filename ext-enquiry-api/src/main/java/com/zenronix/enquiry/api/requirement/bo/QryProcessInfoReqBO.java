package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 流转信息查询请求BO
 */
@Data
public class QryProcessInfoReqBO extends ReqInfo {
    /**
     * 计划id（需求单ID）
     */
    private Long planId;
}
