/*
 * Stand-in for the maker's member-centre extension (not served by any registry): request for the
 * suppliers with the given ids (pageSize -1 = all).
 */
package com.zenronix.umcext.ability.supplier.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UmcQrySupplierInfoListAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Long> supplierIds;

    private Integer pageNo;

    private Integer pageSize;
}
