/*
 * Carries one supplier's registration details between layers: supplier and contact data, the
 * contact address as country-to-town id/name pairs, margin amounts with payment status, receiving
 * and refund bank accounts, and quote and delivery promises. Fastjson writes the four Long ids as
 * JSON strings through ToStringSerializer, so ids above 2^53 keep every digit in clients that read
 * JSON numbers as doubles.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class RegistDetailInfoBO implements Serializable {
    /**登记id*/
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;
    /**供应商ID*/
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;
    /**供应商名*/
    private String supplierName;
    /**联系人名*/
    private String supplierContactName;
    /**联系人电话*/
    private String supplierContactTele;
    /**承诺到货偏移量*/
    private Integer comArriveOffset;
    /**登记人ID*/
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registUserId;
    /**登记人名*/
    private String registUserName;
    /**登记时间*/
    private String registTime;
    /**保证金金额*/
    private BigDecimal marginAmount;
    /**待付保证金额*/
    private BigDecimal waitMarginAmount;
    /**待退保证金额*/
    private BigDecimal waitRefundMargin;
    /**缴纳状态*/
    private String payStatus;
    /**缴纳状态名称*/
    private String payStatusName;
    /**缴纳日期*/
    private String payDate;
    /**收款账户名称*/
    private String receAccountName;
    /**收款开户行名称*/
    private String receBankName;
    /**收款账户号*/
    private String receBankAccount;
    /**退款账户名称*/
    private String refundAccountName;
    /**退款开户行名称*/
    private String refundBankName;
    /**退款账户号*/
    private String refundBankAccount;
    /**保证金缴纳确认人ID*/
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long payUserId;
    /**保证金缴纳确认人名*/
    private String payUserName;
    /**报价是否拆分*/
    private String isSplitFlag;
    /**供货周期*/
    private String deliveryDatePromise;
    /**拟供货货期*/
    private Integer deliveryIntPromise;
    /**参与报价方式*/
    private Integer quoteMethod;
    /**联系人国家id*/
    private String contactCountryId;
    /**联系人国家名*/
    private String contactCountryName;
    /**联系人省份id*/
    private String contactProvinceId;
    /**联系人省份名*/
    private String contactProvinceName;
    /**联系人地市id*/
    private String contactCityId;
    /**联系人地市名*/
    private String contactCityName;
    /**联系人区县id*/
    private String contactCountyId;
    /**联系人区县名*/
    private String contactCountyName;
    /**联系人街道id*/
    private String contactTownId;
    /**联系人街道名*/
    private String contactTown;
    /**收货地*/
    private String shippingAddr;
}
