/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the request of the
 * notify-config list (notify type and business). Only the members that the enquiry services use.
 */
package com.zenronix.order.extend.bo.notify;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PebExtQueryNotifyConfListReqBO extends ReqInfo {
    private static final long serialVersionUID = 1L;

    private Integer notifyType;

    private Integer notifyBusiness;
}
