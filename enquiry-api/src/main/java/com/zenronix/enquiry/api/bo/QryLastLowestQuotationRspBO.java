/*
 * Response for the last-lowest-quotation query, holding a single quote, a quote list and quote
 * items alongside the inherited enquiry response fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryLastLowestQuotationRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 2022919761063859502L;

    /**
     * sup_quote表对象
     */
    private SupQuoteBO supQuoteBO;

    /**
     * sup_quote表对象列表
     */
    private List<SupQuoteBO> supQuoteList;

    /**
     * sup_quote_item表对象列表
     */
    private List<SupQuoteItemBO> supQuoteItemList;


}
