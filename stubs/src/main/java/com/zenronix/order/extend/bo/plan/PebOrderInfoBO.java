/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): one order placed for
 * plan items. Only the members that the enquiry services use.
 */
package com.zenronix.order.extend.bo.plan;

import java.io.Serializable;

import lombok.Data;

@Data
public class PebOrderInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String saleVoucherNo;

    private String cnErpOrderNo;
}
