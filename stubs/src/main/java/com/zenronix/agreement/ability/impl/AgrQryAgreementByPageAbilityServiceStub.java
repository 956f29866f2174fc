/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the agreement page
 * query. Answers from the agreement records of AgrRecords, filtered on ids, status, contracts and
 * projects; the "with scope" form keeps only the agreements visible to the requesting
 * organisation.
 */
package com.zenronix.agreement.ability.impl;

import static com.zenronix.agreement.stub.AgrRecords.in;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.agreement.ability.AgrQryAgreementByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrQryAgreementByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementByPageAbilityRspBO;
import com.zenronix.agreement.common.bo.AgrAgreementBO;
import com.zenronix.agreement.stub.AgrRecords;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgrQryAgreementByPageAbilityServiceStub implements AgrQryAgreementByPageAbilityService {

    @Autowired
    private AgrRecords records;

    @Override
    public AgrQryAgreementByPageAbilityRspBO qryAgreementInfoByPage(AgrQryAgreementByPageAbilityReqBO reqBO) {
        return query(reqBO, false);
    }

    @Override
    public AgrQryAgreementByPageAbilityRspBO qryAgreementInfoWithScopeByPage(AgrQryAgreementByPageAbilityReqBO reqBO) {
        return query(reqBO, true);
    }

    private AgrQryAgreementByPageAbilityRspBO query(AgrQryAgreementByPageAbilityReqBO reqBO, boolean withScope) {
        List<JSONObject> found = records.findAgreements(agreement -> in(reqBO.getAgreementIds(), agreement.get("agreementId"))
                && (reqBO.getAgreementStatus() == null || Objects.equals(agreement.getByte("agreementStatus"), reqBO.getAgreementStatus()))
                && in(reqBO.getContractIds(), agreement.get("contractId"))
                && in(reqBO.getEcpProjectIdList(), agreement.get("ecpProjectId"))
                && (!withScope || records.inScope(agreement.getLong("agreementId"), reqBO.getOrgPath(), null, reqBO.getCompanyId())));
        AgrQryAgreementByPageAbilityRspBO rspBO = new AgrQryAgreementByPageAbilityRspBO();
        rspBO.setRows(AgrRecords.page(found, reqBO.getPageQueryFlag(), reqBO.getPageNo(), reqBO.getPageSize()).stream()
                .map(agreement -> agreement.toJavaObject(AgrAgreementBO.class)).collect(Collectors.toList()));
        rspBO.setRecordsTotal(found.size());
        rspBO.setTotal(AgrRecords.pages(found.size(), reqBO.getPageQueryFlag(), reqBO.getPageSize()));
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
