/*
 * Serializable request carrying the material ids whose prices are looked up together in one batch.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class QryMaterialPriceByBatchReqBO implements Serializable {

    private static final long serialVersionUID = -4586762459479560500L;

    private List<String> materialIdList;
}
