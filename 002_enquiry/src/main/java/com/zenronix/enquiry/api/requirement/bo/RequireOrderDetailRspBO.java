package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 需求单详情查询应答BO
 */
@Data
public class RequireOrderDetailRspBO extends RspBaseBO {
}
