/*
 * Request naming an enquiry execution and the time window in which its next round of quotes opens
 * and closes.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Lombok equality and hash code also compare the inherited request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SetNextRoundQuoteReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -685893543070421347L;
    /*
     * 询价执行主键
     */
    private Long executeId;
    /*
     * 下一轮报价开始时间
     */
    private Date quoteStartTime;
    /*
     * 下一轮报价结束时间
     */
    private Date quoteEndTime;
}
