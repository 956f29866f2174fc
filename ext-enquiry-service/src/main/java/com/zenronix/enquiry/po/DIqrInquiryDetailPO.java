package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价单明细
 */
@Data
public class DIqrInquiryDetailPO {
    // 询价单明细ID（主键）
    private Long inquiryItemId;

    // 询价单ID
    private Long inquiryId;

    // 询价单包ID
    private String inquiryPkgId;

    // 需求单明细ID
    private Long planItemId;

    // 物资类型
    private String goodsType;

    // 物资类型名称
    private String goodsTypeName;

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

    // 品类名称
    private String materialClassName;

    // 规格
    private String spec;

    // 型号
    private String model;

    // 图号
    private String figureNo;

    // 材质
    private String materialsQuality;

    // 设备安装位置
    private String installPosition;

    // 推荐品牌编码
    private String recommendBrand;

    // 推荐品牌名称
    private String recommendBrandName;

    // 原品牌生产厂家
    private String originalManufacturer;

    // 技术参数
    private String technicalPara;

    // 计量单位名称
    private String unitName;

    // 计量单位编码
    private String unitNameType;

    // 计量单位详细信息
    private String unitNameInfo;

    // 储存年限
    private String storageAge;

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

    // 最小竞价数量（乘100保存）
    private Long minGoodsNumber;

    // 物资保证金（分）
    private Long materialMarginAmount;

    // 生产日期
    private Date productionDate;

    // 剩余寿命
    private String remainingLife;

    // 使用状态
    private String useStatus;

    // 二手市场调研情况
    private String secondHandStatus;

    // 重量
    private String weight;

    // 体积
    private String volume;

    // 核安全等级
    private String nuclearSafeGrade;

    // 质保等级
    private String warrantyGrade;

    // 包装情况
    private String packageStatus;

    // 需要特检设备文件地址
    private String qiFileUrl;

    // 备件来源
    private String mateSource;

    // 备注
    private String remarks;

    // 项目名称
    private String itemName;

    // 放弃原因
    private String giveupReason;

    // 放弃说明
    private String giveupRemark;

    // 明细状态
    private Integer docStatus;

    // 明细阶段
    private String nodeStatus;

    // 有效状态
    private Integer validStatus;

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
