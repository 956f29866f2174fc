/*
 * List query request that adds no fields, so any criteria come only from inherited EnquiryReqBO
 * fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

/**
 * 二次议价计划明细列表查询入参
 */
@Data
public class PurchasePlanSecondBargainingListQueryReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230002248987496L;
}
