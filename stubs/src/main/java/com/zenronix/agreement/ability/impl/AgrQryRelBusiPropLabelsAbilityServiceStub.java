/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the business-property
 * labels of agreements, answered from the agreement records of AgrRecords.
 */
package com.zenronix.agreement.ability.impl;

import java.util.stream.Collectors;

import com.zenronix.agreement.ability.AgrQryRelBusiPropLabelsAbilityService;
import com.zenronix.agreement.ability.bo.AgrQryRelBusiPropLabelsAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryRelBusiPropLabelsAbilityRspBO;
import com.zenronix.agreement.ability.bo.AgrRelBusiPropLabelInfoBO;
import com.zenronix.agreement.stub.AgrRecords;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgrQryRelBusiPropLabelsAbilityServiceStub implements AgrQryRelBusiPropLabelsAbilityService {

    @Autowired
    private AgrRecords records;

    @Override
    public AgrQryRelBusiPropLabelsAbilityRspBO qryRelBusiPropLabels(AgrQryRelBusiPropLabelsAbilityReqBO reqBO) {
        AgrQryRelBusiPropLabelsAbilityRspBO rspBO = new AgrQryRelBusiPropLabelsAbilityRspBO();
        if (reqBO.getAgreementIds() == null || reqBO.getAgreementIds().isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("协议ID(agreementIds)不能为空");
            return rspBO;
        }
        rspBO.setAgrLabels(records.findAgreements(agreement -> AgrRecords.in(reqBO.getAgreementIds(), agreement.get("agreementId")))
                .stream().map(agreement -> agreement.toJavaObject(AgrRelBusiPropLabelInfoBO.class)).collect(Collectors.toList()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
