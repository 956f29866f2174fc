/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the answer
 * of the SKU unit conversion query. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CnncUccUnitConvertQryAbilityRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private List<UccSkuUnitConvertBO> unitConvertList;
}
