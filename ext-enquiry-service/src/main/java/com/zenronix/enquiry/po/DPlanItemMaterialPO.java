package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 需求单物料明细
 */
@Data
public class DPlanItemMaterialPO {
    // 需求单明细ID（主键）
    private Long planItemId;

    // 需求单ID
    private Long planId;

    // 需求单编号
    private String planCode;

    // 物资类型
    private String goodsType;

    // 物资名称
    private String goodsName;

    // 物资编码
    private String goodsCode;

    // 另存物资编码
    private String extraGoodsCode;

    // 物资型号主键
    private String materialId;

    // 物资型号名称
    private String materialName;

    // 物资分类ID
    private String materialClassId;

    // 物资分类名称
    private String materialClassName;

    // 规格
    private String spec;

    // 型号
    private String model;

    // 图号
    private String figureNo;

    // 材质
    private String materialsQuality;

    // 计量单位名称
    private String unitName;

    // 计量单位详细信息
    private String unitNameInfo;

    // 推荐品牌编码
    private String recommendBrand;

    // 推荐品牌名称
    private String recommendBrandName;

    // 预算金额（分）
    private Long budgetAmount;

    // 需求数量（乘100保存）
    private Long requireNumber;

    // 预算单价（分）
    private Long budgetPrice;

    // 备注
    private String remarks;

    // 单据状态
    private Integer docStatus;

    // 单据阶段
    private String nodeStatus;

    // 业务状态
    private Integer busiStatus;

    // 有效状态
    private Integer validStatus;

    // 提交时间
    private Date submitTime;

    // 创建人ID
    private Long createUserId;

    // 创建人名称
    private String createUserName;

    // 创建时间
    private Date createTime;

    // 修改人ID
    private Long modifyUserId;

    // 修改人名称
    private String modifyUserName;

    // 修改时间
    private Date modifyTime;
}
