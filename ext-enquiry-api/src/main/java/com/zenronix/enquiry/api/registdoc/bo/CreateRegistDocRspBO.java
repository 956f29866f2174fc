package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 生成报价登记单（返回）
 */
@Data
public class CreateRegistDocRspBO extends RspBaseBO {
    /**
     * 响应编码
     */
    private String respCode;
    /**
     * 响应描述
     */
    private String respDesc;
    /**
     * 登记编号
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;
    /**
     * 保证金金额
     */
    private BigDecimal marginAmount;
    /**
     * 采购单位名称
     */
    private String planUnitName;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 询价单ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;
    /**
     * 登记时间
     */
    private String registTime;
}
