/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the answer
 * of the search-bar commodity query. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.bo;

import com.zenronix.commodity.bo.ability.SearchBarEsRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UccExtSearchBarEsRspBO extends SearchBarEsRspBO {
    private static final long serialVersionUID = 1L;
}
