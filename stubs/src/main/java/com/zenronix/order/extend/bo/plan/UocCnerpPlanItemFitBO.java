/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): one failed group-ERP
 * fit of a plan item. Only the members that the enquiry services use.
 */
package com.zenronix.order.extend.bo.plan;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UocCnerpPlanItemFitBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String skuName;

    private String unitConvertStr;

    private List<String> failReasonList;
}
