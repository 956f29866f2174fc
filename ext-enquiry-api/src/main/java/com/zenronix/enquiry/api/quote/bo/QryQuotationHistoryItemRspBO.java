/*
 * Pages QuotationItemBO history rows through RspPage and adds a single materialName value for the
 * whole page.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspPage;

import lombok.Data;

/**
 * 历史报价明细查询应答BO
 */
@Data
public class QryQuotationHistoryItemRspBO extends RspPage<QuotationItemBO> {
    private static final long serialVersionUID = 4890065781745216364L;

    /**
     * 物料名称
     */
    private String materialName;
}
