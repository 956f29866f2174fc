/*
 * Request for creating deal notices in one batch under a single inquiry, where each list entry
 * names a quotation and its awarded items.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchCreateDealNoticeReqBO extends ReqInfo {

    private static final long serialVersionUID = -4694727116744031776L;

    private Long inquiryId;
    private List<BatchCreateDealNoticeBO> batchCreateDealNoticeBOS;
}
