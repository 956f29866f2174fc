/*
 * Response to restoring a terminated quote, carrying only a result code and description.
 */
package com.zenronix.enquiry.api.quoteFinish.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 该接口用于恢复已终止的报价
 */
@Data
public class RecoveryQuoteRspBO extends RspBaseBO {
    private String respCode;
    private String respDesc;
}
