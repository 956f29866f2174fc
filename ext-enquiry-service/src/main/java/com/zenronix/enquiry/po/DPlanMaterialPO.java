package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 需求单（采购计划）
 */
@Data
public class DPlanMaterialPO {
    // 需求单ID（主键）
    private Long planId;

    // 需求单编号
    private String planCode;

    // 需求单名称
    private String planName;

    // 业务类型
    private String busiType;

    // 单据类型
    private String docType;

    // 采购单位ID
    private Long purchaseId;

    // 采购单位名称
    private String purchaseName;

    // 需求部门ID
    private Long planDepart;

    // 需求部门名称
    private String planDepartName;

    // 采购专业组织ID（需求部门）
    private Long purchaseProfessionalOrgId;

    // 采购员ID
    private Long purchaseAccount;

    // 采购员名称
    private String purchaseAccountName;

    // 采购方式
    private Integer purchaseMethod;

    // 采购类别
    private Integer purchaseCategory;

    // 交货期方式
    private Integer deliveryDateMethod;

    // 要求到货日期
    private Date reqArrivalDate;

    // 要求到货天数
    private Integer reqArrivalTimeInt;

    // 交货地址
    private String deliveryAddr;

    // 收货联系人
    private String contactName;

    // 收货联系电话
    private String contactMode;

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

    // 发票抬头
    private String invoiceTitle;

    // 发票类型
    private String invoiceType;

    // 发票ID
    private String anyDog1;

    // 付款方式
    private String payType;

    // 付款渠道
    private String payChannel;

    // 是否需要审批，1：是
    private String isApprove;

    // 预算总金额（分）
    private Long budgetAmount;

    // 关闭原因
    private String closeReason;

    // 审批环节ID
    private String stepId;

    // 项目名称
    private String projectName;

    // 备注
    private String remarks;

    // 审批通过时间
    private Date planApproveDate;

    // 生成询价单时间
    private Date inquiryCreateDate;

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
