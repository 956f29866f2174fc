/*
 * Request carrying one approval decision: target IDs, a numeric result, remarks, a status filter
 * list and authority entries.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Data
public class PurchaseSecondBargainingApprovalQueryReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 2022712457282204701L;

    private Long executeApprovalId;

    private Long secondBargainingId;

    private Integer approvalResult;

    private String remarks;

    private List<String> statusList;

    /**
     * Empty by default, so getPermission returns a set rather than null until a setter replaces
     * it.
     */
    private Set<AuthorityInfo> permission = new HashSet<>();
}
