/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the answer of the contract
 * business-label query. Only the members that the enquiry services use.
 */
package com.zenronix.contract.api.proplabel.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ContractQryRelBusiPropLabelsAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private String message;

    private List<ContractRelBusiPropLabelInfoBO> contractLabels;
}
