package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价单明细中间表（组包编辑时暂存）
 */
@Data
public class DIqrInquiryDetailMidPO {
    // 明细中间数据ID（主键）
    private Long midDetailId;

    // 询价单明细ID
    private Long inquiryItemId;

    // 询价单ID
    private Long inquiryId;

    // 询价单编号
    private String inquiryCode;

    // 询价单包ID
    private String inquiryPkgId;

    // 需求单明细ID
    private Long planItemId;

    // 物资类型
    private String goodsType;

    // 物资名称
    private String goodsName;

    // 物资编码
    private String goodsCode;

    // 另存物资编码
    private String extraGoodsCode;

    // 品类ID
    private String goodsClassId;

    // 物资型号主键
    private String materialId;

    // 物资型号名称
    private String materialName;

    // 物资分类ID
    private String materialClassId;

    // 规格
    private String spec;

    // 型号
    private String model;

    // 图号
    private String figureNo;

    // 材质
    private String materialsQuality;

    // 推荐品牌编码
    private String recommendBrand;

    // 推荐品牌名称
    private String recommendBrandName;

    // 计量单位名称
    private String unitName;

    // 计量单位详细信息
    private String unitNameInfo;

    // 产源类型
    private String originType;

    // 预算金额（分）
    private Long budgetAmount;

    // 物资数量（乘100保存）
    private Long goodsNumber;

    // 预算单价（分）
    private Long budgetPrice;

    // 评审金额（分）
    private Long evalAmount;

    // 已批复采购费用（分）
    private Long originalAmount;

    // 已公示采购费用（分）
    private Long showAmount;

    // 生产日期
    private Date productionDate;

    // 使用状态
    private String useStatus;

    // 核安全等级
    private String nuclearSafeGrade;

    // 质保等级
    private String warrantyGrade;

    // 包装情况
    private String packageStatus;

    // 备件来源
    private String mateSource;

    // 备注
    private String remarks;

    // 有效状态
    private Integer validStatus;

    // 创建时间
    private Date createTime;
}
