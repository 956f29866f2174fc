/*
 * Adds no fields, yet its Lombok equals replaces the parent's, so any two instances compare equal.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

/**
 * 成交通知报价明细BO，沿用EnquiryExecuteQuotePlanItemBO的字段
 */
@Data
public class EnquiryExecuteQuotePlanItemBo extends EnquiryExecuteQuotePlanItemBO {

    private static final long serialVersionUID = 20230002234786358L;
}
