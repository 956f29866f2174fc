/*
 * Stand-in for the payment centre (支付中心) (not served by any registry): the merchant payee service.
 * Only the members that the enquiry services use.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProGetMerchantPayeeInfoAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProGetMerchantPayeeInfoAbilityRspBo;

public interface PayProGetMerchantPayeeInfoAbilityService {
    PayProGetMerchantPayeeInfoAbilityRspBo getPayeeInfo(PayProGetMerchantPayeeInfoAbilityReqBo reqBo);
}
