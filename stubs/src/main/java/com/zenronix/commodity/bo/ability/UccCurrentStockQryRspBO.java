/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the answer of the stock
 * query. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.ability;

import java.util.List;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.commodity.bo.busi.CommdStockBO_busi;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UccCurrentStockQryRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private List<CommdStockBO_busi> commdStockInfo;
}
