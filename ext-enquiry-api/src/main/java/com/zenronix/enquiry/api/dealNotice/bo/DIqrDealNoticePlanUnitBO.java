/*
 * Holds one purchasing unit for a deal notice as an id plus display name, with Lombok-generated
 * accessors.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class DIqrDealNoticePlanUnitBO implements Serializable {

    private static final long serialVersionUID = -1021338517849334204L;

    //采购单位id
    private Long purchaseId;
    //采购单位名称
    private String purchaseName;
}
