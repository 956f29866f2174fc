/*
 * Request fields for looking up one system configuration parameter by system, type and code.
 */
package com.zenronix.enquiry.busi.api.bo;

import lombok.Data;

@Data
public class EnquirySystemParaReqBO {
    /**
     * 配置表系统标识
     */
    private String systemId;
    /**
     * 配置类型 1：系统参数2：审核项3：其他
     */
    private String paraType;
    /**
     * 配置表code值
     */
    private String paraCode;
}
