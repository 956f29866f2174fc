/*
 * Describes one supplier's margin payment together with its registration: the total amount, pay
 * date, status code and name, supplier, registration record and registering user. Lombok @Data
 * supplies accessors, equals, hashCode and toString. Dates and times are plain strings, with no
 * format enforced here.
 */
package com.zenronix.enquiry.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * fastjson writes the three Long IDs through ToStringSerializer as JSON strings, so clients that
 * read numbers as doubles keep every digit above 2^53.
 */
@Data
public class MarginPaySitBO implements Serializable {
    /**
     * 缴纳金额总和
     */
    private BigDecimal marginAmount;
    /**
     * 缴纳日期
     */
    private String payDate;
    /**
     * 缴纳状态
     */
    private String payStatus;
    /**
     * 缴纳状态名称
     */
    private String payStatusName;
    /**
     * 供应商id
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 报名信息id
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long registId;
    /**
     * 用户ID
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long registUserId;
    /**
     * 用户名称
     */
    private String registUserName;
    /**
     * 报名时间
     */
    private String registTime;
}
