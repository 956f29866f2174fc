package com.zenronix.enquiry.po;

import lombok.Data;

/**
 * 码表（字典项）
 */
@Data
public class SCodeDictionariesPO {
    // 类型编码
    private String typeCode;

    // 编码
    private String code;

    // 编码名称
    private String codeTitle;

    // 上级编码
    private String parentCode;
}
