package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 保证金待退款更新请求BO
 */
@Data
public class UpMarginWaitRefundReqBO extends ReqInfo {
    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 报名ID
     */
    private Long registId;

    /**
     * 待支付/退还标志
     */
    private String payFlag;

    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;
}
