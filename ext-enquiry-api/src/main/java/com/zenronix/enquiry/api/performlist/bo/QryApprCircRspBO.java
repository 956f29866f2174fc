/*
 * Page of ApprCirculationBO rows from RspPage, plus a response code and description.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;

@Data
public class QryApprCircRspBO extends RspPage<ApprCirculationBO>{
    private String respCode;
    private String respDesc;
}
