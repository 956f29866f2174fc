/*
 * Detail view of one plan item returned by a plan detail query: material, quantity and price
 * figures, delivery and quality terms, project, executor, status, requester, closing and failure
 * reasons, and attachments, on top of EnquiryRspBO. Many values come in several forms, such as
 * wlbh with wlbhStr and wlbhName, or projectId with projectIdJson, projectStr and projectNameList.
 * The class fills none of these from another. status is an Integer while executeStatus is a
 * String, and fixedFlag is a String here though PurchaseExecuteItemBO types it as Byte.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 计划明细详情查询出参
 */
@Data
public class QryPurchasePlanDetailsRspBO extends EnquiryRspBO {

    /**
     * Keep this value stable: changing it makes responses serialized with the old value
     * unreadable, and reading them fails with InvalidClassException.
     */
    private static final long serialVersionUID = 20230003703293633L;

    /**
     * 方案计划项ID
     */
    private Long planItemId;

    /**
     * 采购清单主键
     */
    private Long orderId;

    /**
     * 方案Id
     */
    private Long planId;

    /**
     * 物料名称
     */
    private String wlmc;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 物料编号字符串
     */
    private String wlbhStr;

    /**
     * 维修分类
     */
    private String wxfl;

    /**
     * 维修分类拼接展示用
     */
    private String wxflStr;

    /**
     * 规格型号
     */
    private String ggxh;

    /**
     * 数量
     */
    private BigDecimal sl;

    /**
     * 单位
     */
    private String dw;

    /**
     * 组织/机构名称
     */
    private String zzsmc;

    /**
     * 备注
     */
    private String beiz;

    /**
     * 预算总价
     */
    private BigDecimal ysje;

    /**
     * 要求到货日期
     */
    private Date yqdhrq;

    /**
     * 执行标准
     */
    private String zxbz;

    /**
     * 安全等级
     */
    private String aqdj;

    /**
     * 主板等级
     */
    private String zbdj;

    /**
     * 第三方检测证明
     */
    private Integer dsfjczm;

    /**
     * 包装方式
     */
    private String bzfs;

    /**
     * 包装方式名称
     */
    private String bzfsName;

    /**
     * 配套范围
     */
    private Integer ptfw;

    /**
     * 配套范围名称(拼接)
     */
    private String ptfwName;

    /**
     * 质保周期
     */
    private String zbzq;

    /**
     * 其他技术要求
     */
    private String qtjsyq;

    /**
     * 零售采购单价
     */
    private BigDecimal lscgdj;

    /**
     * 仓库商品编码
     */
    private String ckspbm;

    /**
     * 二次议价最低价
     */
    private BigDecimal ecjjzdj;

    /**
     * 包装口码/料盘/最小包装码
     */
    private String bzkmlmc;

    /**
     * 最高销价
     */
    private BigDecimal zgxj;

    /**
     * 安全库存
     */
    private String aqkc;

    /**
     * 物资编码及材料代码
     */
    private String wzbmjldw;

    /**
     * 具体计划周期
     */
    private String jhzq;

    /**
     * 报价有效期
     */
    private Date quotedEffTime;

    /**
     * 执行方类型
     */
    private Integer executeOrgType;

    /**
     * 执行方类型名称
     */
    private Integer executeOrgTypeName;

    /**
     * 处理方类型
     */
    private Integer dealType;

    /**
     * 处理方类型名称
     */
    private Integer dealTypeName;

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
     * 配送地对应id
     */
    private String distributionAddressId;

    /**
     * 配送地址
     */
    private String distributionAddress;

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
     * 二次议价id
     */
    private Long secondBargainingId;

    /**
     * 是否固定供应商
     */
    private String fixedFlag;

    /**
     * 执行方式
     */
    private String executeType;

    /**
     * 方案人id
     */
    private String schemeUserId;

    /**
     * 方案人name
     */
    private String schemeUserName;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 状态
     */
    private String executeStatus;

    /**
     * 采购单Id
     */
    private Long executeId;

    /**
     * 拼接所属目录及路径
     */
    private String yjjcqzmlStr;

    /**
     * 一级检测前置目录
     */
    private String yjjcqzml;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 采购中心人员编号
     */
    private String cgzxrbh;

    /**
     * 采购询价机构编号
     */
    private String cgzxjgbh;

    /**
     * 执行流水计划编号
     */
    private String zxlsjhbh;

    /**
     * 产品来源
     */
    private String sources;

    /**
     * 需求单位id
     */
    private String demandOrgId;

    /**
     * 需求单位名称
     */
    private String demandOrgName;

    /**
     * 需求单位组织部门ID
     */
    private String demanderDepartId;

    /**
     * 需求单位组织部门名称
     */
    private String demanderDepartName;

    /**
     * 关闭理由
     */
    private String closeRemarks;

    /**
     * 执行失败理由
     */
    private String executeFailReason;

    /**
     * 关闭标志
     */
    private Byte closeFlag;

    /**
     * 不适合理由
     */
    private String fitFailReason;

    /**
     * 询价的合同标识
     */
    private Integer contractFlag;

    /**
     * scMaterialCode and scMaterialStr are independent Strings; nothing here derives the Str form
     * from the code.
     */
    private String scMaterialCode;

    private String scMaterialStr;

    private String ecpAgreementCode;

    private String fwms;

    /**
     * agreeId and contractId are String IDs, while most other IDs here, such as planItemId and
     * executeId, are Long, so copying them between BOs needs a conversion.
     */
    private String agreeId;

    private String contractId;

    /**
     * A boxed Integer, like isMultiple below, so a missing value is null. Unboxing null into an
     * int throws NullPointerException.
     */
    private Integer cnerpOrderFlag;

    private Integer isMultiple;

    /**
     * jhly and jhlyName are set separately, and a third source field, sources, also sits above.
     * None of the three is derived from another.
     */
    private String jhly;

    private String jhlyName;

    /**
     * 计划名称
     */
    private String jhmc;

    /**
     * 计划明细编号
     */
    private String jhmxbh;

    /**
     * 采购项目id集合 [1,2,3]
     */
    private String projectIdJson;

    /**
     * A BigDecimal compared by Lombok's equals through BigDecimal.equals, so 2.5 and 2.50 make two
     * responses unequal, even though compareTo treats them as the same number.
     */
    private BigDecimal used;

    private String xmbh;

    private String xybh;

    private String ywlx;

    /**
     * 物料编号名称
     */
    private String wlbhName;

    /**
     * 维修分类名称
     */
    private String wxflName;

    /**
     * 所属项目
     */
    private String projectStr;

    /**
     * 所属项目名称列表
     */
    private List<String> projectNameList;

    /**
     * 附件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoBoList;
}
