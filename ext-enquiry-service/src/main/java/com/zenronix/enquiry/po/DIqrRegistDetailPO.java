package com.zenronix.enquiry.po;

import lombok.Data;

/**
 * 报名单明细
 */
@Data
public class DIqrRegistDetailPO {
    // 报名单明细ID（主键）
    private Long registItemId;

    // 报名单ID
    private Long registId;

    // 询价单ID
    private Long inquiryId;

    // 询价单包ID
    private String inquiryPkgId;

    // 询价单明细ID
    private Long inquiryItemId;

    // 标段ID
    private Long bidsectionId;

    // 需求单明细ID
    private Long planItemId;

    // 备注
    private String remarks;

    // 有效状态
    private Integer validStatus;
}
