/*
 * Stand-in for the maker's approval centre (not served by any registry): approves or rejects the
 * objects of one approval step. Served in-process by UacNoTaskAuditOrderAuditAbilityServiceStub.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;

public interface UacNoTaskAuditOrderAuditAbilityService {
    UacNoTaskAuditOrderAuditRspBO dealAudit(UacNoTaskAuditOrderAuditReqBO reqBO);
}
