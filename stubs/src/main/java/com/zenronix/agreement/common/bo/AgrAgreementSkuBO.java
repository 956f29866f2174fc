/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): one agreement SKU
 * (agreement detail). Only the members that the enquiry services use.
 */
package com.zenronix.agreement.common.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class AgrAgreementSkuBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long agreementSkuId;

    private Long agreementId;

    private String materialId;

    private String thirdCatalogId;

    private String itemName;

    private String measureName;

    private Long salePrice;

    private BigDecimal buyNumber;

    private BigDecimal orderedQuantity;

    private Long vendorId;

    private String ecpProjectId;
}
