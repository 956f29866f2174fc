/*
 * Response of a fit details query: one fitted product for a plan detail, with supplier contact,
 * promised delivery, quote figures, audit stamps and the requesting organization, on top of
 * inherited EnquiryRspBO fields. Lombok's generated equals and hashCode use only the fields
 * declared here.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 计划明细适配详情查询出参
 */
@Data
public class PurchasePlanFitDetailsQueryRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230000268743993L;

    private Long fitId;

    /**
     * A boxed Integer, so compare it with equals. With ==, two Integer objects holding 200 are
     * unequal, because only small values are cached.
     */
    private Integer fitType;

    /**
     * 采购计划明细主键ID
     */
    private Long planDetailId;

    private Long agreementDetailId;

    private String agreementDetailCode;

    private Long skuId;

    /**
     * SKU名称
     */
    private String skuName;

    private String skuCode;

    private String extSkuCode;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商联系人姓名
     */
    private String supplierContactsName;

    /**
     * 供应商联系人电话
     */
    private String supplierContactsMobile;

    /**
     * 承诺到货天数
     */
    private Integer promiseDeliveryDays;

    /**
     * 承诺到货时间
     */
    private Date promiseDeliveryTime;

    /**
     * 报价单价
     */
    private BigDecimal quotePrice;

    /**
     * 报价总金额
     */
    private BigDecimal quoteMoney;

    /**
     * 品牌
     */
    private String brand;

    private String manufactor;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 创建人
     */
    private String createUserName;

    /**
     * 需求单位组织ID
     */
    private String demanderOrgId;

    /**
     * 需求单位名称
     */
    private String demanderOrgName;

    /**
     * 需求单位组织部门ID
     */
    private String demanderDepartId;

    /**
     * 需求单位组织部门名称
     */
    private String demanderDepartName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人ID
     */
    private String updateUserId;

    /**
     * 修改者名称
     */
    private String updateUserName;

    private String source;

    private String fitStatus;

    /**
     * 商品skuid
     */
    private String agreementSkuId;

    private String vendorId;

    /**
     * 销售价格
     */
    private String salePrice;

    /**
     * 供应商店铺id
     */
    private String supplierShopId;

    private String jclx;

    private String ywlx;

    /**
     * Held separately from ywlx; setting ywlx does not fill this String.
     */
    private String ywlxStr;

    /**
     * Boxed, so null means unset. Unboxing a null sameCount or likeCount into an int throws
     * NullPointerException.
     */
    private Integer sameCount;

    private Integer likeCount;
}
