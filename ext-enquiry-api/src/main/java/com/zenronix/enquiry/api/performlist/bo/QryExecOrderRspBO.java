package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspPage;

import lombok.Data;

/**
 * 执行单查询应答BO：分页的执行单列表
 */
@Data
public class QryExecOrderRspBO extends RspPage<ExecOrderInfoBO> {
}
