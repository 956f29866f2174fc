/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): one business-
 * property label (as the enquiry services read the labels of agreements and contracts). Only the
 * members that the enquiry services use.
 */
package com.zenronix.order.third.intf.bo.ucc.list;

import java.io.Serializable;

import lombok.Data;

@Data
public class SkuLabelInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String labelCode;

    private String labelName;

    private Integer labelProp;

    private Integer labelLevel;
}
