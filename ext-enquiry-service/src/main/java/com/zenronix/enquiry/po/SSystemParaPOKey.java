package com.zenronix.enquiry.po;

import lombok.Data;

/**
 * 系统参数主键
 */
@Data
public class SSystemParaPOKey {
    // 系统ID
    private String systemId;

    // 参数类型
    private String paraType;

    // 参数编码
    private String paraCode;
}
