/*
 * Request naming the inquiry whose quotations change status and, through updateType, which of the
 * two states applies.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

@Data
public class UpdateQuotationStatusReqBO extends ReqInfo {
    private static final long serialVersionUID = -4449349215852708643L;

    /**
     * 询价编码
     */
    private Long inquiryId;


    /**
     * 1 竞标  2 未竞标
     * */
    private Integer updateType;
}
