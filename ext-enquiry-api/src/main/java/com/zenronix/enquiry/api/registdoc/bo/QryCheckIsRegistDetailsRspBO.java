/*
 * Paged response that adds a response code and its description.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;

@Data
public class QryCheckIsRegistDetailsRspBO extends RspPage{
    private String respCode;
    private String respDesc;

}
