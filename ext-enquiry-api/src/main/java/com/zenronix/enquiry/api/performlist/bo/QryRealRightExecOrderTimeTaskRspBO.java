/*
 * Response type paired with QryRealRightExecOrderTimeTaskReqBO; it adds no fields beyond those it
 * inherits from RspBaseBO.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class QryRealRightExecOrderTimeTaskRspBO extends RspBaseBO {

	private static final long serialVersionUID = 7636203822721943609L;

}
