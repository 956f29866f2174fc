/*
 * Request to cancel an executor under a matching strategy, chosen only by the rule detail id
 * autoItemId.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

/**
 * 符合自动执行策略取消执行人入参
 *
 */
@Data
public class EnquiryExecuteAutoItemCancelReqBO extends EnquiryReqBO{

    private static final long serialVersionUID = -8517126278751157573L;
    /**
     * 规则明细ID
     */
    private Long autoItemId;

}
