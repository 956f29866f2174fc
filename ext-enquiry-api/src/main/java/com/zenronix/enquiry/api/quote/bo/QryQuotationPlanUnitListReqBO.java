/*
 * Requests the plan unit list for quotations and declares no fields beyond ReqInfo.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 报价计划单位列表查询请求BO
 */
@Data
public class QryQuotationPlanUnitListReqBO extends ReqInfo {
    private static final long serialVersionUID = -8869879800154783852L;
}
