/*
 * Response to updating an assignor, carrying a code and description; plain @Data makes equality
 * ignore the inherited RspBaseBO fields.
 */
package com.zenronix.enquiry.api.assignor.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

@Data
public class UpdateAssignorRspBO extends RspBaseBO {
    private static final long serialVersionUID = 8317381774700268452L;

    private String respCode;
    private String respDesc;
}
