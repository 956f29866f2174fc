/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the service that matches
 * SKUs to a deal notice. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.ability.api;

import com.zenronix.commodity.bo.ability.UccSkuExtensionMatchAbilityReqBO;
import com.zenronix.commodity.bo.ability.UccSkuExtensionMatchAbilityRspBO;

public interface UccSkuExtensionMatchAbilityService {
    UccSkuExtensionMatchAbilityRspBO uccSkuMatch(UccSkuExtensionMatchAbilityReqBO reqBO);
}
