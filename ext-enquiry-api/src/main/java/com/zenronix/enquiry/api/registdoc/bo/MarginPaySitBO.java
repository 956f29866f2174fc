/*
 * Carries one supplier's margin payment record (amount, payment time, paid flag and its display
 * name) together with that supplier and the registration it belongs to, and Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class MarginPaySitBO implements Serializable {
    /**
     * @Fields marginAmount : 保证金金额
     */
    private BigDecimal marginAmount;

    /**
     * @Fields payDate : 缴费时间
     */
    private Date payDate;

    /**
     * @Fields payStatus : 是否缴费
     */
    private String payStatus;
    /**
     * @Fields payStatusName : 缴费状态名称
     */
    private String payStatusName;
    /**
     * @Fields supplierId : 供应商ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;

    /**
     * @Fields supplierName : 供应商名称
     */
    private String supplierName;

    /**
     * Like supplierId, this ID is written by fastjson as a JSON string rather than a number, so
     * large 64-bit values keep full precision in clients that read numbers as doubles.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;

    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registUserId;

    private String registUserName;

    /**
     * Unlike payDate, the registration time is held as plain text, so no date formatting is
     * applied to it here.
     */
    private String registTime;
}
