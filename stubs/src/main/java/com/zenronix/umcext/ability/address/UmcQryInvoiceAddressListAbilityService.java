/*
 * Stand-in for the maker's member-centre extension (not served by any registry): a company's
 * invoice addresses. Served in-process by UmcQryInvoiceAddressListAbilityServiceStub.
 */
package com.zenronix.umcext.ability.address;

import com.zenronix.umcext.ability.address.bo.UmcQryInvoiceAddressListAbilityReqBO;
import com.zenronix.umcext.ability.address.bo.UmcQryInvoiceAddressListAbilityRspBO;

public interface UmcQryInvoiceAddressListAbilityService {
    UmcQryInvoiceAddressListAbilityRspBO qryInvoiceAddressListPage(UmcQryInvoiceAddressListAbilityReqBO reqBO);
}
