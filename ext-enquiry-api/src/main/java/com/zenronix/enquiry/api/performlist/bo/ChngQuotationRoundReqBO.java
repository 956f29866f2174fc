package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 变更报价轮次请求BO
 */
@Data
public class ChngQuotationRoundReqBO extends ReqInfo {
    /**
     * 询价单ID
     */
    private Long inquiryId;
}
