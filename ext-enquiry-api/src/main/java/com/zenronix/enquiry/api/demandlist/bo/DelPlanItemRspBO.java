package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 需求清单缓存删除应答BO
 */
@Data
public class DelPlanItemRspBO extends RspBaseBO {
}
