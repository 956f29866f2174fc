/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the request of the
 * contract-supplier query by catalog. Only the members that the enquiry services use.
 */
package com.zenronix.contract.api.supplier.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QuerySupplierByCategoryIdReqBO extends ReqPage {
    private static final long serialVersionUID = 1L;

    private List<String> thirdCatalogIds;

    private Integer isStaffWelfare;
}
