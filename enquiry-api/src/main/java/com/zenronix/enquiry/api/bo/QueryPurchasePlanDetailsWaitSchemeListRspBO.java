/*
 * Paged response whose rows are PurchasePlanDetailsInfoBO, with only the inherited page and
 * result-code fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 待草案计划明细列表查询出参
 */
@Data
public class QueryPurchasePlanDetailsWaitSchemeListRspBO extends EnquiryRspPage<PurchasePlanDetailsInfoBO> {

    private static final long serialVersionUID = 20230003428841915L;
}
