/*
 * Snapshot of one second bargaining draft row: the plan and plan item it came from, material and
 * project details, delivery address, executor and scheme owner, audit stamps, state and
 * cancellation data. It holds both demanderOrgId/Name and demandOrgId/Name as separate fields, and
 * nothing here copies one pair into the other, so a mapper must fill whichever pair its readers
 * use. billState is a boxed Integer and stays null until it is set. quotedEffectiveTime is a Date
 * here, while PurchaseExecuteItemBO has a field of the same name typed as String.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 二次议价（草案）信息BO
 */
@Data
public class PurchasePlanSecondBargaininInfoBO implements Serializable {

    /**
     * Keep this value when adding fields so that older serialized drafts still load, with the new
     * fields read as null; changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 20230000720816636L;

    /**
     * 二次议价id
     */
    private Long secondBargainingId;

    /**
     * 方案Id
     */
    private Long planId;

    /**
     * 采购计划明细主键ID
     */
    private Long planDetailId;

    /**
     * A String kept apart from distributeAddressId and distributeAddress; the class does not link
     * the three.
     */
    private String planAddress;

    /**
     * 计划名称
     */
    private String jhmc;

    /**
     * 执行流水计划编号
     */
    private String zxlsjhbh;

    /**
     * 计划来源
     */
    private String planSource;

    /**
     * 计划明细编号
     */
    private String jhmxbh;

    /**
     * 物料名称
     */
    private String wlmc;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 维修分类
     */
    private String wxfl;

    /**
     * 物料编号字符串
     */
    private String wlbhStr;

    /**
     * 维修分类拼接展示用
     */
    private String wxflStr;

    /**
     * 维修分类名称
     */
    private String wxflms;

    /**
     * 规格型号
     */
    private String ggxh;

    /**
     * 执行方类型
     */
    private Integer executeOrgType;

    /**
     * 处理方类型
     */
    private Integer dealType;

    /**
     * 项目id
     */
    private Long projectId;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 预计最新收货时间
     */
    private Date quotedEffectiveTime;

    /**
     * 配送地址ID
     */
    private String distributeAddressId;

    /**
     * 配送地址
     */
    private String distributeAddress;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 创建人
     */
    private String createUserName;

    /**
     * 需求单位组织ID
     */
    private String demanderOrgId;

    /**
     * 需求单位名称
     */
    private String demanderOrgName;

    /**
     * 需求单位组织部门ID
     */
    private String demanderDepartId;

    /**
     * 需求单位组织部门名称
     */
    private String demanderDepartName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人ID
     */
    private String updateUserId;

    /**
     * 修改者名称
     */
    private String updateUserName;

    /**
     * 单据状态
     */
    private Integer billState;

    /**
     * Starts the group of cancellation fields that runs through cancelUserName. cancelTypeName
     * near the end of the class is a separate String that nothing here derives from cancelType.
     */
    private String cancelType;

    /**
     * java.util.Date is mutable, and Lombok's getter returns the stored object, so changing the
     * returned Date also changes this BO.
     */
    private Date cancelTime;

    private String cancelReason;

    private String cancelUserId;

    private String cancelUserName;

    /**
     * 执行人id
     */
    private String executeUserId;

    /**
     * 执行人姓名
     */
    private String executeUserName;

    /**
     * 执行机构Id
     */
    private String executeOrgId;

    /**
     * 执行机构名称
     */
    private String executeOrgName;

    /**
     * 执行部门Id
     */
    private String executeDepartId;

    /**
     * 执行部门名称
     */
    private String executeDepartName;

    /**
     * 方案人id
     */
    private String schemeUserId;

    /**
     * 方案人name
     */
    private String schemeUserName;

    /**
     * 计划明细ID
     */
    private Long planItemId;

    /**
     * 需求单位ID
     */
    private String demandOrgId;

    /**
     * 需求单位名称
     */
    private String demandOrgName;

    /**
     * 计划来源
     */
    private String jhly;

    /**
     * 计划来源名称
     */
    private String jhlyName;

    /**
     * 计划描述
     */
    private String planDescribe;

    /**
     * 维修分类描述
     */
    private String wxflDescribe;

    /**
     * 物料编号描述
     */
    private String wlbhDescribe;

    /**
     * 所属项目
     */
    private String project;

    /**
     * 取消类型名称
     */
    private String cancelTypeName;
}
