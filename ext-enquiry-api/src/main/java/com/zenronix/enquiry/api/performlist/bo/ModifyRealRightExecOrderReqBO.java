package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 实物权益执行单修改请求BO
 */
@Data
public class ModifyRealRightExecOrderReqBO extends ReqInfo {
}
