/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the request of the SKU
 * query by ids. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.ability;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UccSkuQryBySkuIdsAbilityReqBO extends ReqPage {
    private static final long serialVersionUID = 1L;

    private String sourceCode;

    private List<UccSkuIdAndExtIdBO> skuIdAndExtIdList;
}
