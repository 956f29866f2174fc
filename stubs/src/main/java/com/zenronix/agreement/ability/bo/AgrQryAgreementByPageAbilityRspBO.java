/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the answer of the
 * agreement page query. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.agreement.common.bo.AgrAgreementBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AgrQryAgreementByPageAbilityRspBO extends RspPage<AgrAgreementBO> {
    private static final long serialVersionUID = 1L;
}
