/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): matches SKUs to a deal
 * notice. Each position of the comma-separated skuIds / extSkuIds names one SKU (by id, else by
 * external id); all must exist in UccRecords, and each is then marked with the deal notice and
 * source code.
 */
package com.zenronix.commodity.ability.api.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.commodity.ability.api.UccSkuExtensionMatchAbilityService;
import com.zenronix.commodity.bo.ability.UccSkuExtensionMatchAbilityReqBO;
import com.zenronix.commodity.bo.ability.UccSkuExtensionMatchAbilityRspBO;
import com.zenronix.commodity.stub.UccRecords;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UccSkuExtensionMatchAbilityServiceStub implements UccSkuExtensionMatchAbilityService {

    @Autowired
    private UccRecords records;

    @Override
    public UccSkuExtensionMatchAbilityRspBO uccSkuMatch(UccSkuExtensionMatchAbilityReqBO reqBO) {
        UccSkuExtensionMatchAbilityRspBO rspBO = new UccSkuExtensionMatchAbilityRspBO();
        String[] skuIds = StringUtils.defaultString(reqBO.getSkuIds()).split(",", -1);
        String[] extSkuIds = StringUtils.defaultString(reqBO.getExtSkuIds()).split(",", -1);
        List<Predicate<JSONObject>> matches = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < Math.max(skuIds.length, extSkuIds.length); i++) {
            String skuId = i < skuIds.length ? skuIds[i].trim() : "";
            String extSkuId = i < extSkuIds.length ? extSkuIds[i].trim() : "";
            if (skuId.isEmpty() && extSkuId.isEmpty()) {
                continue;
            }
            Predicate<JSONObject> match = skuId.isEmpty() ? sku -> Objects.equals(sku.getString("extSkuId"), extSkuId)
                    : sku -> Objects.equals(sku.getString("skuId"), skuId);
            if (records.findSkus(match).isEmpty()) {
                missing.add(skuId.isEmpty() ? extSkuId : skuId);
            }
            matches.add(match);
        }
        if (matches.isEmpty() || !missing.isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc(matches.isEmpty() ? "商品编码不能为空" : "商品" + missing + "不存在");
            return rspBO;
        }
        JSONObject changes = new JSONObject();
        changes.put("dealNoticeId", reqBO.getDealNoticeId());
        changes.put("dealNoticeCode", reqBO.getDealNoticeCode());
        changes.put("sourceCode", reqBO.getSourceCode());
        changes.put("demandUnitName", reqBO.getDemandUnitName());
        for (Predicate<JSONObject> match : matches) {
            records.updateSkus(match, changes);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
