package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 需求单计划部门列表查询应答BO
 */
@Data
public class QryRequireOrderPlanDepartListRspBO extends RspBaseBO {
}
