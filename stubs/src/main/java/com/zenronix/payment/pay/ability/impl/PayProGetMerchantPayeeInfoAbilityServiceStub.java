/*
 * Stand-in for the payment centre (支付中心) (not served by any registry): the payee (receiving
 * account) of a merchant for a payment institution. Keeps the payees in memory, seeded from
 * stubdata/payment-payees.json, and answers the one of the requested business code, merchant and
 * payment institution.
 */
package com.zenronix.payment.pay.ability.impl;

import java.util.List;
import java.util.Objects;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.payment.pay.ability.PayProGetMerchantPayeeInfoAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProGetMerchantPayeeInfoAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProGetMerchantPayeeInfoAbilityRspBo;
import com.zenronix.umc.stub.StubRecordStore;

import org.springframework.stereotype.Service;

@Service
public class PayProGetMerchantPayeeInfoAbilityServiceStub implements PayProGetMerchantPayeeInfoAbilityService {

    private final StubRecordStore<JSONObject> payees = new StubRecordStore<>("payment-payees.json", JSONObject.class);

    @Override
    public PayProGetMerchantPayeeInfoAbilityRspBo getPayeeInfo(PayProGetMerchantPayeeInfoAbilityReqBo reqBo) {
        List<JSONObject> found = payees.find(payee -> Objects.equals(payee.getString("busiCode"), reqBo.getBusiCode())
                && Objects.equals(payee.getString("merchantId"), reqBo.getMerchantId())
                && Objects.equals(payee.getString("paymentInsId"), reqBo.getPaymentInsId()));
        if (!found.isEmpty()) {
            PayProGetMerchantPayeeInfoAbilityRspBo rspBo = found.get(0).toJavaObject(PayProGetMerchantPayeeInfoAbilityRspBo.class);
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
            return rspBo;
        }
        PayProGetMerchantPayeeInfoAbilityRspBo rspBo = new PayProGetMerchantPayeeInfoAbilityRspBo();
        rspBo.setRespCode("8888");
        rspBo.setRespDesc("未配置商户[" + reqBo.getMerchantId() + "]的收款信息");
        return rspBo;
    }
}
