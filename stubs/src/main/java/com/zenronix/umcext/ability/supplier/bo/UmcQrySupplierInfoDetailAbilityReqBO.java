/*
 * Stand-in for the maker's member-centre extension (not served by any registry): request for one
 * supplier's details, by supplier id.
 */
package com.zenronix.umcext.ability.supplier.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQrySupplierInfoDetailAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long supplierId;
}
