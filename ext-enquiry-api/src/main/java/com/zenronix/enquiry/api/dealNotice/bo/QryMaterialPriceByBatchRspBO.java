/*
 * Batch price response: a code, a description and one lowest-price entry per material.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import lombok.Data;

import java.util.List;

@Data
public class QryMaterialPriceByBatchRspBO {
    private String respCode;
    private String respDesc;
    private List<MaterialPriceBO> materialPrices;
}
