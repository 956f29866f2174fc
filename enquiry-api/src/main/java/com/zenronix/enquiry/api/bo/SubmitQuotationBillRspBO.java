/*
 * Response for submitting a quote bill, extending EnquiryRspBO with a list of EnquriyOrgSupTagBO
 * entries for blacklist tags.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

import java.util.List;

/**
 * 提交报价单出参
 */
@Data
public class SubmitQuotationBillRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230002610067379L;

    /**
     * 黑名单标签
     */
    private List<EnquriyOrgSupTagBO> blackTagList;
}
