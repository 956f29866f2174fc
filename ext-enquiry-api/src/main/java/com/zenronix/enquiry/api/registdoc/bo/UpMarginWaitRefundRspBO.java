package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 保证金待退款更新应答BO
 */
@Data
public class UpMarginWaitRefundRspBO extends RspBaseBO {
}
