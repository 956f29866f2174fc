/*
 * Non-paged response extending EnquiryRspBO that returns the matching attachments as a list of
 * EnquiryBasFileInfoBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

import java.util.List;

/**
 * 报价明细附件查询出参
 */
@Data
public class QueryPurchaseQuotationDetailFileInfoRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230000030902997L;

    /**
     * 附件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoBoList;
}
