/*
 * Request for confirming notices, carrying one enquiry key or a list of them along with the
 * inherited request info.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.util.List;

/**
 * 确认通知书
 */
@Data
public class CommitRealRightExecOrderReqBO extends ReqInfo {
    /**
     * A fixed serialization id keeps earlier serialized instances readable.
     */
    private static final long serialVersionUID = -6454676138536276196L;
    /**
     * 询价表主键
     */
    private Long inquiryId;
    /**
     * 询价表主键集合
     */
    private List<Long> inquiryIds;
}
