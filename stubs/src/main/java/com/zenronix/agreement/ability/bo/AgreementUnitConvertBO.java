/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): the unit conversion of
 * one agreement SKU (the enquiry services copy it onto UccSkuUnitConvertBO by name). Only the
 * members that the enquiry services use.
 */
package com.zenronix.agreement.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AgreementUnitConvertBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long agreementSkuId;

    private String conversionScale;

    private String measureName;

    private String materialMeasureName;

    private Integer unitOfMeasureScale;

    private Integer materialUnitOfMeasureScale;
}
