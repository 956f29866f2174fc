package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 流转信息查询应答BO
 */
@Data
public class QryProcessInfoRspBO extends RspBaseBO {
}
