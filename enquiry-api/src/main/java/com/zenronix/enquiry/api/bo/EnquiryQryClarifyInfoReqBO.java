/*
 * Request for one clarification's details by clarifyId. A type of 2 marks a print query, and no
 * other type value is defined here.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

/**
 * 澄清单详情查询入参
 */
@Data
public class EnquiryQryClarifyInfoReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230001407213412L;

    /**
     * 澄清单ID
     */
    private Long clarifyId;

    /**
     * 查询类型 2:打印
     */
    private Integer type;
}
