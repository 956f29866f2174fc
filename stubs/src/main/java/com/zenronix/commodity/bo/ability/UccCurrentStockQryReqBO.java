/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the request of the stock
 * query. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.ability;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.commodity.bo.busi.SkuNumBO_busi;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UccCurrentStockQryReqBO extends ReqInfo {
    private static final long serialVersionUID = 1L;

    private Long province;

    private Long city;

    private Long county;

    private Long town;

    private Long supplierShopId;

    private List<SkuNumBO_busi> skuNum;
}
