package com.zenronix.enquiry.vo;

import java.util.Date;

import lombok.Data;

/**
 * 成交通知书明细（含报价及询价明细信息）
 */
@Data
public class DealNoticeItemInfoVO {
    // 成交通知书ID
    private String dealNoticeId;

    // 成交通知书明细ID
    private String dealNoticeItemId;

    // 报价单ID
    private String quotationId;

    // 报价单明细ID
    private String quotationItemId;

    // 询价单明细ID
    private String inquiryItemId;

    // 询价单包ID
    private String inquiryPkgId;

    // 需求单明细ID
    private Long planItemId;

    // 供应商ID
    private String supplierId;

    // 供应商名称
    private String supplierName;

    // 物资编码
    private String materialId;

    // 物资名称
    private String materialName;

    // 物资分类ID
    private String materialClassId;

    // 物资分类名称
    private String materialClassName;

    // 主商品编码
    private String goodsCode;

    // 辅助编码
    private String extraGoodsCode;

    // 商品名称
    private String itemName;

    // 计量单位
    private String unitName;

    // 带编号的计量单位
    private String unitNameInfo;

    // 推荐品牌
    private String recommendBrand;

    // 推荐品牌名称
    private String recommendBrandName;

    // 品牌
    private String brand;

    // 厂家
    private String manufacturer;

    // 采购数量（乘100保存）
    private Long purcharseNum;

    // 预算单价（分）
    private Long budgetPrice;

    // 预算总价（分）
    private Long budgetAmount;

    // 报价单价（分）
    private Long quotePrice;

    // 报价总价（分）
    private Long quoteAmount;

    // 报价单创建时间
    private Date quotationCreateTime;

    // 承诺交货日期
    private Date deliveryDatePromise;

    // 报价单据状态
    private Integer docStatus;
}
