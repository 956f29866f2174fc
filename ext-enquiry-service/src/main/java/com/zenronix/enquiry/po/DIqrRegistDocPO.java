package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 报名单（供应商报名）
 */
@Data
public class DIqrRegistDocPO {
    // 报名单ID（主键）
    private Long registId;

    // 询价单ID
    private Long inquiryId;

    // 询价单编号
    private String inquiryCode;

    // 询价单名称
    private String inquiryName;

    // 报名的询价单包ID串
    private String inquiryPkgIds;

    // 业务类型
    private String busiType;

    // 单据类型
    private String docType;

    // 采购方式
    private Integer purchaseMethod;

    // 报价方式
    private Integer quoteMethod;

    // 采购单位ID
    private Long purchaseId;

    // 采购单位名称
    private String purchaseName;

    // 采购员ID
    private Long purchaseAccountId;

    // 采购员名称
    private String purchaseAccountName;

    // 需求部门ID
    private Long planDepart;

    // 需求部门名称
    private String planDepartName;

    // 供应商ID
    private Long supplierId;

    // 供应商名称
    private String supplierName;

    // 供应商分类
    private String supplierClassId;

    // 供应商联系人
    private String supplierContactName;

    // 供应商联系电话
    private String supplierContactTele;

    // 短信通知手机号
    private String phoneNumber;

    // 统一社会信用代码
    private String creditNo;

    // 会员等级（MEM_USER_TYPE），4：无需缴纳保证金
    private String anyDog1;

    // 退款外部订单号
    private String anyDog2;

    // 是否邀请供应商
    private String isTendSupplier;

    // 报名人ID
    private Long registUserId;

    // 报名人名称
    private String registUserName;

    // 报名时间
    private Date registTime;

    // 报名 IP 地址
    private String registIpAddr;

    // 报名明细数
    private String registDetailNum;

    // 报名开始时间
    private Date registBeginDate;

    // 报名截止时间
    private Date registEndDate;

    // 报价开始时间
    private Date limitQuoteDate;

    // 报价截止时间
    private Date quoteEndDate;

    // 已报价轮次
    private Integer hadQuoteRounds;

    // 报价次数限制
    private Integer quoteTimeLimit;

    // 承诺交货日期
    private Date deliveryDatePromise;

    // 承诺交货天数（下单之日后）
    private Integer deliveryIntPromise;

    // 议价次数限制
    private Integer limitBargainNum;

    // 是否收取保证金
    private String marginFlag;

    // 保证金比例
    private String paymentRatio;

    // 保证金金额（分）
    private Long marginAmount;

    // 没收保证金金额（分）
    private Long confiscaAmount;

    // 保证金订单ID
    private String marginOrderId;

    // 保证金缴纳状态
    private String payStatus;

    // 缴纳人ID
    private Long payUserId;

    // 缴纳人名称
    private String payUserName;

    // 缴纳时间
    private Date payDate;

    // 收款渠道ID
    private String receChannelId;

    // 收款渠道名称
    private String receChannelName;

    // 收款账户名
    private String receAccountName;

    // 收款开户行
    private String receBankName;

    // 收款账号
    private String receBankAccount;

    // 退款渠道ID
    private String refundChannelId;

    // 退款渠道名称
    private String refundChannelName;

    // 退款账户名
    private String refundAccountName;

    // 退款开户行
    private String refundBankName;

    // 退款账号
    private String refundBankAccount;

    // 退款操作人ID
    private Long refundUserId;

    // 退款操作人名称
    private String refundUserName;

    // 退款时间
    private Date refundDate;

    // 收货地址-国家ID
    private String contactCountryId;

    // 收货地址-国家
    private String contactCountryName;

    // 收货地址-省ID
    private String contactProvinceId;

    // 收货地址-省
    private String contactProvinceName;

    // 收货地址-市ID
    private String contactCityId;

    // 收货地址-市
    private String contactCityName;

    // 收货地址-区县ID
    private String contactCountyId;

    // 收货地址-区县
    private String contactCountyName;

    // 收货地址-乡镇ID
    private String contactTownId;

    // 收货地址-乡镇
    private String contactTown;

    // 详细收货地址
    private String shippingAddr;

    // 备注
    private String actRemarks;

    // 单据状态
    private Integer docStatus;

    // 单据阶段
    private String nodeStatus;

    // 有效状态
    private Integer validStatus;

    // 修改人ID
    private Long modifyUserId;

    // 修改人名称
    private String modifyUserName;

    // 修改时间
    private Date modifyTime;
}
