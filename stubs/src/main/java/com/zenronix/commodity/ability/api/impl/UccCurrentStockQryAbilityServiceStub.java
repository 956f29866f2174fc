/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the current stock of
 * SKUs in a supplier shop, answered from the stock records of UccRecords (stock is kept per SKU
 * and shop, whatever the delivery region).
 */
package com.zenronix.commodity.ability.api.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.commodity.ability.api.UccCurrentStockQryAbilityService;
import com.zenronix.commodity.bo.ability.UccCurrentStockQryReqBO;
import com.zenronix.commodity.bo.ability.UccCurrentStockQryRspBO;
import com.zenronix.commodity.bo.busi.CommdStockBO_busi;
import com.zenronix.commodity.bo.busi.SkuNumBO_busi;
import com.zenronix.commodity.stub.UccRecords;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UccCurrentStockQryAbilityServiceStub implements UccCurrentStockQryAbilityService {

    @Autowired
    private UccRecords records;

    @Override
    public UccCurrentStockQryRspBO qryStock(UccCurrentStockQryReqBO reqBO) {
        UccCurrentStockQryRspBO rspBO = new UccCurrentStockQryRspBO();
        if (reqBO.getSkuNum() == null || reqBO.getSkuNum().isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("商品(skuNum)不能为空");
            return rspBO;
        }
        List<CommdStockBO_busi> stockList = new ArrayList<>();
        for (SkuNumBO_busi skuNum : reqBO.getSkuNum()) {
            for (JSONObject stock : records.findStock(s -> Objects.equals(s.getLong("skuId"), skuNum.getSkuId())
                    && (reqBO.getSupplierShopId() == null || Objects.equals(s.getLong("supplierShopId"), reqBO.getSupplierShopId())))) {
                stockList.add(stock.toJavaObject(CommdStockBO_busi.class));
            }
        }
        rspBO.setCommdStockInfo(stockList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
