/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): one notify
 * configuration (name, content template, notify ways, receiving roles). Only the members that the
 * enquiry services use.
 */
package com.zenronix.order.extend.bo.notify;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PebExtQueryNotifyConfListInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer notifyBusiness;

    private String notifyName;

    private String content;

    private List<String> notifyWayList;

    private List<String> receiveRoleListStr;
}
