/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): one business-property
 * label of an agreement (read back as the order centre's SkuLabelInfoBO). Only the members that
 * the enquiry services use.
 */
package com.zenronix.agreement.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AgrBusiPropLabelBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String labelCode;

    private String labelName;

    private Integer labelProp;

    private Integer labelLevel;
}
