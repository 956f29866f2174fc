/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the catalog
 * list service. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.service;

import com.zenronix.uccext.bo.CnncCatalogListQueryAbilityReqBO;
import com.zenronix.uccext.bo.CnncCatalogListQueryAbilityRspBO;

public interface CnncCatalogListQueryAbilityService {
    CnncCatalogListQueryAbilityRspBO qryCatalogList(CnncCatalogListQueryAbilityReqBO reqBO);
}
