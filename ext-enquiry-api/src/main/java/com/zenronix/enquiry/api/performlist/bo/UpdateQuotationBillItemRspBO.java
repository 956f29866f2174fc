package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 报价单明细修改应答BO
 */
@Data
public class UpdateQuotationBillItemRspBO extends RspBaseBO {
}
