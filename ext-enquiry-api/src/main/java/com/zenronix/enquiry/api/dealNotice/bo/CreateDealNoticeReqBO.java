/*
 * Request naming the inquiry, quotation and chosen quotation item IDs for creating a deal notice,
 * plus the quote method code.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.util.List;

@Data
public class CreateDealNoticeReqBO extends ReqInfo {

    private Long inquiryId;
    /** 报价报价方式 1：商品配货 2：整需求*/
    private Integer quoteMethod;
    /** 报价单ID*/
    private Long quotationId;
    /** 报价单商品id*/
    private List<Long> quotationItemIds;

}
