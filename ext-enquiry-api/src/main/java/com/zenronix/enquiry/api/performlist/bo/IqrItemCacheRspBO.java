package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 询价明细缓存保存应答BO
 */
@Data
public class IqrItemCacheRspBO extends RspBaseBO {
}
