/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the answer of the SKU
 * query by ids. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.ability;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UccSkuQryBySkuIdsAbilityRspBO extends RspPage<UccSkuQryBySkuIdsBO> {
    private static final long serialVersionUID = 1L;
}
