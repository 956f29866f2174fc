/*
 * Stand-in for the maker's member-centre extension (not served by any registry): answer with a
 * page of invoice addresses.
 */
package com.zenronix.umcext.ability.address.bo;

import com.zenronix.umc.base.bo.UmcRspPageBO;
import com.zenronix.umcext.common.UmcInvoiceAddressBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UmcQryInvoiceAddressListAbilityRspBO extends UmcRspPageBO<UmcInvoiceAddressBO> {
    private static final long serialVersionUID = 1L;
}
