/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the answer
 * of the catalog list query. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.commodity.bo.busi.UccEMdmCatalogBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CnncCatalogListQueryAbilityRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private List<UccEMdmCatalogBO> catalogBOList;
}
