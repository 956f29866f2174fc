/*
 * Response to an execution bill submit, adding an Integer supplier check result and the
 * blacklisted supplier tags to the inherited EnquiryRspBO fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

import java.util.List;

/**
 * 执行单提交出参
 */
@Data
public class PurchaseExecuteSubmitBillRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230003298636820L;

    /**
     * 供应商校验结果
     */
    private Integer checkSupResult;

    /**
     * 黑名单供应商
     */
    private List<EnquriyOrgSupTagBO> blackList;
}
