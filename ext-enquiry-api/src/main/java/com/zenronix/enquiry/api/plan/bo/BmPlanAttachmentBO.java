package com.zenronix.enquiry.api.plan.bo;

/**
 * 计划单附件信息（与 PlanAttachmentBO 相同）
 */
public class BmPlanAttachmentBO extends PlanAttachmentBO {
}
