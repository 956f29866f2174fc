/*
 * Serializable record of one invited supplier: ids, contact details, credit number, document and
 * payment statuses with display names, and two monetary amounts.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * description: 邀请供应商信息bo
 */
@Data
public class InviteSupplierInfoBO implements Serializable {
    private String operFlag;
    /**
     * Written as a JSON string so large ids stay exact in JavaScript.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;
    /**
     * Serialized as a string for the same reason as registId.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;
    private String supplierName;
    private String supplierContactName;
    private String supplierContactTele;
    private String phoneNumber;
    private String creditNo;
    private Integer docStatus;
    private String docStatusName;
    private String payStatus;
    private String payStatusName;
    /**
     * BigDecimal holds both amounts without binary floating-point rounding.
     */
    private BigDecimal confiscaAmount;
    private BigDecimal marginAmount;
}
