package com.zenronix.enquiry.api.dealNotice.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Line item of a deal notice, linking the notice, quotation and inquiry items. Lombok generates
 * accessors, and equals/hashCode compare every field, including the BigDecimal ones by scale, so
 * items with 1.0 and 1.00 as the quantity are unequal. Times and dates are kept as strings, not
 * parsed.
 */
@Data
@EqualsAndHashCode
@ToString
public class DealNoticeItemInfoBO implements Serializable {

    // 成交通知书ID
    private String dealNoticeId;
    // 通知书明细ID
    private String dealNoticeItemId;
    // 报价单明细ID
    private String quotationItemId;
    // 询价单明细ID
    private String inquiryItemId;
    // 报价单ID
    private String quotationId;
    // 物料分类ID
    private String materialClassId;
    // 物料分类ID(组串)
    private String materialClassIdStr;
    // 物料分类名称
    private String materialClassName;
    // 物料名称
    private String materialName;
    // 物料编号
    private String materialId;
    // 主商品编码
    private String goodsCode;
    // 辅助编码
    private String extraGoodsCode;
    // 计量单位
    private String unitName;
    // 采购数量
    private BigDecimal purcharseNum;
    // 预算单价
    private BigDecimal budgetPrice;
    // 预算总价
    private BigDecimal budgetAmount;
    // 推荐品牌
    private String recommendBrand;
    // 供应商ID
    private String supplierId;
    // 供应商名称
    private String supplierName;
    // 供应商报价单价
    private BigDecimal quotePrice;
    // 供应商报价总价
    private BigDecimal quoteAmount;
    // 品牌
    private String brand;
    // 报价单建立时间
    private String quotationCreateTime;
    // 交货日期承诺
    private String deliveryDatePromise;
    // 厂家
    private String manufacturer;
    // 报价单据状态描述
    private String docStatusDesc;
    // 报价单据状态
    private Integer docStatus;
    // 报价结束时间
    private String quoteEndDate;
    // 带编号的计量单位
    // 采购需求单位编号-名称
    private String unitNameInfo;
    //推荐品牌
    private String recommendBrandName;
    // 品牌
    private String brandName;
    // 供应商分类
    private String supplierClassIdDesc;
    // 报价方式
    private String quoteMethodStr;
    // 商品名称
    private String itemName;
}
