/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the
 * unit conversion of SKUs, answered from the SKU records of UccRecords.
 */
package com.zenronix.uccext.service.impl;

import java.util.stream.Collectors;

import com.zenronix.commodity.stub.UccRecords;
import com.zenronix.uccext.bo.CnncUccUnitConvertQryAbilityReqBO;
import com.zenronix.uccext.bo.CnncUccUnitConvertQryAbilityRspBO;
import com.zenronix.uccext.bo.UccSkuUnitConvertBO;
import com.zenronix.uccext.service.CnncUccUnitConvertQryAbilityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A null or empty skuIds list gets 8888 and no list; otherwise listed SKUs that have a
 * unitConvertStr are mapped by field name, and ids without a match are simply left out under 0000.
 */
@Service
public class CnncUccUnitConvertQryAbilityServiceStub implements CnncUccUnitConvertQryAbilityService {

    @Autowired
    private UccRecords records;

    @Override
    public CnncUccUnitConvertQryAbilityRspBO qryUnitConvert(CnncUccUnitConvertQryAbilityReqBO reqBO) {
        CnncUccUnitConvertQryAbilityRspBO rspBO = new CnncUccUnitConvertQryAbilityRspBO();
        if (reqBO.getSkuIds() == null || reqBO.getSkuIds().isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("商品ID(skuIds)不能为空");
            return rspBO;
        }
        rspBO.setUnitConvertList(records.findSkus(sku -> UccRecords.in(reqBO.getSkuIds(), sku.get("skuId"))
                        && sku.get("unitConvertStr") != null)
                .stream().map(sku -> sku.toJavaObject(UccSkuUnitConvertBO.class)).collect(Collectors.toList()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
