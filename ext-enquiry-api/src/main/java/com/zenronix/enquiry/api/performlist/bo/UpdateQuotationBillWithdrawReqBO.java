package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 报价单撤回请求BO
 */
@Data
public class UpdateQuotationBillWithdrawReqBO extends ReqInfo {
    /**
     * 报价单ID
     */
    private Long quotationId;

    /**
     * 供应商ID
     */
    private Long supplierId;
}
