/*
 * Carries the data for saving an execution order: the source plan and purchasing unit, enquiry
 * terms, delivery and contact region, operator, and nested lists of attachments, plan details,
 * packages, goods, org range, assignors and supplier tendencies. The class holds no logic,
 * validation or defaults, so any field may be null. Dates are plain strings and flags are strings,
 * so their formats and allowed values are not checked here. Long ids marked with JSONField are
 * written to JSON as strings.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.zenronix.enquiry.api.assignor.bo.DIqrAssignorBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanDetailBO;
import com.zenronix.enquiry.api.demandlist.bo.SupplierInfoBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SaveRealRightExecOrderReqBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after fields are added, as
     * long as this value stays the same. Changing it makes older serialized forms fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1168860208267485230L;

    /**
     * 计划id
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planId;

    /**
     * 计划编号
     */
    private String planCode;

    /**
     * 采购单位代码
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planUnit;

    /**
     * 采购单位名称
     */
    private String planUnitName;

    /**
     * 采购机构代码
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planDepart;

    /**
     * 采购机构名称
     */
    private String planDepartName;

    /**
     * 需求单编码
     */
    private String inquiryCode;

    /**
     * 需求单名称
     */
    private String inquiryName;

    /**
     * 保质期
     */
    private Integer guaranteePeriod;

    /**
     * 币种代码
     */
    private Integer currencyType;

    /**
     * 可交易数量
     */
    private Integer allowTradingNum;

    /**
     * 报价方式
     */
    private Integer quoteMethod;

    /**
     * 限轮次讨价次数
     */
    private Integer limitBargainNum;

    /**
     * 报名开始日期
     */
    private String registBeginDate;

    /**
     * 报名截止日期
     */
    private String registEndDate;

    /**
     * 限时报价日期
     */
    private String limitQuoteDate;

    /**
     * 报价截止日期
     */
    private String quoteEndDate;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 是否要求分项报总价
     */
    private String totalPriceFlag;

    /**
     * 是否要求交纳保证金
     */
    private String marginFlag;

    /**
     * 付款比例配置
     */
    private String paymentRatio;
    /**
     * 报价加价值
     */
    private String offerIncreaseValue;

    /**
     * 报价加价类型
     */
    private String offerIncreaseType;

    /**
     * 报价对比方式
     */
    private String comparedQuoteType;

    /**
     * 是否延时竞价
     */
    private String delayBiddingFlag;

    /**
     * 是否公布预算金额
     */
    private String isBudgetAnnounce;

    /**
     * 最低选择报名数
     */
    private Integer leastRegistNum;

    /**
     * 最低选择报价数
     */
    private Integer leastQuoteNum;

    /**
     * 订单付款周期
     */
    private Integer orderPaymentCycle;

    /**
     * 备注
     */
    private String remarks;

    /**
     * The disposal method is a free-form string; nothing here restricts its values.
     */
    private String disposalMethod;
    /**
     * 配送方式
     */
    private String deliveryMethod;

    /**
     * The shipping address is one string, kept apart from the structured contact region fields
     * below.
     */
    private String shippingAddr;

    /**
     * The contact region comes in id/name pairs for each level from country down to town. The town
     * name field is contactTown, without the Name suffix, so its accessor is getContactTown.
     */
    private String contactCountryId;

    private String contactCountryName;

    private String contactProvinceId;

    private String contactProvinceName;

    private String contactCityId;

    private String contactCityName;

    private String contactCountyId;

    private String contactCountyName;

    private String contactTownId;

    private String contactTown;

    /**
     * ToStringSerializer writes the operator id as a JSON string, as for planId, planUnit and
     * planDepart. This keeps 64-bit ids above 2^53 exact for JavaScript clients.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long operId;

    private String operName;

    /**
     * The creation date is a string, like the other dates here, so its format is not checked.
     */
    private String createDate;

    /**
     * 附件信息
     */
    private List<InquiryAttachmentBO> inquiryAttachmentInfoList;

    /**
     * 计划明细列表
     */
    private List<PlanDetailBO> planDetailList;

    /**
     * 分包信息列表
     */
    private List<PackageBO> packageList;

    /**
     * 物料信息
     */
    private List<GoodsDetailBO> goodsDetailList;

    /**
     * 发布标识
     */
    private String publishFlag;

    /**
     * 发布时间失效
     */
    private String pickTimeExpire;

    /**
     * 发布范围
     */
    private Integer issueRange;

    /**
     * 公开时间失效
     */
    private Integer openTimeExpire;
    /**
     * 组织范围列表
     */
    private List<AppDepartBO> orgRangeList;
    /**
     * 岗位代码
     */
    private String postCode;
    /**
     * 岗位名称
     */
    private String postName;
    /**
     * 单体集采单信息
     */
    private InquiryTradeBO inquiryTradeInfo;
    /**
     * 补录人信息
     */
    private List<DIqrAssignorBO> assignorInfoList;
    /**
     * 供应商参与意向列表
     */
    private List<SupplierInfoBO> supplierTendencyList;

}
