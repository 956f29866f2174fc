package com.zenronix.enquiry.api.plan.bo;

/**
 * 计划单倾向供应商信息（与 PlanSupplierInfoBO 相同）
 */
public class BmPlanSupplierInfoBO extends PlanSupplierInfoBO {
}
