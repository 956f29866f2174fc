/*
 * Response for the bidding quotation lookup by quotation, supplier and execution-order ids. It
 * pairs the delay settings, delayed flag and quote deadline with the list of past bidding rounds.
 * Lombok equality includes inherited response fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 描述：
 * 根据报价单id、供应商id、执行单查询竞价报价
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QryBiddingMallQuotationRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 2774283210241354737L;

    /**
     * 延期次数
     */
    private Integer delayCnt;
    /**
     * 延期时长
     */
    private Integer delayLengthTime;
    /**
     * 是否已经延期
     */
    private Integer isDelay;

    /**
     * 报价截止时间
     */
    private Date limitQuoteDate;

    /**
     * 历史竞价轮次
     */
    private List<BiddingMallQuotationBO> biddingMallQuotationList;

}
