package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 流转信息查询请求BO
 */
@Data
public class QryProcessInfoReqBO extends ReqInfo {
}
