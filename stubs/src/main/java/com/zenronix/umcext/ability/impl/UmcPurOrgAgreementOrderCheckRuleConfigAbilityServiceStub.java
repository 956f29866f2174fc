/*
 * Stand-in for the maker's member-centre extension (not served by any registry): the agreement order
 * check rules of organisations, kept in memory and seeded from stubdata/umcext-check-rules.json;
 * answers the configurations of the organisation asked for, one page.
 */
package com.zenronix.umcext.ability.impl;

import java.util.List;
import java.util.Objects;

import com.zenronix.umc.stub.StubRecordStore;
import com.zenronix.umcext.ability.org.UmcPurOrgAgreementOrderCheckRuleConfigAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcPurOrgAgreementOrderCheckRuleConfigInfoBO;
import com.zenronix.umcext.ability.org.bo.UmcPurOrgAgreementOrderCheckRuleConfigReqBO;
import com.zenronix.umcext.ability.org.bo.UmcPurOrgAgreementOrderCheckRuleConfigRspBO;

import org.springframework.stereotype.Service;

@Service
public class UmcPurOrgAgreementOrderCheckRuleConfigAbilityServiceStub implements UmcPurOrgAgreementOrderCheckRuleConfigAbilityService {

    private final StubRecordStore<UmcPurOrgAgreementOrderCheckRuleConfigInfoBO> configs =
            new StubRecordStore<>("umcext-check-rules.json", UmcPurOrgAgreementOrderCheckRuleConfigInfoBO.class);

    @Override
    public UmcPurOrgAgreementOrderCheckRuleConfigRspBO queryCheckRule(UmcPurOrgAgreementOrderCheckRuleConfigReqBO reqBO) {
        List<UmcPurOrgAgreementOrderCheckRuleConfigInfoBO> rows =
                configs.find(c -> Objects.equals(c.getOrgId(), reqBO.getQryOrgId()));
        UmcPurOrgAgreementOrderCheckRuleConfigRspBO rspBO = new UmcPurOrgAgreementOrderCheckRuleConfigRspBO();
        rspBO.setRows(StubRecordStore.page(rows, reqBO.getPageNo(), reqBO.getPageSize()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
