/*
 * Response to a single-assignor lookup, holding a result code, a description and the record found
 * as a DIqrAssignorBO; equality also covers the inherited fields.
 */
package com.zenronix.enquiry.api.assignor.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryAssignorDetailRspBO extends RspBaseBO {
    private static final long serialVersionUID = -3222934051842055636L;

    private String respCode;
    private String respDesc;
    private DIqrAssignorBO assignorInfo;
}
