/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the agreement detail
 * (with its visible scopes), answered from the agreement records of AgrRecords.
 */
package com.zenronix.agreement.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.agreement.ability.AgrQryAgreementSubjectDetailsAbilityService;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityRspBO;
import com.zenronix.agreement.common.bo.AgrAgreementBO;
import com.zenronix.agreement.stub.AgrRecords;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgrQryAgreementSubjectDetailsAbilityServiceStub implements AgrQryAgreementSubjectDetailsAbilityService {

    @Autowired
    private AgrRecords records;

    @Override
    public AgrQryAgreementSubjectDetailsAbilityRspBO qryAgreementSubjectDetails(AgrQryAgreementSubjectDetailsAbilityReqBO reqBO) {
        AgrQryAgreementSubjectDetailsAbilityRspBO rspBO = new AgrQryAgreementSubjectDetailsAbilityRspBO();
        JSONObject agreement = records.agreement(reqBO.getAgreementId());
        if (agreement == null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("协议[" + reqBO.getAgreementId() + "]不存在");
            return rspBO;
        }
        rspBO.setAgrAgreementBO(agreement.toJavaObject(AgrAgreementBO.class));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
