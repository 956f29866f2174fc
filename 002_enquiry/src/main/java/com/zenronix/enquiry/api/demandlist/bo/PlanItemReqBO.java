package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 需求明细缓存保存请求BO
 */
@Data
public class PlanItemReqBO extends ReqInfo {
}
