/*
 * Request to terminate an execution order, naming the inquiry by ID and the operator by member ID;
 * equality includes inherited ReqInfo fields.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TerminateExecOrderReqBO extends ReqInfo {

    private static final long serialVersionUID = 3280443021248698266L;

    //询价单ID
    private Long inquiryId;

    //操作人ID
    private Long memId;
}
