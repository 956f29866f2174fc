/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the
 * catalog list by catalog codes, answered from the catalog records of UccRecords (a code may be a
 * level-3 or a level-2 catalog code).
 */
package com.zenronix.uccext.service.impl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.commodity.bo.busi.UccEMdmCatalogBO;
import com.zenronix.commodity.stub.UccRecords;
import com.zenronix.uccext.bo.CnncCatalogListQueryAbilityReqBO;
import com.zenronix.uccext.bo.CnncCatalogListQueryAbilityRspBO;
import com.zenronix.uccext.service.CnncCatalogListQueryAbilityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CnncCatalogListQueryAbilityServiceStub implements CnncCatalogListQueryAbilityService {

    @Autowired
    private UccRecords records;

    @Override
    public CnncCatalogListQueryAbilityRspBO qryCatalogList(CnncCatalogListQueryAbilityReqBO reqBO) {
        Set<String> codes = new LinkedHashSet<>();
        if (reqBO.getCatalogCodes() != null) {
            for (String code : reqBO.getCatalogCodes()) {
                for (JSONObject catalog : records.findCatalogs(c -> code != null
                        && (code.equals(c.getString("l3CatalogCode")) || code.equals(c.getString("l2CatalogCode"))))) {
                    codes.add(code);
                }
            }
        }
        List<UccEMdmCatalogBO> catalogList = new ArrayList<>();
        for (String code : codes) {
            UccEMdmCatalogBO catalogBO = new UccEMdmCatalogBO();
            catalogBO.setCatalogCode(code);
            catalogList.add(catalogBO);
        }
        CnncCatalogListQueryAbilityRspBO rspBO = new CnncCatalogListQueryAbilityRspBO();
        rspBO.setCatalogBOList(catalogList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
