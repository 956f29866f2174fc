/*
 * Describes one line of an inquiry: the goods themselves (names, codes, spec, model, material),
 * quantities and money, lab indices, bidding parameters, delivery, grading and condition data,
 * pictures and bid sections. Money and quantities use BigDecimal, while the bidding figures at the
 * top are Integer, so they hold whole numbers only. Each lab index is a String value paired with a
 * String mark, and the marks' comments say they come from what was ticked when the lab test was
 * compiled.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 询价明细
 */
@Data
public class InquiryDetailBO implements Serializable {
    /**
     * Integer, like decreasePrice below, so it cannot hold a fractional amount the way budgetPrice
     * can.
     */
    private Integer hightBiddingPrice;

    /**
     * 降幅,HjlGdBidlist decrease_price
     */
    private Integer decreasePrice;

    /**
     * 延时时长，默认为空
     */
    private Integer delayLengthTime;

    /**
     * Boxed Integer, so it is null until set; unboxing it without a check throws
     * NullPointerException.
     */
    private Integer quotedPriceTimes;

    /**
     * Also a nullable Integer; nothing in this class ties its value to quotedPriceTimes.
     */
    private Integer biddingTotalNum;

    /**
     * 水分（Mad）
     */
    private String waterContent;

    /**
     * 水分（Mad）取自化验编制勾选内容
     */
    private String waterContentMark;

    /**
     * 灰分（Ad）
     */
    private String percentAd;

    /**
     * 灰分（Ad）取自化验编制勾选内容
     */
    private String percentAdMark;

    /**
     * 干燥无灰基挥发分（Vdaf）
     */
    private String percentVdaf;

    /**
     * 干燥无灰基挥发分（Vdaf）取自化验编制勾选内容
     */
    private String percentVdafMark;

    /**
     * 全硫（St）
     */
    private String percentSt;

    /**
     * 全硫（St）取自化验编制勾选内容
     */
    private String percentStMark;

    /**
     * Lab index value kept as text like the others, so any numeric comparison has to parse it
     * first.
     */
    private String percentGr;

    /**
     * Mark paired with percentGr, in the same value and mark pattern as percentSt and
     * percentStMark.
     */
    private String percentGrMark;

    /**
     * 胶质层最大厚度（Y）
     */
    private String percentY;

    /**
     * 胶质层最大厚度（Y）取自化验编制勾选内容
     */
    private String percentYMark;

    /**
     * Another text lab index in the same pattern; its mark is percentCsrMark.
     */
    private String percentCsr;

    /**
     * Mark for percentCsr, set independently of the value.
     */
    private String percentCsrMark;

    /**
     * Text lab index paired with percentRockMark.
     */
    private String percentRock;

    /**
     * Mark for percentRock; nothing here requires a mark when the value is set.
     */
    private String percentRockMark;

    /**
     * Text field with no code field of the same stem in this class; deliveryMethod below is a
     * separate Integer.
     */
    private String deliveryWayName;

    /**
     * 单位
     */
    private String unitName;

    /**
     * 配送方式
     */
    private Integer deliveryMethod;

    /**
     * 物料名称
     */
    private String materialName;

    /**
     * Free String; this class enforces no format on it.
     */
    private String attachDirects;

    /**
     * 到货地址
     */
    private String deliveryAddr;

    /**
     * 标段信息集合
     */
    private List<BidsectionInfoBO> bidsectionInfoBOList;

    /**
     * 保证金金额
     */
    private BigDecimal marginAmount;

    /**
     * 计划内部项目ID
     */
    private Long planItemId;

    /**
     * 预算单价
     */
    private BigDecimal budgetPrice;

    /**
     * 物资数量
     */
    private BigDecimal goodsNumber;

    /**
     * 生产日期
     */
    private String productionDate;

    /**
     * 评审金额
     */
    private BigDecimal evalAmount;

    /**
     * 已批复采购费用
     */
    private BigDecimal originalAmount;

    /**
     * 已公示采购费用
     */
    private BigDecimal showAmount;

    /**
     * 预算总价
     */
    private BigDecimal budgetAmount;

    /**
     * 询价包ID
     */
    private String inquiryPkgId;

    /**
     * 核安全等级
     */
    private String nuclearSafeGrade;

    /**
     * 核安全等级名称
     */
    private String nuclearSafeGradeName;

    /**
     * 质保等级名称
     */
    private String warrantyGradeName;

    /**
     * 质保等级
     */
    private String warrantyGrade;

    /**
     * 品类名称
     */
    private String goodsClassIdName;

    /**
     * 品类id
     */
    private String goodsClassId;

    /**
     * 包装情况名称
     */
    private String packageStatusName;

    /**
     * 包装情况
     */
    private String packageStatus;

    /**
     * 产源类型名称
     */
    private String originTypeName;

    /**
     * 产源类型
     */
    private String originType;

    /**
     * 使用状态名称
     */
    private String useStatusName;

    /**
     * 使用状态
     */
    private String useStatus;

    /**
     * Text counterpart of mateSource, set separately from it.
     */
    private String mateSourceName;

    /**
     * 备件来源
     */
    private String mateSource;

    /**
     * 物资照片集合
     */
    private List<GoodsPicInfoBO> goodsPicList;

    /**
     * 采购需求单位编号-名称
     */
    private String unitNameInfo;

    /**
     * 推荐品牌
     */
    private String recommendBrandName;

    /**
     * 操作标识
     */
    private String operFlag;

    /**
     * 物资品类寻源标识
     */
    private String choiceFlag;

    /**
     * 询价单明细ID
     */
    private Long inquiryItemId;

    /**
     * 登记内部项目ID
     */
    private Long registItemId;

    /**
     * 物资类型
     */
    private String goodsType;

    /**
     * 物资类型名称
     */
    private String goodsTypeName;

    /**
     * 物资名称
     */
    private String goodsName;

    /**
     * 主商品编码
     */
    private String goodsCode;

    /**
     * 辅助编码
     */
    private String extraGoodsCode;

    /**
     * 物料ID
     */
    private String materialId;

    /**
     * 物料分类ID
     */
    private String materialClassId;

    /**
     * 规格
     */
    private String spec;

    /**
     * 型号
     */
    private String model;

    /**
     * 图号
     */
    private String figureNo;

    /**
     * 材质
     */
    private String materialsQuality;

    /**
     * 设备安装位置
     */
    private String installPosition;

    /**
     * 推荐品牌
     */
    private String recommendBrand;

    /**
     * 原品牌生产厂家
     */
    private String originalManufacturer;

    /**
     * 技术参数
     */
    private String technicalPara;

    /**
     * 储存年限
     */
    private String storageAge;

    /**
     * 剩余寿命
     */
    private String remainingLife;

    /**
     * 二手市场调研情况
     */
    private String secondHandStatus;

    /**
     * 重量
     */
    private String weight;

    /**
     * 体积
     */
    private String volume;

    /**
     * 需要特检设备文件地址
     */
    private String qiFileUrl;

    /**
     * 物料分类名称
     */
    private String materialClassName;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 中标供应商ID
     */
    private String supplierShopId;

    /**
     * 最小物资数量
     */
    private BigDecimal minGoodsNumber;

    /**
     * 计量单位类型
     */
    private String unitNameType;
}
