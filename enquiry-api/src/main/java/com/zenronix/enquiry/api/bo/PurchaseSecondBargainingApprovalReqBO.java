/*
 * Request for approving one record or a batch, holding single and list IDs for the bargaining
 * records, plan item IDs, a result code, remarks, a status list and authority entries.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Data
public class PurchaseSecondBargainingApprovalReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 2022712457282204701L;

    /**
     * 采购计划执行审批ID
     */
    private Long approvalId;

    /**
     * 谈判二次报价ID
     */
    private Long secondBargainingId;

    /**
     * 采购计划执行批量提交ID集合
     */
    private List<Long> secondBargainingIds;

    /**
     * 计划明细id集合
     */
    List<Long> planItemIdList;

    /**
     * 审批结果 1:审批通过 2:审批不通过
     */
    private Integer approvalResult;

    /**
     * 审批意见
     */
    private String remarks;

    /**
     * 商品状态
     */
    private List<String> statusList;

    /**
     * Initialised empty so a request that never sets permission still yields a usable set.
     */
    private Set<AuthorityInfo> permission = new HashSet<>();
}
