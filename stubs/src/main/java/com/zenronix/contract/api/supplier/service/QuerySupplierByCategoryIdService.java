/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the service that lists
 * contract suppliers by catalog. Only the members that the enquiry services use.
 */
package com.zenronix.contract.api.supplier.service;

import com.zenronix.contract.api.supplier.bo.QuerySupplierByCategoryIdReqBO;
import com.zenronix.contract.api.supplier.bo.QuerySupplierByCategoryIdRspBO;

public interface QuerySupplierByCategoryIdService {
    QuerySupplierByCategoryIdRspBO queryContractByCategoryId(QuerySupplierByCategoryIdReqBO reqBO);
}
