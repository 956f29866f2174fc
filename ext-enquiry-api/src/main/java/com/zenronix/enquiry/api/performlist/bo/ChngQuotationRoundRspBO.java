package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 变更报价轮次应答BO
 */
@Data
public class ChngQuotationRoundRspBO extends RspBaseBO {
}
