/*
 * Stand-in for the maker's approval centre (not served by any registry): a plain one-step approval.
 * Every audit, pass or reject, is accepted and answered "0000", and it ends the process
 * (finish = true).
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.ability.bo.UacNoneInstanceBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UacNoTaskAuditOrderAuditAbilityServiceStub implements UacNoTaskAuditOrderAuditAbilityService {
    private static final Logger log = LoggerFactory.getLogger(UacNoTaskAuditOrderAuditAbilityServiceStub.class);

    @Override
    public UacNoTaskAuditOrderAuditRspBO dealAudit(UacNoTaskAuditOrderAuditReqBO reqBO) {
        UacNoneInstanceBO noneInstanceBO = new UacNoneInstanceBO();
        noneInstanceBO.setFinish(Boolean.TRUE);
        UacNoTaskAuditOrderAuditRspBO rspBO = new UacNoTaskAuditOrderAuditRspBO();
        rspBO.setNoneInstanceBO(noneInstanceBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        log.info("审批(stand-in): stepId={}, objId={}, auditResult={}", reqBO.getStepId(), reqBO.getObjId(),
                reqBO.getAuditResult());
        return rspBO;
    }
}
