package com.zenronix.enquiry.api.plan.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 计划单倾向供应商信息
 */
@Data
public class PlanSupplierInfoBO implements Serializable {
    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;
}
