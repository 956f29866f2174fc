package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 竞价登记完结请求BO
 */
@Data
public class RegistRisunAutoOverReqBO extends ReqInfo {
    /**
     * 询价单ID
     */
    private Long inquiryId;
}
