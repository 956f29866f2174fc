/*
 * Pages InviteSupRegistBO rows and adds a response code and description.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;

@Data
public class QryInviteSupRegistRspBO extends RspPage<InviteSupRegistBO> {

    private String respCode;
    private String respDesc;


}
