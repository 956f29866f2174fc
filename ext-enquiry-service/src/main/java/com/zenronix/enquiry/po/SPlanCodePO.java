package com.zenronix.enquiry.po;

import lombok.Data;

/**
 * 单据编号计数（固定码 + 序号）
 */
@Data
public class SPlanCodePO {
    // 系统ID
    private String companyCode;

    // 固定编码
    private String fixCode;

    // 日期编码，"*" 表示不按日期区分
    private String dateCode;

    // 下一个序号
    private Integer id;
}
