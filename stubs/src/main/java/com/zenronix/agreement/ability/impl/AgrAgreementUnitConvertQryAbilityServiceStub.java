/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the unit conversion of
 * agreement SKUs (agreement details), answered from the agreement-SKU records of AgrRecords.
 */
package com.zenronix.agreement.ability.impl;

import java.util.stream.Collectors;

import com.zenronix.agreement.ability.AgrAgreementUnitConvertQryAbilityService;
import com.zenronix.agreement.ability.bo.AgrAgreementUnitConvertQryAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrAgreementUnitConvertQryAbilityRspBO;
import com.zenronix.agreement.ability.bo.AgreementUnitConvertBO;
import com.zenronix.agreement.stub.AgrRecords;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgrAgreementUnitConvertQryAbilityServiceStub implements AgrAgreementUnitConvertQryAbilityService {

    @Autowired
    private AgrRecords records;

    @Override
    public AgrAgreementUnitConvertQryAbilityRspBO qryUnitConvert(AgrAgreementUnitConvertQryAbilityReqBO reqBO) {
        AgrAgreementUnitConvertQryAbilityRspBO rspBO = new AgrAgreementUnitConvertQryAbilityRspBO();
        if (reqBO.getAgreementDetailsId() == null || reqBO.getAgreementDetailsId().isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("协议明细ID(agreementDetailsId)不能为空");
            return rspBO;
        }
        rspBO.setUnitConvertBOList(records.findAgreementSkus(sku -> AgrRecords.in(reqBO.getAgreementDetailsId(), sku.get("agreementSkuId")))
                .stream().map(sku -> sku.toJavaObject(AgreementUnitConvertBO.class)).collect(Collectors.toList()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
