/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the request
 * of the SKU unit conversion query. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CnncUccUnitConvertQryAbilityReqBO extends ReqInfo {
    private static final long serialVersionUID = 1L;

    private List<Long> skuIds;
}
