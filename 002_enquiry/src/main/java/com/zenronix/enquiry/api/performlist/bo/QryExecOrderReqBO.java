package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 执行单查询请求BO
 */
@Data
public class QryExecOrderReqBO extends ReqInfo {
}
