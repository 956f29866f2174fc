/*
 * Paged response whose rows are ExecuteQuotePlanItemBo lines, with no fields beyond those
 * inherited from EnquiryRspPage.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 报价明细分页查询出参
 */
@Data
public class QryQuotationItemListByPageRspBO extends EnquiryRspPage<ExecuteQuotePlanItemBo> {

    private static final long serialVersionUID = 20230003162208634L;
}
