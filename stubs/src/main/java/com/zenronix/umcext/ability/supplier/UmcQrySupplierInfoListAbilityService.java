/*
 * Stand-in for the maker's member-centre extension (not served by any registry): a list of
 * suppliers. Served in-process by UmcSupplierInfoServiceStub.
 */
package com.zenronix.umcext.ability.supplier;

import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityRspBO;

public interface UmcQrySupplierInfoListAbilityService {
    UmcQrySupplierInfoListAbilityRspBO qrySupplierInfoList(UmcQrySupplierInfoListAbilityReqBO reqBO);
}
