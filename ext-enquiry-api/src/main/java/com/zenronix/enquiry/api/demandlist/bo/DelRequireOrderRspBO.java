package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 需求单删除应答BO
 */
@Data
public class DelRequireOrderRspBO extends RspBaseBO {
}
