/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the answer of the
 * contract-supplier query by catalog. Only the members that the enquiry services use.
 */
package com.zenronix.contract.api.supplier.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QuerySupplierByCategoryIdRspBO extends RspPage<ContractSupplierSaleBO> {
    private static final long serialVersionUID = 1L;
}
