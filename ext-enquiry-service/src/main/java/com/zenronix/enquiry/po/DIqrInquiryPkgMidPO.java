package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价单包中间表（组包编辑时暂存）
 */
@Data
public class DIqrInquiryPkgMidPO {
    // 询价单包ID（主键）
    private String inquiryPkgId;

    // 询价单ID
    private Long inquiryId;

    // 询价单编号
    private String inquiryCode;

    // 包内明细数
    private Integer detailNum;

    // 包预算总金额（分）
    private Long pkgTotalAmount;

    // 有效状态
    private Integer validStatus;

    // 创建时间
    private Date createDate;
}
