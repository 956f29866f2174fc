/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the SKU
 * unit conversion service. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.service;

import com.zenronix.uccext.bo.CnncUccUnitConvertQryAbilityReqBO;
import com.zenronix.uccext.bo.CnncUccUnitConvertQryAbilityRspBO;

public interface CnncUccUnitConvertQryAbilityService {
    CnncUccUnitConvertQryAbilityRspBO qryUnitConvert(CnncUccUnitConvertQryAbilityReqBO reqBO);
}
