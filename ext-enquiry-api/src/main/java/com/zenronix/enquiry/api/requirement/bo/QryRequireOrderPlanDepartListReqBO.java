package com.zenronix.enquiry.api.requirement.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 需求单计划部门列表查询请求BO
 */
@Data
public class QryRequireOrderPlanDepartListReqBO extends ReqInfo {
}
