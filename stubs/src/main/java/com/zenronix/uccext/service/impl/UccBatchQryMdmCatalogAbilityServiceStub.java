/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the
 * master-data catalogs of level-3 catalog codes (with their level-2 code), answered from the
 * catalog records of UccRecords.
 */
package com.zenronix.uccext.service.impl;

import java.util.List;
import java.util.stream.Collectors;

import com.zenronix.commodity.stub.UccRecords;
import com.zenronix.uccext.bo.UccBatchQryMdmCatalogAbilityReqBO;
import com.zenronix.uccext.bo.UccBatchQryMdmCatalogAbilityRspBO;
import com.zenronix.uccext.bo.UccBatchQryMdmCatalogInfoBO;
import com.zenronix.uccext.service.UccBatchQryMdmCatalogAbilityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A null l3CatalogCodes list matches nothing; the rows are never paged, so recordsTotal counts
 * them all, pageNo is fixed at 1 and total is one page, or 0 when nothing matched.
 */
@Service
public class UccBatchQryMdmCatalogAbilityServiceStub implements UccBatchQryMdmCatalogAbilityService {

    @Autowired
    private UccRecords records;

    @Override
    public UccBatchQryMdmCatalogAbilityRspBO qryMdmCatalog(UccBatchQryMdmCatalogAbilityReqBO reqBO) {
        List<UccBatchQryMdmCatalogInfoBO> rows = records.findCatalogs(catalog -> reqBO.getL3CatalogCodes() != null
                        && reqBO.getL3CatalogCodes().contains(catalog.getString("l3CatalogCode")))
                .stream().map(catalog -> catalog.toJavaObject(UccBatchQryMdmCatalogInfoBO.class)).collect(Collectors.toList());
        UccBatchQryMdmCatalogAbilityRspBO rspBO = new UccBatchQryMdmCatalogAbilityRspBO();
        rspBO.setRows(rows);
        rspBO.setRecordsTotal(rows.size());
        rspBO.setTotal(rows.isEmpty() ? 0 : 1);
        rspBO.setPageNo(1);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
