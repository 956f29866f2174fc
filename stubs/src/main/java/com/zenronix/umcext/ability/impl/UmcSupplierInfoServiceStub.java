/*
 * Stand-in for the maker's member-centre extension (not served by any registry): the suppliers,
 * kept in memory and seeded from stubdata/umcext-suppliers.json. Serves both the supplier detail
 * (by id; an unknown id answers "8888") and the supplier list (by ids, one page).
 */
package com.zenronix.umcext.ability.impl;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import com.zenronix.umc.perf.common.UmcSupplierInfoBO;
import com.zenronix.umc.stub.StubRecordStore;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoDetailAbilityService;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoListAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityRspBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityRspBO;
import com.zenronix.umcext.stub.UmcSupplierRecord;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class UmcSupplierInfoServiceStub implements UmcQrySupplierInfoDetailAbilityService, UmcQrySupplierInfoListAbilityService {

    private final StubRecordStore<UmcSupplierRecord> suppliers =
            new StubRecordStore<>("umcext-suppliers.json", UmcSupplierRecord.class);

    @Override
    public UmcQrySupplierInfoDetailAbilityRspBO qrySupplierInfoDetail(UmcQrySupplierInfoDetailAbilityReqBO reqBO) {
        UmcQrySupplierInfoDetailAbilityRspBO rspBO = new UmcQrySupplierInfoDetailAbilityRspBO();
        List<UmcSupplierRecord> found = suppliers.find(s -> Objects.equals(s.getSupplierId(), reqBO.getSupplierId()));
        if (found.isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("供应商[" + reqBO.getSupplierId() + "]不存在");
            return rspBO;
        }
        rspBO.setOrgCode(found.get(0).getOrgCode());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public UmcQrySupplierInfoListAbilityRspBO qrySupplierInfoList(UmcQrySupplierInfoListAbilityReqBO reqBO) {
        List<UmcSupplierInfoBO> rows = suppliers.find(s -> reqBO.getSupplierIds() == null || reqBO.getSupplierIds().isEmpty()
                || reqBO.getSupplierIds().contains(s.getSupplierId())).stream().map(s -> {
                    UmcSupplierInfoBO info = new UmcSupplierInfoBO();
                    BeanUtils.copyProperties(s, info);
                    return info;
                }).collect(Collectors.toList());
        UmcQrySupplierInfoListAbilityRspBO rspBO = new UmcQrySupplierInfoListAbilityRspBO();
        rspBO.setRows(StubRecordStore.page(rows, reqBO.getPageNo(), reqBO.getPageSize()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
