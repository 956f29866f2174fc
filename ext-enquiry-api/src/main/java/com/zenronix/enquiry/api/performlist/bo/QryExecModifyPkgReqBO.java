package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 执行单分包查询请求BO
 */
@Data
public class QryExecModifyPkgReqBO extends ReqInfo {
    /**
     * 询价单编号
     */
    private String inquiryCode;
}
