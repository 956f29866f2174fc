/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the stock query service.
 * Only the members that the enquiry services use.
 */
package com.zenronix.commodity.ability.api;

import com.zenronix.commodity.bo.ability.UccCurrentStockQryReqBO;
import com.zenronix.commodity.bo.ability.UccCurrentStockQryRspBO;

public interface UccCurrentStockQryAbilityService {
    UccCurrentStockQryRspBO qryStock(UccCurrentStockQryReqBO reqBO);
}
