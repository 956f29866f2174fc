/*
 * Serializable record of one supplier on a plan, with an operation flag, the plan-supplier
 * relation ID, the supplier ID and the supplier name; Lombok @Data generates the accessors.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;

/**
 * 功能描述: 供应商参与询价 BO
 *
 *
 */
@Data
public class SupplierInfoBO implements Serializable {
    private String operFlag;
    /**
     * fastjson writes this Long, and supplierId below, as a JSON string, so JavaScript clients
     * that read numbers as doubles keep IDs above 2^53 exact.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planSupplierRelId;
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;
    private String supplierName;
}
