/*
 * Paged response for the top-three quote item query, holding QuotationItemBO rows plus its own
 * respCode and respDesc strings.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspPage;

import lombok.Data;

/**
 * @Description: 查询前3的明细
 **/
@Data
public class QryTopThreeQuoteItemRspBO extends RspPage<QuotationItemBO> {

    private static final long serialVersionUID = 6966496684018384336L;
    /**
     * 响应编码
     */
    private String respCode;
    /**
     * 响应描述
     */
    private String respDesc;
}
