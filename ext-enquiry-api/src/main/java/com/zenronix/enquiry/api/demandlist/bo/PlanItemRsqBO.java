package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 需求明细缓存保存应答BO
 */
@Data
public class PlanItemRsqBO extends RspBaseBO {
}
