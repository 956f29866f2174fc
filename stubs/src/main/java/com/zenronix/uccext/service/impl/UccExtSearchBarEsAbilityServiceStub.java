/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the
 * search-bar commodity query. Answers from the SKU records of UccRecords, filtered on SKU ids,
 * external ids, vendor, SKU status and the query text (part of the SKU name), one page.
 */
package com.zenronix.uccext.service.impl;

import static com.zenronix.commodity.stub.UccRecords.in;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.commodity.bo.ability.SearchBarEsRspInfo;
import com.zenronix.commodity.stub.UccRecords;
import com.zenronix.uccext.bo.UccExtSearchBarEsReqBO;
import com.zenronix.uccext.bo.UccExtSearchBarEsRspBO;
import com.zenronix.uccext.service.UccExtSearchBarEsAbilityService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UccExtSearchBarEsAbilityServiceStub implements UccExtSearchBarEsAbilityService {

    @Autowired
    private UccRecords records;

    @Override
    public UccExtSearchBarEsRspBO qryBySearchBar(UccExtSearchBarEsReqBO reqBO) {
        List<JSONObject> found = records.findSkus(sku -> in(reqBO.getSkuList(), sku.get("skuId"))
                && in(reqBO.getExtSkuIds(), sku.get("extSkuId"))
                && (reqBO.getVendorId() == null || Objects.equals(sku.getLong("vendorId"), reqBO.getVendorId()))
                && in(reqBO.getSkuStatus(), sku.get("skuStatus"))
                && (StringUtils.isBlank(reqBO.getQueryStr()) || StringUtils.contains(sku.getString("skuName"), reqBO.getQueryStr())));
        UccExtSearchBarEsRspBO rspBO = new UccExtSearchBarEsRspBO();
        rspBO.setResult(UccRecords.page(found, reqBO.getPageNo(), reqBO.getPageSize()).stream()
                .map(sku -> sku.toJavaObject(SearchBarEsRspInfo.class)).collect(Collectors.toList()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
