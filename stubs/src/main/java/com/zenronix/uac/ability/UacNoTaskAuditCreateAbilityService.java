/*
 * Stand-in for the maker's approval centre (not served by any registry): creates an approval order
 * without a workflow task. Served in-process by UacNoTaskAuditCreateAbilityServiceStub.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;

public interface UacNoTaskAuditCreateAbilityService {
    UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO reqBO);
}
