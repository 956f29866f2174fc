package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 登记详情更新应答BO
 */
@Data
public class UpRegistDetailRspBO extends RspBaseBO {
    /**
     * 报名ID
     */
    private Long registId;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 保证金金额
     */
    private BigDecimal marginAmount;

    /**
     * 计划单位名称
     */
    private String planUnitName;

    /**
     * 供应商名称
     */
    private String supplierName;
}
