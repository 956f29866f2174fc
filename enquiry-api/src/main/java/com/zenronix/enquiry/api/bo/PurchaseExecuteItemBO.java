/*
 * Holds one material line of an execution result as a plain serializable bean, with no logic of
 * its own. Lombok @Data generates every getter and setter, plus equals, hashCode and toString over
 * all fields declared here, so two items are equal only when every field matches, including
 * fileInfoBOList element by element. Several values appear in more than one form and are kept
 * independent: projectId, projectIdJson, projectIdList and projectNameList, or quotedEffTime as a
 * Date beside the String fields quotedEffectiveTime and quotedEffTimeStr. Setting one form never
 * updates the others. Amounts mix types: lscgdj and zgxj are BigDecimal, while budgetPrice,
 * budgetMoney and ysje are String.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 执行单明细BO
 */
@Data
public class PurchaseExecuteItemBO implements Serializable {

    /**
     * Fixes the Java serialization version of this class. If the value changes, streams written
     * with the old value fail with InvalidClassException when they are read. If it stays the same,
     * fields can be added or removed: added fields read back as null and removed ones are skipped.
     * Every field type declared here is serializable. A non-empty fileInfoBOList still serializes
     * only if its EnquiryBasFileInfoBO elements and the list implementation are serializable too.
     */
    private static final long serialVersionUID = 20230002553605941L;

    /**
     * 结果暂存物资ID
     */
    private Long executeItemTempId;

    /**
     * 结果物资ID
     */
    private Long executeItemId;

    /**
     * 结果包暂存ID
     */
    private Long executeTempId;

    /**
     * 结果包ID
     */
    private Long executeId;

    /**
     * 包id
     */
    private Long packId;

    /**
     * 清单Id
     */
    private Long packTempId;

    /**
     * 包名
     */
    private String packName;

    /**
     * 清单code
     */
    private String packCode;

    /**
     * 方案Id
     */
    private Long planId;

    /**
     * 计划表明细ID
     */
    private Long planDetailId;

    /**
     * 计划名称
     */
    private String jhmc;

    /**
     * 最小零售计划编号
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
     * 无限分类
     */
    private String wxfl;

    /**
     * 物料编号字符串
     */
    private String wlbhStr;

    /**
     * 无限分类字符串
     */
    private String wxflStr;

    /**
     * 无限分类编号
     */
    private String wxflbh;

    /**
     * 物资规格型号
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
     * 项目id
     */
    private Long projectId;

    /**
     * 项目id
     */
    private String projectIdJson;

    /**
     * 项目字符串
     */
    private String projectStr;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 使用单位
     */
    private String zzsmc;

    /**
     * 配送地址标识
     */
    private String distributeAddressId;

    /**
     * 配送地址
     */
    private String distributeAddress;

    /**
     * 备注
     */
    private String bz;

    /**
     * 要求到货时间
     */
    private Date yqdhrq;

    /**
     * 质保类型编码
     */
    private String zxbz;

    /**
     * 质保类型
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
     * 配套服务
     */
    private Integer ptfw;

    /**
     * 质保周期
     */
    private String zbzq;

    /**
     * 其他技术要求
     */
    private String qtjsyq;

    /**
     * 零时采购定价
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
     * 报价生效时间
     */
    private Date quotedEffTime;

    /**
     * 结果组织类型
     */
    private Integer executeOrgType;

    /**
     * 成交方式
     */
    private Integer dealType;

    /**
     * 是否固定
     */
    private Byte fixedFlag;

    /**
     * 币种科目名称
     */
    private String bzkmlmc;

    /**
     * 最终价格
     */
    private BigDecimal zgxj;

    /**
     * 安全库存
     */
    private String aqkc;

    /**
     * 物资编码计量单位
     */
    private String wzbmjldw;

    /**
     * 计划周期
     */
    private String jhzq;

    /**
     * 研究机车组毛利率
     */
    private String yjjcqzml;

    /**
     * 研究机车组毛利率
     */
    private String yjjcqzmlStr;

    /**
     * 需求单位id
     */
    private String demandOrgId;

    /**
     * 需求单位名称
     */
    private String demandOrgName;

    /**
     * 需求人员部门Id
     */
    private String demanderDepartId;

    /**
     * 需求人员中心名称
     */
    private String demanderDepartName;

    /**
     * 结果状态
     */
    private String executeStatus;

    /**
     * 确认信息ID
     */
    private Long dealConfirmId;

    /**
     * 是否删除:否0；是1
     */
    private Byte deleteFlag;

    /**
     * 执行组织Id
     */
    private String executeOrgId;

    /**
     * 执行组织名称
     */
    private String executeOrgName;

    /**
     * 执行中心Id
     */
    private String executeDepartId;

    /**
     * 执行中心名称
     */
    private String executeDepartName;

    /**
     * 执行人id
     */
    private String executeUserId;

    /**
     * 执行人名称
     */
    private String executeUserName;

    /**
     * 确认失败原因
     */
    private String confirmFailReason;

    /**
     * 确认失败标识
     */
    private Integer confirmFailFlag;

    /**
     * 需求组织id
     */
    private String demanderOrgId;

    /**
     * 需求组织名称
     */
    private String demanderOrgName;

    /**
     * 无需审批标识
     */
    private Byte noApprovalFlag;

    /**
     * 预算单价
     */
    private String budgetPrice;

    /**
     * 预算金额
     */
    private String budgetMoney;

    /**
     * 预算金额
     */
    private String ysje;

    /**
     * 二次议价ID
     */
    private String secondBargainingId;

    /**
     * 计划明细ID
     */
    private Long planItemId;

    /**
     * 计划来源
     */
    private String jhly;

    /**
     * 计划来源名称
     */
    private String jhlyName;

    /**
     * 备注
     */
    private String beiz;

    /**
     * 包装方式名称
     */
    private String bzfsName;

    /**
     * 物料编号名称
     */
    private String wlbhName;

    /**
     * 维修分类名称
     */
    private String wxflName;

    /**
     * 维修分类描述
     */
    private String wxflDescribe;

    /**
     * 物料编号描述
     */
    private String wlbhDescribe;

    /**
     * 计划描述
     */
    private String planDescribe;

    /**
     * 所属项目
     */
    private String project;

    /**
     * 所属项目ID列表
     */
    private List<Long> projectIdList;

    /**
     * 所属项目名称列表
     */
    private List<String> projectNameList;

    /**
     * 报价生效日期
     */
    private String quotedEffectiveTime;

    /**
     * 报价生效日期
     */
    private String quotedEffTimeStr;

    /**
     * 处理方式名称
     */
    private String dealTypeName;

    /**
     * 处理方式名称
     */
    private String dealTypeStr;

    /**
     * 是否可选 1:是
     */
    private Integer canSelectFlag;

    /**
     * 报价家数不足标识 1:是
     */
    private Integer lessNumFlag;

    /**
     * 第三方检测证明名称
     */
    private String dsfjczmName;

    /**
     * 平台服务协议名称
     */
    private String ptfwName;

    /**
     * 附件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoBOList;
}
