package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 成交结果通知书计划单位列表查询请求BO
 */
@Data
public class QryDealNoticePlanUnitListReqBO extends ReqInfo {
}
