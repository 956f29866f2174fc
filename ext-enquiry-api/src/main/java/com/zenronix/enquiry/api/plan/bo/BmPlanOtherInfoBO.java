package com.zenronix.enquiry.api.plan.bo;

/**
 * 计划单其他信息（与 PlanOtherInfoBO 相同）
 */
public class BmPlanOtherInfoBO extends PlanOtherInfoBO {
}
