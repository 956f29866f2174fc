/*
 * Request data for the RealRightExecOrder query, adding a single inquiry ID to what ReqInfo
 * carries.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, equals and hashCode also take in the fields inherited from ReqInfo.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InquiryQryRealRightExecOrderReqBO extends ReqInfo {

    private static final long serialVersionUID = 7831424652411517546L;


    private Long inquiryId;

}
