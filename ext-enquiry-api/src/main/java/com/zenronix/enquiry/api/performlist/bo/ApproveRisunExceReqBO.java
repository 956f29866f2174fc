/*
 * Request carrying an approval decision and comments for one inquiry, with the approver's id, name
 * and date; Lombok generates the accessors.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.util.Date;

@Data
public class ApproveRisunExceReqBO extends ReqInfo{
    private Long inquiryId;
    private String approveFlag;
    private String approveComments;
    private Long approveOperId;
    private String approveOperName;
    private Date approveDate;
}
