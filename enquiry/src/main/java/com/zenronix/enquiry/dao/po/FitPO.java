/*
 * Mutable data holder for a single fit record with its quote, supplier, SKU, demander and audit
 * fields; it has no logic of its own, and Lombok generates its accessors, toString, equals and
 * hashCode from every field.
 */
package com.zenronix.enquiry.dao.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FitPO {
    private Long fitId;

    private Integer fitType;

    private Long planDetailId;

    private List<Long> planDetailIdList;

    private Long agreementDetailId;

    private String agreementDetailCode;

    private Long skuId;

    private String skuName;

    private String skuCode;

    private String extSkuCode;

    private Long supplierId;

    private String supplierName;

    private String supplierContactsName;

    private String supplierContactsMobile;

    private Integer promiseDeliveryDays;

    private Date promiseDeliveryTime;

    /**
     * The generated equals uses BigDecimal.equals, which counts scale, so a price of 2.0 and one
     * of 2.00 make records unequal.
     */
    private BigDecimal quotePrice;

    private BigDecimal quoteMoney;

    private String brand;

    private String manufactor;

    private Date createTime;

    private String createUserId;

    private String createUserName;

    private String demanderOrgId;

    private String demanderOrgName;

    private String demanderDepartId;

    private String demanderDepartName;

    private Date updateTime;

    private String updateUserId;

    private String updateUserName;

    private String source;

    private Byte deleteFlag;

    private String fitStatus;

    private String agreementSkuId;

    private String vendorId;

    /**
     * Held as text, unlike the BigDecimal quote fields.
     */
    private String salePrice;

    private String supplierShopId;

    private String jclx;

    private String ywlx;

    private String ywlxStr;

    private Integer sameCount;

    private Integer likeCount;
}
