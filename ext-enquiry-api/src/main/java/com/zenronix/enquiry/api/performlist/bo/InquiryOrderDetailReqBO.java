package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 询价执行单详情查询请求BO
 */
@Data
public class InquiryOrderDetailReqBO extends ReqInfo {
    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 计划id
     */
    private Long planId;
}
