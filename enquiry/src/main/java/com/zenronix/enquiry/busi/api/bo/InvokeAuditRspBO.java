/*
 * Audit response mapping each submitted ID to whether its audit finished and to its step instance
 * ID.
 */
package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

import java.util.Map;

@Data
public class InvokeAuditRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = -4954994729553175357L;

    /**
     * Key-待提交审核ID
     * Value-是否已经完成审核：true-完成 false-未完成(已提交下个审核岗)
     */
    private Map<Long, Boolean> auditFinishMap;

    /**
     * Key-待提交审核ID
     * Value-审核步骤实例ID
     */
    Map<Long, String> auditStepIdMap;
}
