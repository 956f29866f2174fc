/*
 * Delete request carrying an assignor id and an inquiry id as Longs; because plain @Data is used,
 * equality ignores the fields inherited from ReqInfo.
 */
package com.zenronix.enquiry.api.assignor.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

@Data
public class DeleteAssignorReqBO extends ReqInfo {
    private static final long serialVersionUID = -7495183828709996148L;

    private Long assignorId;
    private Long inquiryId;
}
