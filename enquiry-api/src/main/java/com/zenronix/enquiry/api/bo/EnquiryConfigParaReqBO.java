/*
 * Names a configuration entry by confId and gives a value for it. Equality uses Double.equals,
 * which treats 0.0 and -0.0 as unequal.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

/**
 * 询价配置参数入参
 */
@Data
public class EnquiryConfigParaReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230000467396862L;

    /**
     * 配置ID
     */
    private Long confId;

    /**
     * 配置值
     */
    private Double confVal;
}
