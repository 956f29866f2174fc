/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the
 * commodity management search. Answers from the SKU records of UccRecords, filtered on SKU ids and
 * vendor, one page (all when pageNo is below 1).
 */
package com.zenronix.uccext.service.impl;

import static com.zenronix.commodity.stub.UccRecords.in;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.commodity.bo.ability.SearchCommodityManageAbilityReqBo;
import com.zenronix.commodity.bo.ability.SearchCommodityManageAbilityRspBo;
import com.zenronix.commodity.bo.ability.SearchCommodityManageBo;
import com.zenronix.commodity.stub.UccRecords;
import com.zenronix.uccext.service.ExtSearchCommodityManageAbilityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExtSearchCommodityManageAbilityServiceStub implements ExtSearchCommodityManageAbilityService {

    @Autowired
    private UccRecords records;

    @Override
    public SearchCommodityManageAbilityRspBo searchCommodity(SearchCommodityManageAbilityReqBo reqBO) {
        List<JSONObject> found = records.findSkus(sku -> in(reqBO.getSkuList(), sku.get("skuId"))
                && (reqBO.getVendorId() == null || Objects.equals(sku.getLong("vendorId"), reqBO.getVendorId())));
        SearchCommodityManageAbilityRspBo rspBO = new SearchCommodityManageAbilityRspBo();
        rspBO.setResult(UccRecords.page(found, reqBO.getPageNo(), reqBO.getPageSize()).stream()
                .map(sku -> sku.toJavaObject(SearchCommodityManageBo.class)).collect(Collectors.toList()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
