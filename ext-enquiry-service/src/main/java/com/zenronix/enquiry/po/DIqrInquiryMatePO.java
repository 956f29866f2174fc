package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 采购询价服务集团版复合PO
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DIqrInquiryMatePO {

    // 主键 询价id
    private Long inquiryId;
    // 询价序列号
    private Integer iqrSeq;
    // 询价名称
    private String inquiryName;
    // 询价编号
    private String inquiryCode;
    // 库存地市
    private Integer inventoryClass;
    // 专业分组
    private String professionalOrgName;
    // 组织
    private Long professionalOrgId;
    // 采购方单位id，多个以逗号隔开
    private String purchaseIdJson;
    // 采购科目id，json串
    private String purchaseAccountsJson;
    // 采购科目名称，json串
    private String purchaseAccountsNameJson;
    // 计划分类    0：自主   1：联合
    private Integer planClass;
    // 类型，1：电商订单；2：技改
    private Integer planType;
    // 计划大类    0：技改   1：零星   2：年度
    private Integer planCategory;
    // 评审方式
    private Integer reviewMethod;
    // 报价方式    1：总价列表   2：系数列表  3：竞价列表  4:范本列表
    private Integer quoteMethod;
    // 供应商分类  1：厂家，2：供应商，3：分销商
    private String supplierClass;
    // 供应商级别  A~E
    private Integer supplierLevel;
    // 采购方式
    private Integer purchaseMethod;
    // 询价方式   1：邀请询价   2:公开询价  3：内部选商
    private Integer enquiryMethod;
    // 邀请的供应商id，json串
    private String inviteSupplierIdJson;
    // 邀请供应商名称、级别，json串
    private String inviteSupplierNameJson;
    // 不去电商派单
    private Integer isDispatch;
    // 报名开始
    private Date registBeginDate;
    // 报名结束
    private Date registEndDate;
    // 报价开始
    private Date limitQuoteDate;
    // 报价结束
    private Date quoteEndDate;
    // 到货期
    private Integer deliveryDateMethod;
    // 要求到货时间
    private Date reqArrivalDate;
    // 要求交货时间范围
    private Integer reqArrivalPeriod;
    // 质保期
    private Integer guaranteePeriod;
    // 付款方式，json串
    private String payTypeJson;
    // 出售方收款方式
    private String saleGatheringWay;
    // 预付比例
    private Integer prePay;
    // 到货比例
    private Integer matPay;
    // 进度比例
    private Integer proPay;
    // 验收比例
    private Integer verPay;
    // 试运行比例
    private Integer pilPay;
    // 质保金比例
    private Integer quaPay;
    // 税率（%）
    private Integer taxRate;
    // 币种
    private Integer currency;
    // 是否允许必须成交
    private Integer allowTradingNum;
    // 第一成交候选人比例
    private Integer awardBid1Rate;
    // 第二成交候选人比例
    private Integer awardBid2Rate;
    // 订单类型
    private Integer orderType;
    // 服务费率
    private Integer serviceChargeRate;
    // 服务费(含税)
    private Integer serviceChargeAmount;
    // 服务费调整原因
    private String serviceChargeAdjustReason;
    // 采购询价人ID
    private Long purchaserId;
    // 采购询价人名字
    private String purchaserName;
    // 采购询价人手机
    private String purchaserTele;
    // 变更状态， 0 无变更，1 变更
    private Integer busiStatus;
    // 变更环节，1 变更技术需求审核，其他 变更商务需求审核
    private Integer nodeStatus;
    // 询价文档状态， 0-无文件，1-上传文件未审核，2-审核通过
    private Integer docStatus;
    // 评审要求，1:集中审核，2:分地区审核
    private Integer reviewAddr;
    // 预算总金额
    private Long budgetAmount;
    // 其他备注
    private String remarks;
    // 有效状态  0：删除，1：正常
    private Integer validStatus;
    // 创建人id
    private Long createUserId;
    // 创建人名称
    private String createUserName;
    // 创建时间
    private Date createTime;
    // 修改时间
    private Date modifyTime;
    // 修改人id
    private Long modifyUserId;
    // 修改人名称
    private String modifyUserName;
    // 网上发布时间
    private Date publishTime;
    // 流程表实例ID
    private String processInstId;
    // 报价单id，多个以逗号隔开
    private String quotationIdsJson;
    // 报价数
    private Integer quotationNum;
    // 是否历史数据 0：否  1：是
    private Integer hisStatus;
    // 是否在网上发布  1：是   0：否
    private Integer showNet;
    // 流程状态，1：运行中，2：已结束，3：被终止
    private Integer processStatus;
    // 流程发起时间
    private Date processCreateTime;
    // 采购类型   0：传统类  1：协议库存类  2：电子商城类  3：专业采购类  4：研发外包类
    private Integer purchaseType;
    // 物流配送方式 1：供方运输到货      3：寄售
    private Integer logisticsDistrWay;
    // 资质要求 0：不需要 1：需要
    private Integer qualificationReqire;
    // 业绩要求 0：不需要 1：需要
    private Integer performanceReqire;
    // 提交评审日期
    private Date submitReviewDate;
    // 询价资料是否需重置 0：否，1：是
    private Integer reDataStatus;
    // 限制询价次数，0:不限制  1~10次
    private Integer limitBargainNum;
    // 标包id
    private Long planId;
    // 报价 是否只允许总价列表或者范本列表(不能修改) 0-没有上传附件且总价列表 1-已上传附件且范本 2-没有上传附件且范本
    private String totalPriceFlag;
    // 是否有保证金(不能修改) 0 无 1 有
    private String marginFlag;
    // 付款方式比例 	1-月结15天     2-季度、年度结
    private String paymentRatio;
    //范本值增加方式(不能修改) 1 按投资管理部金额 2 按相对比例金额 3 按固定金额
    private String offerIncreaseType;
    //范本值增加数值(不能修改)
    private String offerIncreaseValue;
    //范本值比较方式(不能修改) 1按预投资管理部金额 2按总报价金额
    private String comparedQuoteType;
    //延时内是否允许首次报价、调整报价 0 否，1 是
    private String delayBiddingFlag;
    //最少报名数
    private Integer leastRegistNum;
    //最少报价数
    private Integer leastQuoteNum;
    //电子服务订单付款审核周期、提供分别为:15、30、45、60
    private Integer orderPaymentCycle;
    /**
     * 整包类型、当前标包询价类型 0： 框架  1：单次
     */
    private String busiType;
    /**
     * 当前整包询价文档类型
     * 1 框架询价及招标单次类，
     * 2 单次议价单次类
     * 3 单次询价-采发智能类
     */
    private String docType;
    /**
     * 处置方式
     * 1.报废 2.返厂维修 3.第三方维修 4.报损 5.拆旧 6.回收 7保函 8其他
     */
    private String disposalMethod;
    /**
     * 交货方式
     * 1.发货至现场 2.配送至现场并开展下装作业 3.其他
     */
    private String deliveryMethod;
    /**
     * 发货地点
     */
    private String shippingAddr;
    /**
     * 放弃询价理由
     */
    private String giveupReason;
    /**
     * 放弃询价说明
     */
    private String giveupRemark;
    /**
     * 采购人
     */
    private String purchaseName;
    /**
     * 是否公布技术预算 0 否，1 是
     */
    private String isBudgetAnnounce;
    /**
     * 报名供应商数量
     */
    private Integer registNum;
    /**
     * 延时原因
     */
    private String dealReason;
    /**
     * 流拍延时 总次数
     */
    private Integer delayCnt;
    /**
     * 流拍延时总时间
     */
    private Integer delayLengthTime;
    /**
     * 延时流拍联系人所在国家主键
     */
    private String contactCountryId;
    /**
     * 延时流拍联系人所在国家名称
     */
    private String contactCountryName;
    /**
     * 延时流拍联系人所在省份主键
     */
    private String contactProvinceId;

    /**
     * 延时流拍联系人所在省份名称
     */
    private String contactProvinceName;

    /**
     * 延时流拍联系人所在城市主键
     */
    private String contactCityId;

    /**
     * 延时流拍联系人所在城市名称
     */
    private String contactCityName;

    /**
     * 延时流拍联系人所在区主键
     */
    private String contactCountyId;

    /**
     * 延时流拍联系人所在区名称
     */
    private String contactCountyName;

    /**
     * 延时流拍联系人所在镇主键
     */
    private String contactTownId;

    /**
     * 延时流拍联系人所在镇名称
     */
    private String contactTown;

    /**
     * 流拍延长时间点 单位 天
     */
    private Integer delayEachTime;
    /**
     * 取件时效截止时间
     */
    private String pickTimeExpire;
    /**
     * 向供应商发布的反问清单范围  全部供应商 -- 0 ，部分供应商 ---1
     */
    private Integer issueRange;

    /**
     * 开标时效截止时间
     */
    private Integer openTimeExpire;

    /**
     * 是否需要审批 0：否 1：是
     */
    private Integer isApprove;

    /**
     * 组织路径
     */
    private String orgPath;

    /**
     * 供货开始时间
     */
    private Date supplyTimeStart;

    /**
     * 供货结束时间
     */
    private Date supplyTimeEnd;

    /**
     * 保证金金额（分）
     */
    private Long marginAmount;

    /**
     * 联系方式（联系人,电话）
     */
    private String contactInfo;

    /**
     * 是否隐藏价格 1：是
     */
    private Integer hidePrice;
}
