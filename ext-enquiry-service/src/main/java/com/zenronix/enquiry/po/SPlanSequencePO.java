package com.zenronix.enquiry.po;

import lombok.Data;

/**
 * 单据ID序列
 */
@Data
public class SPlanSequencePO {
    // 序列名称（主键）
    private String seqName;

    // 当前值
    private Long currentValue;

    // 步长
    private Integer increment;
}
