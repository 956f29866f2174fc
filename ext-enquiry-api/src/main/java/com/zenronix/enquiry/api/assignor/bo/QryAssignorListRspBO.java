/*
 * Paged response whose rows are DIqrAssignorBO entries, with the type set through RspPage's
 * generic parameter, plus a result code and description.
 */
package com.zenronix.enquiry.api.assignor.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryAssignorListRspBO extends RspPage<DIqrAssignorBO> {
    private static final long serialVersionUID = -2872197076922606235L;

    private String respCode;
    private String respDesc;
}
