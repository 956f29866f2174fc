package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 报价单明细修改请求BO
 */
@Data
public class UpdateQuotationBillItemReqBO extends ReqInfo {
}
