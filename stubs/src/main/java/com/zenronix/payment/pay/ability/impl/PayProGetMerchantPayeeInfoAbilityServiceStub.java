/*
 * Stand-in for the payment centre (支付中心) (not served by any registry): the payee (receiving
 * account) of a merchant for a payment institution. Keeps the payees in memory, seeded from
 * stubdata/payment-payees.json, and answers the one of the requested business code, merchant and
 * payment institution.
 */
package com.zenronix.payment.pay.ability.impl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.payment.pay.ability.PayProGetMerchantPayeeInfoAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProGetMerchantPayeeInfoAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProGetMerchantPayeeInfoAbilityRspBo;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Service;
import org.springframework.util.StreamUtils;

@Service
public class PayProGetMerchantPayeeInfoAbilityServiceStub implements PayProGetMerchantPayeeInfoAbilityService {

    private final List<JSONObject> payees;

    public PayProGetMerchantPayeeInfoAbilityServiceStub() {
        try (InputStream in = new ClassPathResource("stubdata/payment-payees.json").getInputStream()) {
            payees = JSON.parseArray(StreamUtils.copyToString(in, StandardCharsets.UTF_8), JSONObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data stubdata/payment-payees.json cannot be read", e);
        }
    }

    @Override
    public PayProGetMerchantPayeeInfoAbilityRspBo getPayeeInfo(PayProGetMerchantPayeeInfoAbilityReqBo reqBo) {
        for (JSONObject payee : payees) {
            if (Objects.equals(payee.getString("busiCode"), reqBo.getBusiCode())
                    && Objects.equals(payee.getString("merchantId"), reqBo.getMerchantId())
                    && Objects.equals(payee.getString("paymentInsId"), reqBo.getPaymentInsId())) {
                PayProGetMerchantPayeeInfoAbilityRspBo rspBo = payee.toJavaObject(PayProGetMerchantPayeeInfoAbilityRspBo.class);
                rspBo.setRespCode("0000");
                rspBo.setRespDesc("成功");
                return rspBo;
            }
        }
        PayProGetMerchantPayeeInfoAbilityRspBo rspBo = new PayProGetMerchantPayeeInfoAbilityRspBo();
        rspBo.setRespCode("8888");
        rspBo.setRespDesc("未配置商户[" + reqBo.getMerchantId() + "]的收款信息");
        return rspBo;
    }
}
