/*
 * Stand-in for the payment centre (支付中心) (not served by any registry): the request of the merchant
 * payee query. Only the members that the enquiry services use.
 */
package com.zenronix.payment.pay.ability.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PayProGetMerchantPayeeInfoAbilityReqBo extends ReqInfo {
    private static final long serialVersionUID = 1L;

    private String busiCode;

    private String merchantId;

    private String paymentInsId;
}
