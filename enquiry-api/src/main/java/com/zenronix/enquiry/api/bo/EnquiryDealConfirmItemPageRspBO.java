/*
 * A page of EnquiryExecuteQuotePlanItemBO rows that also returns an export file location in url.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 成交确认报价明细分页出参
 */
@Data
public class EnquiryDealConfirmItemPageRspBO extends EnquiryRspPage<EnquiryExecuteQuotePlanItemBO> {

    private static final long serialVersionUID = 20230002502040594L;

    /**
     * 导出文件地址
     */
    private String url;
}
