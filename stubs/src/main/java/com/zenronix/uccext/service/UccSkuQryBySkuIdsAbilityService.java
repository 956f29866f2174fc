/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the SKU
 * query by ids service. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.service;

import com.zenronix.commodity.bo.ability.UccSkuQryBySkuIdsAbilityReqBO;
import com.zenronix.commodity.bo.ability.UccSkuQryBySkuIdsAbilityRspBO;

public interface UccSkuQryBySkuIdsAbilityService {
    UccSkuQryBySkuIdsAbilityRspBO qryBySkuIdAndExtIds(UccSkuQryBySkuIdsAbilityReqBO reqBO);
}
