/*
 * Request for the last-lowest-quote query. It names the enquiry and the execute items to consider,
 * the deal and execute types, and a price-check flag. It also lists quote ids and quote-item ids
 * to leave out.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

@Data
public class QryLastLowestQuoteReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 2022919761063859501L;

    /**
     * 询单ID
     */
    private Long executeId;

    /**
     * 确定成交方式
     */
    private String confirmDealType;

    /**
     * 抽单方式
     */
    private String executeType;

    /**
     * 需要抽单的订单明细ID
     */
    private List<Long> executeItemIdList;

    /**
     * 价格校验标识
     */
    public Integer checkPriceFlag;

    /**
     * 过滤报价明细信息列表
     */
    private List<Long> filterQuoteItemIdList;

    /**
     * 过滤的报价单信息列表
     */
    private List<Long> filterQuoteIdList;
}
