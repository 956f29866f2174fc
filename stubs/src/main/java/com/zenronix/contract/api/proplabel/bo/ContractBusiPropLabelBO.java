/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): one business-property
 * label of a contract (read back as the order centre's SkuLabelInfoBO). Only the members that the
 * enquiry services use.
 */
package com.zenronix.contract.api.proplabel.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractBusiPropLabelBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String labelCode;

    private String labelName;

    private Integer labelProp;

    private Integer labelLevel;
}
