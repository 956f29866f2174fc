/*
 * Paged request for the deal quotation items of one execution order, with a sort code choosing
 * ascending or descending order by amount.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryDealQuotationItemListByPageReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -6132651287148097169L;
    private Long executeId;
    /**
     * 1按金额升序排列，2按金额降序排列
     */
    private Integer orderBy;
}
