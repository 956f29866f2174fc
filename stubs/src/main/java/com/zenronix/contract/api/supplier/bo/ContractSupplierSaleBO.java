/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): one contract supplier
 * allowed to sell in a level-3 catalog. Only the members that the enquiry services use.
 */
package com.zenronix.contract.api.supplier.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractSupplierSaleBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long contactId;

    private String thirdCatalogId;

    private Byte fixedCommodity;

    private String distributionGoodsType;

    private String enterPurchaserId;

    private String ecpProjectId;
}
