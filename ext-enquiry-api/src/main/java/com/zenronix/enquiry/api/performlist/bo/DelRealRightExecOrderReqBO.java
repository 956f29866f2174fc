/*
 * Request to delete one real-time execution order by its enquiry key; equality and hash also
 * compare the inherited request fields.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除实时执行单
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class DelRealRightExecOrderReqBO extends ReqInfo {
    private static final long serialVersionUID = -7782881847932435396L;
    private Long inquiryId;               //询价表主键
}
