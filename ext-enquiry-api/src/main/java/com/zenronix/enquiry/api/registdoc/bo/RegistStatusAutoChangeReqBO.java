package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 登记状态自动变更请求BO
 */
@Data
public class RegistStatusAutoChangeReqBO extends ReqInfo {
}
