package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 登记完结请求BO
 */
@Data
public class RegistAutoOverReqBO extends ReqInfo {
    /**
     * 询价单ID
     */
    private Long inquiryId;
}
