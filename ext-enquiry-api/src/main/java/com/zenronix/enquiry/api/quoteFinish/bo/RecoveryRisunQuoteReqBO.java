/*
 * Empty request type; all its data comes from the inherited ReqInfo.
 */
package com.zenronix.enquiry.api.quoteFinish.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

@Data
public class RecoveryRisunQuoteReqBO extends ReqInfo {

}
