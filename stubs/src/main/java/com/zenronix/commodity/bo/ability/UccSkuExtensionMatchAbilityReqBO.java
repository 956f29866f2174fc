/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the request of the SKU
 * match to a deal notice. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.ability;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UccSkuExtensionMatchAbilityReqBO extends ReqInfo {
    private static final long serialVersionUID = 1L;

    private String skuIds;

    private String extSkuIds;

    private String sourceCode;

    private String demandUnitName;

    private Long dealNoticeId;

    private String dealNoticeCode;
}
