/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the suppliers that
 * contracts allow to sell in level-3 catalogs. One row per contract and requested catalog it
 * covers, from the contract records of ContractRecords, one page (all when pageNo or pageSize is
 * below 1).
 */
package com.zenronix.contract.api.supplier.service.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.contract.api.supplier.bo.ContractSupplierSaleBO;
import com.zenronix.contract.api.supplier.bo.QuerySupplierByCategoryIdReqBO;
import com.zenronix.contract.api.supplier.bo.QuerySupplierByCategoryIdRspBO;
import com.zenronix.contract.api.supplier.service.QuerySupplierByCategoryIdService;
import com.zenronix.contract.stub.ContractRecords;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuerySupplierByCategoryIdServiceStub implements QuerySupplierByCategoryIdService {

    @Autowired
    private ContractRecords records;

    @Override
    public QuerySupplierByCategoryIdRspBO queryContractByCategoryId(QuerySupplierByCategoryIdReqBO reqBO) {
        List<ContractSupplierSaleBO> rows = new ArrayList<>();
        List<String> wanted = reqBO.getThirdCatalogIds() == null ? new ArrayList<>() : reqBO.getThirdCatalogIds();
        for (JSONObject contract : records.findContracts(c -> reqBO.getIsStaffWelfare() == null
                || Objects.equals(c.getInteger("isStaffWelfare"), reqBO.getIsStaffWelfare()))) {
            JSONArray catalogIds = contract.getJSONArray("thirdCatalogIds");
            for (int i = 0; catalogIds != null && i < catalogIds.size(); i++) {
                String catalogId = catalogIds.getString(i);
                if (wanted.contains(catalogId)) {
                    ContractSupplierSaleBO row = contract.toJavaObject(ContractSupplierSaleBO.class);
                    row.setContactId(contract.getLong("contractId"));
                    row.setThirdCatalogId(catalogId);
                    rows.add(row);
                }
            }
        }
        QuerySupplierByCategoryIdRspBO rspBO = new QuerySupplierByCategoryIdRspBO();
        rspBO.setRows(ContractRecords.page(rows, reqBO.getPageNo(), reqBO.getPageSize()));
        rspBO.setRecordsTotal(rows.size());
        rspBO.setTotal(ContractRecords.pages(rows.size(), reqBO.getPageNo(), reqBO.getPageSize()));
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
