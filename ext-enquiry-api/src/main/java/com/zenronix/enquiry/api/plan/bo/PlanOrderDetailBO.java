package com.zenronix.enquiry.api.plan.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * @Description: 计划订单明细
 */
@Data
public class PlanOrderDetailBO implements Serializable {
    /** 物料Id */
    private String materialId;
    /** 物料名称 */
    private String materialName;
    /** 物料分类Id */
    private String materialClassId;
    /** 物料分类名称 */
    private String materialClassName;
    /** 物料规格 */
    private String spec;
    /** 物料型号 */
    private String model;
    /** 图号 */
    private String figureNo;
    /** 材质 */
    private String materialsQuality;
    /** 单位 */
    private String unitName;
    /** 单位信息 */
    private String unitNameInfo;
    /** 预算金额 */
    private BigDecimal budgetAmount;
    /** 需求数量 */
    private BigDecimal requireNumber;
    /** 预算单价 */
    private BigDecimal budgetPrice;
    /** 推荐品牌Id */
    private String recommendBrand;
    /** 推荐品牌 */
    private String recommendBrandName;
    /** 备注 */
    private String remarks;
}
