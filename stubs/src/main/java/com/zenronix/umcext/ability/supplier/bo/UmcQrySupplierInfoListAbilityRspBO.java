/*
 * Stand-in for the maker's member-centre extension (not served by any registry): answer with a
 * page of suppliers.
 */
package com.zenronix.umcext.ability.supplier.bo;

import com.zenronix.umc.base.bo.UmcRspPageBO;
import com.zenronix.umc.perf.common.UmcSupplierInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UmcQrySupplierInfoListAbilityRspBO extends UmcRspPageBO<UmcSupplierInfoBO> {
    private static final long serialVersionUID = 1L;
}
