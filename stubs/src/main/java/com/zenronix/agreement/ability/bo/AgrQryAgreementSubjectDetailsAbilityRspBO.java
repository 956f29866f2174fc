/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the answer of the
 * agreement detail query. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.agreement.common.bo.AgrAgreementBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AgrQryAgreementSubjectDetailsAbilityRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private AgrAgreementBO agrAgreementBO;
}
