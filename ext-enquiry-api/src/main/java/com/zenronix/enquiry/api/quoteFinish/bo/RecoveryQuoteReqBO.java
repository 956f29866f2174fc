package com.zenronix.enquiry.api.quoteFinish.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 该接口用于恢复已终止的报价
 */
@Data
public class RecoveryQuoteReqBO extends ReqInfo {

}
