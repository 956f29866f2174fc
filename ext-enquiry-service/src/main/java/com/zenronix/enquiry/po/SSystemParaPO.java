package com.zenronix.enquiry.po;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 系统参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SSystemParaPO extends SSystemParaPOKey {
    // 参数名称
    private String paraName;

    // 参数值1
    private String paraValue1;

    // 参数值2
    private String paraValue2;

    // 参数值3
    private String paraValue3;

    // 备注
    private String remark;
}
