/*
 * Response for deleting a second bargaining draft; it declares no fields, so only inherited
 * EnquiryRspBO fields carry its result.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 二次议价（草案）删除出参
 */
@Data
public class PurchasePlanDeleteSecondBargaininRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230002992898908L;
}
