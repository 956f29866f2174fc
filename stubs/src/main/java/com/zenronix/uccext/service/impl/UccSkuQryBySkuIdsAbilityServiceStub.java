/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the
 * SKU query by SKU id or external id. Answers from the SKU records of UccRecords, one row per
 * found SKU, with the sale price in units of 1/10000 (skuPrice).
 */
package com.zenronix.uccext.service.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.commodity.bo.ability.UccSkuIdAndExtIdBO;
import com.zenronix.commodity.bo.ability.UccSkuQryBySkuIdsAbilityReqBO;
import com.zenronix.commodity.bo.ability.UccSkuQryBySkuIdsAbilityRspBO;
import com.zenronix.commodity.bo.ability.UccSkuQryBySkuIdsBO;
import com.zenronix.commodity.stub.UccRecords;
import com.zenronix.uccext.service.UccSkuQryBySkuIdsAbilityService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each wanted entry matches by skuId, or else by a non-blank extSkuId, so a repeated entry repeats
 * its rows; skuPrice is salePrice times 10000, truncated (12.34567 gives 123456); recordsTotal
 * counts all rows, total is one page, and no rows gives 8888.
 */
@Service
public class UccSkuQryBySkuIdsAbilityServiceStub implements UccSkuQryBySkuIdsAbilityService {

    @Autowired
    private UccRecords records;

    @Override
    public UccSkuQryBySkuIdsAbilityRspBO qryBySkuIdAndExtIds(UccSkuQryBySkuIdsAbilityReqBO reqBO) {
        UccSkuQryBySkuIdsAbilityRspBO rspBO = new UccSkuQryBySkuIdsAbilityRspBO();
        List<UccSkuQryBySkuIdsBO> rows = new ArrayList<>();
        if (reqBO.getSkuIdAndExtIdList() != null) {
            for (UccSkuIdAndExtIdBO wanted : reqBO.getSkuIdAndExtIdList()) {
                List<JSONObject> found = records.findSkus(sku -> wanted.getSkuId() != null ? Objects.equals(sku.getLong("skuId"), wanted.getSkuId())
                        : StringUtils.isNotBlank(wanted.getExtSkuId()) && wanted.getExtSkuId().equals(sku.getString("extSkuId")));
                for (JSONObject sku : found) {
                    UccSkuQryBySkuIdsBO row = sku.toJavaObject(UccSkuQryBySkuIdsBO.class);
                    BigDecimal salePrice = sku.getBigDecimal("salePrice");
                    row.setSkuPrice(salePrice == null ? null : salePrice.multiply(BigDecimal.valueOf(10000)).longValue());
                    rows.add(row);
                }
            }
        }
        rspBO.setRows(UccRecords.page(rows, reqBO.getPageNo(), reqBO.getPageSize()));
        rspBO.setRecordsTotal(rows.size());
        rspBO.setTotal(rows.isEmpty() ? 0 : 1);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRespCode(rows.isEmpty() ? "8888" : "0000");
        rspBO.setRespDesc(rows.isEmpty() ? "未查询到商品" : "成功");
        return rspBO;
    }
}
