package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 计划明细分配记录BO
 */
@Data
public class QueryPurchasePlanDistributeBO implements Serializable {

    private static final long serialVersionUID = 20230003689113107L;

    /**
     * 意向方案ID
     */
    private Long distributePlanId;

    /**
     * 采购计划ID
     */
    private Long planId;

    /**
     * 采购计划明细ID
     */
    private Long planDetailId;

    /**
     * 非配表-历史执行人ID   可多个用英文逗号隔开  人员分配改为当前执行人
     */
    private String executeUserIdHis;

    /**
     * 非配表-历史执行人姓名   可多个用英文逗号隔开  人员分配改为当前执行人
     */
    private String executeUserNameHis;

    /**
     * 非配表-历史运营管理组织ID  可多个用英文逗号隔开  组织分配改为当前执行组织
     */
    private String executeOrgIdHis;

    /**
     * 非配表-历史运营管理组织名称   可多个用英文逗号隔开  组织分配改为当前执行组织
     */
    private String executeOrgNameHis;

    /**
     * 当前执行人id
     */
    private String executeUserId;

    /**
     * 当前执行人姓名
     */
    private String executeUserName;

    /**
     * 当前运营管理组织
     */
    private String executeOrgId;

    /**
     * 当前运营管理组织名称
     */
    private String executeOrgName;

    /**
     * 执行组织执行时间
     */
    private Date executeTime;

    /**
     * 分配人员ID    分配操作时写入
     */
    private String distributeUserId;

    /**
     * 分配人员姓名    分配操作时写入
     */
    private String distributeUserName;

    /**
     * 分配组织ID    分配操作时写入
     */
    private String distributeOrgId;

    /**
     * 分配组织名称    分配操作时写入
     */
    private String distributeOrgName;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 修改人
     */
    private String updateUserId;

    /**
     * 修改人姓名
     */
    private String updateUserName;

    /**
     * 历史标识
     */
    private Byte historyFlag;

    /**
     * 计划名称
     */
    private String jhmc;

    /**
     * 执行零售计划编号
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
     * 物料分类
     */
    private String wxfl;

    /**
     * 物料分类编号
     */
    private String wxflbh;

    /**
     * 规格型号
     */
    private String ggxh;

    /**
     * 数量
     */
    private BigDecimal sl;

    /**
     * 预算单价
     */
    private BigDecimal budgetPrice;

    /**
     * 预算金额
     */
    private BigDecimal budgetMoney;

    /**
     * 单位
     */
    private String dw;

    /**
     * 项目ID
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
     * 作业区/所/库名称
     */
    private String zzsmc;

    /**
     * 配送地址ID
     */
    private Long distributeAddressId;

    /**
     * 配送地址
     */
    private String distributeAddress;

    /**
     * 备注
     */
    private String bz;

    /**
     * 要求到货日期
     */
    private Date yqdhrq;

    /**
     * 执行标准
     */
    private String zxbz;

    /**
     * 质保等级
     */
    private String zbdj;

    /**
     * 电商复检抽样
     */
    private Byte dsfjczm;

    /**
     * 包装方式
     */
    private String bzfs;

    /**
     * 平台服务
     */
    private Byte ptfw;

    /**
     * 质保周期
     */
    private String zbzq;

    /**
     * 其他技术要求
     */
    private String qtjsyq;

    /**
     * 零售参考单价
     */
    private BigDecimal lscgdj;

    /**
     * 仓库商品编码
     */
    private String ckspbm;

    /**
     * 安全等级
     */
    private String aqdj;

    /**
     * 报价时的订单有效期
     */
    private Date quotedEffTime;

    /**
     * 执行组织类型
     */
    private Integer executeOrgType;

    /**
     * 处理方式 0线上询价  1线下询价
     */
    private Integer dealType;

    /**
     * 定管理  默认为-1   0定 1管理
     */
    private String fixedFlag;

    /**
     * 编码科目或类目名称作业项对应编码科目或编目名称
     */
    private String bzkmlmc;

    /**
     * 最高限价
     */
    private BigDecimal zgxj;

    /**
     * 是否专职安全员所属安全空产品
     */
    private String aqkc;

    /**
     * 物资编码（计量单位）
     */
    private String wzbmjldw;

    /**
     * 计划周期消化周期
     */
    private String jhzq;

    /**
     * 计划明细ID
     */
    private Long planItemId;
}
