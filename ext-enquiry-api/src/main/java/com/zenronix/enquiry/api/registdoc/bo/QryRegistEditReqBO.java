package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 登记信息编辑查询请求BO
 */
@Data
public class QryRegistEditReqBO extends ReqInfo {
    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 采购方式（单据类型：21/22 按明细，23 按包）
     */
    private Integer purchaseMethod;
}
