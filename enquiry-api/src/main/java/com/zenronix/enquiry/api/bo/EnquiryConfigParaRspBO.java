/*
 * Returns a configuration parameter wrapped in a ConfParaBO, alongside the inherited response
 * data.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 询价配置参数出参
 */
@Data
public class EnquiryConfigParaRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230001869318794L;

    /**
     * 配置参数
     */
    private ConfParaBO confParaBO;
}
