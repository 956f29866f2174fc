/*
 * Stand-in for the maker's approval centre (not served by any registry): a plain approval order
 * creation. Every request is accepted and answered "0000"; nothing is kept. The order is a
 * one-step flow whose step id is the object type it approves (the enquiry execute-bill approval
 * reads the step id back as that type), or a new unique id when no object type is given.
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
        Integer objType = reqBO.getCreateBusiReqBO() == null || reqBO.getCreateBusiReqBO().isEmpty() ? null
                : reqBO.getCreateBusiReqBO().get(0).getObjType();
        rspBO.setStepId(String.valueOf(objType != null ? objType : generateIdUtil.nextId()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        log.info("审批单创建(stand-in): procDefKey={}, stepId={}", reqBO.getProcDefKey(), rspBO.getStepId());
        return rspBO;
    }
}
