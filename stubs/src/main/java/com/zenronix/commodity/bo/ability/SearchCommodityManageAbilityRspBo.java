/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the answer of the
 * commodity management search. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.ability;

import java.util.List;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchCommodityManageAbilityRspBo extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private List<SearchCommodityManageBo> result;
}
