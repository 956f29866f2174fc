/*
 * Stand-in for the maker's member-centre extension (not served by any registry): answer with one
 * supplier's details: the id of its organisation in the member centre (orgCode).
 */
package com.zenronix.umcext.ability.supplier.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UmcQrySupplierInfoDetailAbilityRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private Long orgCode;
}
