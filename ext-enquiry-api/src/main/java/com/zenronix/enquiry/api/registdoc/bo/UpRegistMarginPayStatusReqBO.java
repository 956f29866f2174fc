package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 登记保证金缴纳状态更新请求BO
 */
@Data
public class UpRegistMarginPayStatusReqBO extends ReqInfo {
    /**
     * 询价包ID
     */
    private String inquiryPkgId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 缴纳状态
     */
    private String payStatus;
}
