/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the agreement business-
 * label service. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability;

import com.zenronix.agreement.ability.bo.AgrQryRelBusiPropLabelsAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryRelBusiPropLabelsAbilityRspBO;

public interface AgrQryRelBusiPropLabelsAbilityService {
    AgrQryRelBusiPropLabelsAbilityRspBO qryRelBusiPropLabels(AgrQryRelBusiPropLabelsAbilityReqBO reqBO);
}
