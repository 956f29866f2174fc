package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 需求清单缓存查询请求BO
 */
@Data
public class QryDetailCacheReqBO extends ReqInfo {
    /**
     * 计划id
     */
    private Long planId;

    /**
     * 计划编号
     */
    private String planCode;
}
