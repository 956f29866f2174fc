package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 执行单查询应答BO
 */
@Data
public class QryExecOrderRspBO extends RspBaseBO {
}
