package com.zenronix.enquiry.po;

import lombok.Data;

/**
 * 码表类型
 */
@Data
public class SCodeTypePO {
    // 类型编码（主键）
    private String typeCode;

    // 类型名称
    private String typeName;
}
