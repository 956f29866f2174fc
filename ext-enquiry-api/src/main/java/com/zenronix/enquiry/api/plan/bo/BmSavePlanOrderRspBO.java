package com.zenronix.enquiry.api.plan.bo;

/**
 * 保存计划订单返回结果（与 SavePlanOrderRspBO 相同）
 */
public class BmSavePlanOrderRspBO extends SavePlanOrderRspBO {
}
