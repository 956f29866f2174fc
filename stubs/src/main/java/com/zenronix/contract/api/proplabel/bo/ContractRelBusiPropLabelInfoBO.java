/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the business-property
 * labels of one contract. Only the members that the enquiry services use.
 */
package com.zenronix.contract.api.proplabel.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ContractRelBusiPropLabelInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long contractId;

    private String contractCode;

    private String contractName;

    private String ecpPurType;

    private List<ContractBusiPropLabelBO> busiPropLabels;
}
