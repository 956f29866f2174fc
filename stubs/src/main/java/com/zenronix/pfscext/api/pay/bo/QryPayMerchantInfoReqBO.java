/*
 * Stand-in for the settlement centre's extension (结算中心扩展) (not served by any registry): the
 * request of the merchant lookup. Only the members that the enquiry services use.
 */
package com.zenronix.pfscext.api.pay.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryPayMerchantInfoReqBO extends ReqInfo {
    private static final long serialVersionUID = 1L;

    private Long orgId;
}
