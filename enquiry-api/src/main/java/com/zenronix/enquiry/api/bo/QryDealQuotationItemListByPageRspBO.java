/*
 * Paged response whose inherited page type holds execute quote plan items, extended with a list of
 * recommended quotation items and a confirmation remark.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryDealQuotationItemListByPageRspBO extends EnquiryRspPage<ExecuteQuotePlanItemBo> {
    private static final long serialVersionUID = 858787154546478713L;
    private List<RecommendedQuotationItemBO> recommendedQuotationItemList;
    private String confirmRemark;
}
