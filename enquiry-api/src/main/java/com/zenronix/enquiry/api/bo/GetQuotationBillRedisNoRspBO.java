/*
 * Response carrying one redisNo string beside the common enquiry response fields. Because equality
 * includes superclass fields, two responses match only when both redisNo and inherited state
 * agree.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
public class GetQuotationBillRedisNoRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 4828278142539109000L;

    /** 任务标识 */
    private String redisNo;

    public String getRedisNo() {
        return redisNo;
    }

    public void setRedisNo(String redisNo) {
        this.redisNo = redisNo;
    }

}
