/*
 * Carries one awarded quotation for batch deal-notice creation: the quote method, the awarded
 * quotation id and which of its item ids were awarded.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BatchCreateDealNoticeBO implements Serializable {

    private static final long serialVersionUID = -6309433083131238461L;

    //询价方式
    private Integer quoteMethod;
    //定标报价单id
    private Long quotationId;
    //定标的报价单明细id
    private List<Long> quotationItemIds;
}
