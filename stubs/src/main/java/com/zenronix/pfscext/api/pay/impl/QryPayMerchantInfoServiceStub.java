/*
 * Stand-in for the settlement centre's extension (结算中心扩展) (not served by any registry): the
 * pay merchant (merchant id and business code) configured for an organisation. Keeps the merchants
 * in memory, seeded from stubdata/pfscext-merchants.json.
 */
package com.zenronix.pfscext.api.pay.impl;

import java.util.List;
import java.util.Objects;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfscext.api.pay.QryPayMerchantInfoService;
import com.zenronix.pfscext.api.pay.bo.QryPayMerchantInfoReqBO;
import com.zenronix.pfscext.api.pay.bo.QryPayMerchantInfoRspBO;
import com.zenronix.umc.stub.StubRecordStore;

import org.springframework.stereotype.Service;

@Service
public class QryPayMerchantInfoServiceStub implements QryPayMerchantInfoService {

    private final StubRecordStore<JSONObject> merchants = new StubRecordStore<>("pfscext-merchants.json", JSONObject.class);

    @Override
    public QryPayMerchantInfoRspBO qryPayMerchantInfo(QryPayMerchantInfoReqBO reqBO) {
        List<JSONObject> found = merchants.find(merchant -> Objects.equals(merchant.getLong("orgId"), reqBO.getOrgId()));
        if (!found.isEmpty()) {
            QryPayMerchantInfoRspBO rspBO = found.get(0).toJavaObject(QryPayMerchantInfoRspBO.class);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        QryPayMerchantInfoRspBO rspBO = new QryPayMerchantInfoRspBO();
        rspBO.setRespCode("8888");
        rspBO.setRespDesc("机构[" + reqBO.getOrgId() + "]未配置商户");
        return rspBO;
    }
}
