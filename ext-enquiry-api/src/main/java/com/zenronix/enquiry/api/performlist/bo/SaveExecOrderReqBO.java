package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.assignor.bo.DIqrAssignorBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanDetailBO;
import com.zenronix.enquiry.api.demandlist.bo.SupplierInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Description 保存成交执行单BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SaveExecOrderReqBO extends ReqInfo {

    /**
     * 项目id
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planId;

    /**
     * 项目编号
     */
    private String planCode;

    /**
     * 统建上级单位id
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planUnit;

    /**
     * 统建上级单位
     */
    private String planUnitName;

    /**
     * 实施单位id
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planDepart;

    /**
     * 实施单位
     */
    private String planDepartName;

    /**
     * 1, 询价单编号
     */
    private String inquiryCode;

    /**
     * 2, 询价单名称
     */
    private String inquiryName;

    /**
     * 设备保质期
     */
    private Integer guaranteePeriod;

    /**
     * 币种(0:人民币,1:美元)
     */
    private Integer currencyType;

    /**
     * 允许交易次数
     */
    private Integer allowTradingNum;

    /**
     * 报价方式:0,大类1次性报价;1,逐件报价
     */
    private Integer quoteMethod;

    /**
     * 议价次数
     */
    private Integer limitBargainNum;

    /**
     * 报名时间起
     */
    private String registBeginDate;

    /**
     * 报名时间止
     */
    private String registEndDate;

    /**
     * 要求报价时间
     */
    private String limitQuoteDate;

    /**
     * 截止报价时间
     */
    private String quoteEndDate;

    /**
     * 询价类型;国内/国外
     */
    private String busiType;

    /**
     * 是否总价打包(0是,1否)
     */
    private String totalPriceFlag;

    /**
     * 是否需要报名保证金(0是,1否)
     */
    private String marginFlag;

    /**
     * 货款支付比例
     */
    private String paymentRatio;

    /**
     * 加价幅度
     */
    private String offerIncreaseValue;

    /**
     * 加价类型(0,数量 1,百分比)
     */
    private String offerIncreaseType;

    /**
     * 比较报价方式(0,联合比较，1，分组比较)
     */
    private String comparedQuoteType;

    /**
     * 延迟报价标志(0,启用,1,停止)
     */
    private String delayBiddingFlag;

    /**
     * 是否需要公布标底:均为:0是,1否
     */
    private String isBudgetAnnounce;

    /**
     * 最少报名企业数
     */
    private Integer leastRegistNum;

    /**
     * 最少报价次数
     */
    private Integer leastQuoteNum;

    /**
     * 货款全部付清周期
     */
    private Integer orderPaymentCycle;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 处置方式
     */
    private String disposalMethod;

    /**
     * 配送方式 (1送货上门运费含在总价中,2自提运费由用户承担)
     */
    private String deliveryMethod;

    /**
     * 配送地址
     */
    private String shippingAddr;

    /**
     * 联系人国家id
     */
    private String contactCountryId;

    /**
     * 联系人国家名称
     */
    private String contactCountryName;

    /**
     * 联系人省份id
     */
    private String contactProvinceId;

    /**
     * 联系人省份名称
     */
    private String contactProvinceName;

    /**
     * 联系人城市id
     */
    private String contactCityId;

    /**
     * 联系人城市名称
     */
    private String contactCityName;

    /**
     * 联系人区县id
     */
    private String contactCountyId;

    /**
     * 联系人区县名称
     */
    private String contactCountyName;

    /**
     * 联系人乡镇id
     */
    private String contactTownId;

    /**
     * 联系人乡镇名称
     */
    private String contactTown;

    /**
     * 操作人id
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;

    /**
     * 创建日期
     */
    private String createDate;

    /**
     * 询价单附件信息
     */
    private List<InquiryAttachmentBO> inquiryAttachmentInfoList;

    /**
     * 询价计划执行单关联需求计划单信息
     */
    private List<PlanDetailBO> planDetailList;

    /**
     * 询价任务包关联询价单信息
     */
    private List<PackageBO> packageList;

    /**
     * 询价任务-询价商品明细
     */
    private List<GoodsDetailBO> goodsDetailList;

    /**
     * 公告发布方式: 0-协议供货, 1-定点采购, 2-整体外协
     */
    private String publishFlag;

    /**
     * 取标文件截止时间
     */
    private String pickTimeExpire;

    /**
     * 发布范围
     */
    private Integer issueRange;

    /**
     * 开标时间
     */
    private Integer openTimeExpire;

    /**
     * 共享机构范围
     */
    private List<AppDepartBO> orgRangeList;

    /**
     * 采购联系人岗位code
     */
    private String postCode;

    /**
     * 采购联系人岗位name
     */
    private String postName;
    /**
     * 交易信息
     */
    private InquiryTradeBO inquiryTradeInfo;

    /**
     * 询价人员信息列表
     */
    private List<DIqrAssignorBO> assignorInfoList;

    /**
     * 供应商意向列表
     */
    private List<SupplierInfoBO> supplierTendencyList;
}
