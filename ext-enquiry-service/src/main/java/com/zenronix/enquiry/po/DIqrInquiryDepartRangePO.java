package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价单发布范围（机构）
 */
@Data
public class DIqrInquiryDepartRangePO {
    // 主键
    private Long departRangeId;

    // 询价单ID
    private Long inquiryId;

    // 询价单编号
    private String inquiryCode;

    // 机构ID
    private Long orgId;

    // 机构路径
    private String orgPath;

    // 机构名称
    private String orgName;

    // 有效状态
    private Integer validStatus;

    // 创建时间
    private Date createDate;
}
