/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the
 * commodity search service. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.service;

import com.zenronix.commodity.bo.ability.SearchCommodityManageAbilityReqBo;
import com.zenronix.commodity.bo.ability.SearchCommodityManageAbilityRspBo;

public interface ExtSearchCommodityManageAbilityService {
    SearchCommodityManageAbilityRspBo searchCommodity(SearchCommodityManageAbilityReqBo reqBO);
}
