/*
 * Result of importing quotation items, with the same shape as the deal-notice import result: a
 * String success marker, a remark and an import record id.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 报价明细导入出参
 */
@Data
public class ImportQuotationMidItemRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230000426609199L;

    /**
     * 是否成功
     */
    private String isSuccess;

    /**
     * 说明
     */
    private String remark;

    /**
     * 导入记录ID
     */
    private String impId;
}
