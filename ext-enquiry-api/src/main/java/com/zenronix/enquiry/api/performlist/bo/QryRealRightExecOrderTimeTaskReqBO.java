/*
 * Request type paired with QryRealRightExecOrderTimeTaskRspBO; it adds no fields to those it
 * inherits from ReqInfo.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class QryRealRightExecOrderTimeTaskReqBO extends ReqInfo {

    private static final long serialVersionUID = -3224659171295507984L;
}
