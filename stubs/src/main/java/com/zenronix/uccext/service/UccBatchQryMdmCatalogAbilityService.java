/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the master-
 * data catalog batch query service. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.service;

import com.zenronix.uccext.bo.UccBatchQryMdmCatalogAbilityReqBO;
import com.zenronix.uccext.bo.UccBatchQryMdmCatalogAbilityRspBO;

public interface UccBatchQryMdmCatalogAbilityService {
    UccBatchQryMdmCatalogAbilityRspBO qryMdmCatalog(UccBatchQryMdmCatalogAbilityReqBO reqBO);
}
