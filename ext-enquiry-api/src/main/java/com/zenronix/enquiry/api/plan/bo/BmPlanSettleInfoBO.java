package com.zenronix.enquiry.api.plan.bo;

/**
 * 计划单结算信息（与 PlanSettleInfoBO 相同）
 */
public class BmPlanSettleInfoBO extends PlanSettleInfoBO {
}
