package com.zenronix.enquiry.api.plan.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 计划单采购信息（倾向供应商为 BmPlanSupplierInfoBO）
 */
@Data
public class BmPlanPurchaseInfoBO implements Serializable {

    // 采购账号
    private Long purchaseAccount;
    // 采购账号名称
    private String purchaseAccountName;

    // 交货日期方式
    private Long deliveryDateMethod;
    // 要求到货日期
    private String reqArrivalDate;
    // 要求到货时间
    private Long reqArrivalTimeInt;
    // 到货地址
    private String deliveryAddr;

    // 地址 国家Id
    private String contactCountryId;
    // 地址 国家名称
    private String contactCountryName;
    // 地址 省Id
    private String contactProvinceId;
    // 地址 省名称
    private String contactProvinceName;
    // 地址 市Id
    private String contactCityId;
    // 地址 市名称
    private String contactCityName;
    // 地址 县Id
    private String contactCountyId;
    // 地址 县名称
    private String contactCountyName;
    // 地址 乡镇Id
    private String contactTownId;
    // 地址 乡镇名称
    private String contactTown;

    // 采购方式
    private Integer purchaseMethod;
    // 采购类型
    private Integer purchaseCategory;
    // 供应商倾向列表
    private List<BmPlanSupplierInfoBO> supplierTendencyList;

}
