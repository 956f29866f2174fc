/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the answer of the
 * agreement-SKU page query. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AgrQryAgreementSkuByPageAbilityRspBO extends RspPage<AgrAgreementSkuBO> {
    private static final long serialVersionUID = 1L;
}
