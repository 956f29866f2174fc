/*
 * Serializable Lombok data holder that pairs one quotation round number with that round's quoted
 * item list and the ids it belongs to.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 *
 * 报价单轮次
 */

@Data
public class QuoteRoundBo implements Serializable {
    private static final long serialVersionUID = 6332383863477069386L;
    /**
     * 轮次
     */
    private Integer quoteRound;

    /**
     * 生成的询价单 ID
     */
    private Long executeItemId;

    /**
     * 品目明细主键id
     */
    private Long planDetailId;

    /**
     * 报价单物料项列表
     */
    private List<QuotationItemBO> quoteItemList;
}
