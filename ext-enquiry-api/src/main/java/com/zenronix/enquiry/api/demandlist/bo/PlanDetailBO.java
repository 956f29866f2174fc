package com.zenronix.enquiry.api.demandlist.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 需求单明细
 */
@Data
public class PlanDetailBO implements Serializable {
    /**
     * 操作标识
     */
    private String operFlag;

    /**
     * 物料分类名称
     */
    private String materialClassName;

    /**
     * 采购需求单位编号-名称
     */
    private String unitNameInfo;

    /**
     * 推荐品牌
     */
    private String recommendBrandName;

    /**
     * 预算单价
     */
    private BigDecimal budgetPrice;

    /**
     * 需求数量
     */
    private BigDecimal requireNumber;

    /**
     * 计划内部项目ID
     */
    private Long planItemId;

    /**
     * 材质
     */
    private String materialsQuality;

    /**
     * 图号
     */
    private String figureNo;

    /**
     * 型号
     */
    private String model;

    /**
     * 主商品编码
     */
    private String goodsCode;

    /**
     * 辅助编码
     */
    private String extraGoodsCode;

    /**
     * 单位
     */
    private String unitName;

    /**
     * 推荐品牌
     */
    private String recommendBrand;

    /**
     * 物料ID
     */
    private String materialId;

    /**
     * 物料名称
     */
    private String materialName;

    /**
     * 物料分类ID
     */
    private String materialClassId;

    /**
     * 规格
     */
    private String spec;

    /**
     * 预算总价
     */
    private BigDecimal budgetAmount;

    /**
     * 备注
     */
    private String remarks;
}
