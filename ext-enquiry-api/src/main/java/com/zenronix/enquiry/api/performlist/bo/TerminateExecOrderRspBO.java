/*
 * Response to terminating an execution order; Lombok's equals and hashCode compare only respCode
 * and respDesc, not inherited fields.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

@Data
public class TerminateExecOrderRspBO extends RspBaseBO {

    private static final long serialVersionUID = 9179920419249758534L;

    private String respCode;

    private String respDesc;
}
