/*
 * Project update response that declares no fields; only inherited EnquiryRspBO fields carry the
 * result.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 计划明细所属项目更新出参
 */
@Data
public class PurchasePlanDetailsUpdateProjectRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230001562451988L;
}
