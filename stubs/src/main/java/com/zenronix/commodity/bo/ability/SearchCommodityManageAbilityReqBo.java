/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the request of the
 * commodity management search. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.ability;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchCommodityManageAbilityReqBo extends ReqPage {
    private static final long serialVersionUID = 1L;

    private List<Long> skuList;

    private Long vendorId;
}
