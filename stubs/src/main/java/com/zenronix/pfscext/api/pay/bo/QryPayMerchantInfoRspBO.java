/*
 * Stand-in for the settlement centre's extension (结算中心扩展) (not served by any registry): the answer
 * of the merchant lookup. Only the members that the enquiry services use.
 */
package com.zenronix.pfscext.api.pay.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryPayMerchantInfoRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private Long merchantId;

    private String busiCode;
}
