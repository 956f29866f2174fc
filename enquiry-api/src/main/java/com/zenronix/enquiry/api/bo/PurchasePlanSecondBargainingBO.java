/*
 * Holds only a plan ID and serves as the page element of
 * PurchasePlanSecondBargainingListQueryRspBO.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 二次议价计划BO
 */
@Data
public class PurchasePlanSecondBargainingBO implements Serializable {

    private static final long serialVersionUID = 20230000582565884L;

    /**
     * 计划ID
     */
    private Long planId;
}
