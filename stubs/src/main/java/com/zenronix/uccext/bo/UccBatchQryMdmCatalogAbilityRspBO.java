/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the answer
 * of the master-data catalog batch query. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UccBatchQryMdmCatalogAbilityRspBO extends RspPage<UccBatchQryMdmCatalogInfoBO> {
    private static final long serialVersionUID = 1L;
}
