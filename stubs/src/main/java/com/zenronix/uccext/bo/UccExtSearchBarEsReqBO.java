/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the request
 * of the search-bar commodity query. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UccExtSearchBarEsReqBO extends ReqPage {
    private static final long serialVersionUID = 1L;

    private List<Long> skuList;

    private List<String> extSkuIds;

    private Long vendorId;

    private List<Integer> skuStatus;

    private String queryStr;
}
