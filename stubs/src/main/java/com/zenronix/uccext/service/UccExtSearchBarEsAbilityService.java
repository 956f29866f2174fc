/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the search-
 * bar commodity query service. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.service;

import com.zenronix.uccext.bo.UccExtSearchBarEsReqBO;
import com.zenronix.uccext.bo.UccExtSearchBarEsRspBO;

public interface UccExtSearchBarEsAbilityService {
    UccExtSearchBarEsRspBO qryBySearchBar(UccExtSearchBarEsReqBO reqBO);
}
