/*
 * Response type declaring a code and description of its own on top of RspBaseBO's inherited
 * fields.
 */
package com.zenronix.enquiry.api.quoteFinish.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

@Data
public class RecoveryRisunQuoteRspBO extends RspBaseBO {
    private String respCode;
    private String respDesc;
}
