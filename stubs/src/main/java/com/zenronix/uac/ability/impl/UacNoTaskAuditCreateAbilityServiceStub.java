/*
 * Stand-in for the maker's approval centre (not served by any registry): a plain approval order
 * creation. Every request is accepted and answered "0000" with a new, unique step id; nothing else
 * is kept.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.util.GenerateIdUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UacNoTaskAuditCreateAbilityServiceStub implements UacNoTaskAuditCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(UacNoTaskAuditCreateAbilityServiceStub.class);

    @Autowired
    private GenerateIdUtil generateIdUtil;

    @Override
    public UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO reqBO) {
        UacNoTaskAuditCreateRspBO rspBO = new UacNoTaskAuditCreateRspBO();
        rspBO.setStepId(String.valueOf(generateIdUtil.nextId()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        log.info("审批单创建(stand-in): procDefKey={}, stepId={}", reqBO.getProcDefKey(), rspBO.getStepId());
        return rspBO;
    }
}
