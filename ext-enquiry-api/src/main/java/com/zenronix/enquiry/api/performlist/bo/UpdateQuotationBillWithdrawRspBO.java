package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 报价单撤回应答BO
 */
@Data
public class UpdateQuotationBillWithdrawRspBO extends RspBaseBO {
}
