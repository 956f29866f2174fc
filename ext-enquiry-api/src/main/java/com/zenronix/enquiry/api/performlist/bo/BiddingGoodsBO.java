/*
 * Serializable row describing one item in a bidding notice, linked to its inquiry, inquiry line
 * and notice by id.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 竞价公告物资信息
 */
@Data
public class BiddingGoodsBO implements Serializable {
    /**
     * 物资名称
     */
    private String goodsName;

    /**
     * 询价单明细ID
     */
    private Long inquiryItemId;

    private String mainPicUrl;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 询价单通知ID
     */
    private Long noticeId;

    /**
     * 要求报价时间
     */
    private String limitQuoteDate;

    /**
     * 报价结束时间
     */
    private String quoteEndDate;

    /**
     * 采购单位id
     */
    private Long purchaseId;

    /**
     * 采购单位名称
     */
    private String purchaseName;

    /**
     * Exact BigDecimal amount; null when unset.
     */
    private BigDecimal startingPrice;

    /**
     * Display name of the deal status, not its code.
     */
    private String dealStatusName;

    /**
     * Held as a String, so no date format is enforced.
     */
    private String dealDate;

    /**
     * Also a String, separate from quoteEndDate above.
     */
    private String endDate;
}
