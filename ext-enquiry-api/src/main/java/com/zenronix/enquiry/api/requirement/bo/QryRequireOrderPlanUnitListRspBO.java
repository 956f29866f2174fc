package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 需求单计划单位列表查询应答BO
 */
@Data
public class QryRequireOrderPlanUnitListRspBO extends RspBaseBO {
}
