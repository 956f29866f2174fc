/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the business-property
 * labels of one agreement. Only the members that the enquiry services use.
 */
package com.zenronix.agreement.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AgrRelBusiPropLabelInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long agreementId;

    private String plaAgreementCode;

    private String agreementName;

    private String ecpPurType;

    private List<AgrBusiPropLabelBO> busiPropLabels;
}
