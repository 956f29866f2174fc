package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 需求单信息查询应答BO
 */
@Data
public class QryRequireOrderRspBO extends RspBaseBO {
}
