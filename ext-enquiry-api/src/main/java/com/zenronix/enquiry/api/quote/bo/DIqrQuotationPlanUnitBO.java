/*
 * Serializable holder for a purchase id and name; Lombok generates accessors, equals, hashCode and
 * toString.
 */
package com.zenronix.enquiry.api.quote.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class DIqrQuotationPlanUnitBO implements Serializable {

    private static final long serialVersionUID = 7629822480280543371L;

    private Long purchaseId;

    private String purchaseName;
}
