/*
 * Response to adding an assignor, carrying a result code and description; Lombok generates
 * accessors, and equality also compares the inherited RspBaseBO fields.
 */
package com.zenronix.enquiry.api.assignor.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddAssignorRspBO extends RspBaseBO {
    private static final long serialVersionUID = 4141697525053183719L;

    private String respCode;
    private String respDesc;
}
