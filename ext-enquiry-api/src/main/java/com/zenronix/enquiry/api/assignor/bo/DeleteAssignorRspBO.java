/*
 * Response to deleting an assignor, carrying a result code and description; Lombok equality and
 * hashing also cover the inherited RspBaseBO fields.
 */
package com.zenronix.enquiry.api.assignor.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeleteAssignorRspBO extends RspBaseBO {
    private static final long serialVersionUID = 8031491091459542618L;

    private String respCode;
    private String respDesc;
}
