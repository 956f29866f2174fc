package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 登记信息查询请求BO
 */
@Data
public class QryRegistInfoReqBO extends ReqInfo {
    /**
     * 询价单ID
     */
    private Long inquiryId;
}
