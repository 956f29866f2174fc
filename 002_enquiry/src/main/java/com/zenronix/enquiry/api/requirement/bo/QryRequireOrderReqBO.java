package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 需求单信息查询请求BO
 */
@Data
public class QryRequireOrderReqBO extends ReqInfo {
}
