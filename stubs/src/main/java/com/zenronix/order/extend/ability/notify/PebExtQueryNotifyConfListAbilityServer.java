/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the notify-config
 * list service. Only the members that the enquiry services use.
 */
package com.zenronix.order.extend.ability.notify;

import com.zenronix.order.extend.bo.notify.PebExtQueryNotifyConfListReqBO;
import com.zenronix.order.extend.bo.notify.PebExtQueryNotifyConfListRspBO;

public interface PebExtQueryNotifyConfListAbilityServer {
    PebExtQueryNotifyConfListRspBO queryNotifyConfList(PebExtQueryNotifyConfListReqBO reqBO);
}
