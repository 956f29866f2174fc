/*
 * Lookup request carrying the Long id of one assignor; equality also compares the fields inherited
 * from ReqInfo.
 */
package com.zenronix.enquiry.api.assignor.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryAssignorDetailReqBO extends ReqInfo {
    private static final long serialVersionUID = -4068557610733744523L;

    private Long assignorId;
}
