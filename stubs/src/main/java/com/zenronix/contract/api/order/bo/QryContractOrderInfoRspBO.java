/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): one contract of the
 * contract list query. Only the members that the enquiry services use.
 */
package com.zenronix.contract.api.order.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QryContractOrderInfoRspBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ecpProjectId;

    private Long enterPurchaserId;
}
