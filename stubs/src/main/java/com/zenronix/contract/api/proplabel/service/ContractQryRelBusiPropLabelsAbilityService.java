/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the contract business-
 * label service. Only the members that the enquiry services use.
 */
package com.zenronix.contract.api.proplabel.service;

import com.zenronix.contract.api.proplabel.bo.ContractQryRelBusiPropLabelsAbilityReqBO;
import com.zenronix.contract.api.proplabel.bo.ContractQryRelBusiPropLabelsAbilityRspBO;

public interface ContractQryRelBusiPropLabelsAbilityService {
    ContractQryRelBusiPropLabelsAbilityRspBO qryRelBusiPropLabels(ContractQryRelBusiPropLabelsAbilityReqBO reqBO);
}
