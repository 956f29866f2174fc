/*
 * Stand-in for the settlement centre's extension (结算中心扩展) (not served by any registry): the
 * pay merchant (merchant id and business code) configured for an organisation. Keeps the merchants
 * in memory, seeded from stubdata/pfscext-merchants.json.
 */
package com.zenronix.pfscext.api.pay.impl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfscext.api.pay.QryPayMerchantInfoService;
import com.zenronix.pfscext.api.pay.bo.QryPayMerchantInfoReqBO;
import com.zenronix.pfscext.api.pay.bo.QryPayMerchantInfoRspBO;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Service;
import org.springframework.util.StreamUtils;

@Service
public class QryPayMerchantInfoServiceStub implements QryPayMerchantInfoService {

    private final List<JSONObject> merchants;

    public QryPayMerchantInfoServiceStub() {
        try (InputStream in = new ClassPathResource("stubdata/pfscext-merchants.json").getInputStream()) {
            merchants = JSON.parseArray(StreamUtils.copyToString(in, StandardCharsets.UTF_8), JSONObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data stubdata/pfscext-merchants.json cannot be read", e);
        }
    }

    @Override
    public QryPayMerchantInfoRspBO qryPayMerchantInfo(QryPayMerchantInfoReqBO reqBO) {
        for (JSONObject merchant : merchants) {
            if (Objects.equals(merchant.getLong("orgId"), reqBO.getOrgId())) {
                QryPayMerchantInfoRspBO rspBO = merchant.toJavaObject(QryPayMerchantInfoRspBO.class);
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                return rspBO;
            }
        }
        QryPayMerchantInfoRspBO rspBO = new QryPayMerchantInfoRspBO();
        rspBO.setRespCode("8888");
        rspBO.setRespDesc("机构[" + reqBO.getOrgId() + "]未配置商户");
        return rspBO;
    }
}
