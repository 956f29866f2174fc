/*
 * Stand-in for the settlement centre's extension (结算中心扩展) (not served by any registry): the
 * merchant lookup service. Only the members that the enquiry services use.
 */
package com.zenronix.pfscext.api.pay;

import com.zenronix.pfscext.api.pay.bo.QryPayMerchantInfoReqBO;
import com.zenronix.pfscext.api.pay.bo.QryPayMerchantInfoRspBO;

public interface QryPayMerchantInfoService {
    QryPayMerchantInfoRspBO qryPayMerchantInfo(QryPayMerchantInfoReqBO reqBO);
}
