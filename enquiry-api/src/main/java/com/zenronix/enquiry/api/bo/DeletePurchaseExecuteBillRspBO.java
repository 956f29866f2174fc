/*
 * Delete result that carries no fields beyond those inherited from EnquiryRspBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 执行单删除出参
 */
@Data
public class DeletePurchaseExecuteBillRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230003038803917L;
}
