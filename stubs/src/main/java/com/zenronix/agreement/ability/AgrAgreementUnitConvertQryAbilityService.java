/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the agreement-SKU unit
 * conversion service. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability;

import com.zenronix.agreement.ability.bo.AgrAgreementUnitConvertQryAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrAgreementUnitConvertQryAbilityRspBO;

public interface AgrAgreementUnitConvertQryAbilityService {
    AgrAgreementUnitConvertQryAbilityRspBO qryUnitConvert(AgrAgreementUnitConvertQryAbilityReqBO reqBO);
}
