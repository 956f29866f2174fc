/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the contract list service.
 * Only the members that the enquiry services use.
 */
package com.zenronix.contract.api.order.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.contract.api.order.bo.QryContractOrderInfoReqBO;
import com.zenronix.contract.api.order.bo.QryContractOrderInfoRspBO;

public interface QryContractOrderInfoService {
    RspPage<QryContractOrderInfoRspBO> selectListByCondition(QryContractOrderInfoReqBO reqBO);
}
