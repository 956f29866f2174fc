/*
 * Stand-in for the maker's member-centre extension (not served by any registry): the invoice
 * addresses of companies, kept in memory and seeded from stubdata/umcext-invoice-addresses.json;
 * answers the addresses of the company asked for (and of the main flag, when given), one page.
 */
package com.zenronix.umcext.ability.impl;

import java.util.List;
import java.util.Objects;

import com.zenronix.umc.stub.StubRecordStore;
import com.zenronix.umcext.ability.address.UmcQryInvoiceAddressListAbilityService;
import com.zenronix.umcext.ability.address.bo.UmcQryInvoiceAddressListAbilityReqBO;
import com.zenronix.umcext.ability.address.bo.UmcQryInvoiceAddressListAbilityRspBO;
import com.zenronix.umcext.common.UmcInvoiceAddressBO;

import org.springframework.stereotype.Service;

@Service
public class UmcQryInvoiceAddressListAbilityServiceStub implements UmcQryInvoiceAddressListAbilityService {

    private final StubRecordStore<UmcInvoiceAddressBO> addresses =
            new StubRecordStore<>("umcext-invoice-addresses.json", UmcInvoiceAddressBO.class);

    @Override
    public UmcQryInvoiceAddressListAbilityRspBO qryInvoiceAddressListPage(UmcQryInvoiceAddressListAbilityReqBO reqBO) {
        List<UmcInvoiceAddressBO> rows = addresses.find(a -> Objects.equals(a.getCompanyOrgId(), reqBO.getCompanyOrgIdWeb())
                && (reqBO.getMainFlag() == null || Objects.equals(a.getMainFlag(), reqBO.getMainFlag())));
        UmcQryInvoiceAddressListAbilityRspBO rspBO = new UmcQryInvoiceAddressListAbilityRspBO();
        rspBO.setRows(StubRecordStore.page(rows, reqBO.getPageNo(), reqBO.getPageSize()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
