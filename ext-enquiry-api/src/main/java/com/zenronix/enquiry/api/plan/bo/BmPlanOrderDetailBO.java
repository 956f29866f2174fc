package com.zenronix.enquiry.api.plan.bo;

/**
 * 计划单明细信息（与 PlanOrderDetailBO 相同）
 */
public class BmPlanOrderDetailBO extends PlanOrderDetailBO {
}
