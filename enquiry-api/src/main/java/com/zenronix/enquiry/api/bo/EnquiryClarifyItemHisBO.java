package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 澄清明细历史BO
 */
@Data
public class EnquiryClarifyItemHisBO implements Serializable {

    private static final long serialVersionUID = 20230003979382558L;

    private Long planItemHistId;

    private Long clarifyItemId;

    /**
     * 方案计划项ID
     */
    private Long planItemId;

    /**
     * 方案Id
     */
    private Long planId;

    private String version;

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
     * 规格型号
     */
    private String ggxh;

    private BigDecimal used;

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
     * 创建时间
     */
    private Date createTime;

    /**
     * 采购清单主键
     */
    private Long orderId;

    /**
     * 一级集采确指目录
     */
    private String yjjcqzml;

    /**
     * 一级集采确指目录名称
     */
    private String yjjcqzmlStr;

    /**
     * 审批状态
     */
    private String auditState;

    /**
     * 审批状态名称
     */
    private String auditStateStr;

    /**
     * 预算金额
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
     * 质保等级  11质保需求1、 12质保需求2、 13质保需求3
     */
    private String zbdj;

    /**
     * 答疑疑是否进场证明 0:否 1:是
     */
    private Byte dsfjczm;

    /**
     * 包装方式
     */
    private String bzfs;

    /**
     * 配套服务 0:否 1:是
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
     * 市场零售价
     */
    private BigDecimal lscgdj;

    /**
     * 存货商品编码
     */
    private String ckspbm;

    /**
     * 参考价
     */
    private BigDecimal ecjjzdj;

    /**
     * 包装口码/料盘/最小包装码
     */
    private String bzkmlmc;

    /**
     * 最高限价
     */
    private BigDecimal zgxj;

    /**
     * 安全库存
     */
    private String aqkc;

    /**
     * 委托方尽量单位
     */
    private String wzbmjldw;

    /**
     * 计划周期
     */
    private String jhzq;

    /**
     * 报价生效日期
     */
    private Date quotedEffTime;

    /**
     * 执行组织类型(0:省中心 1:省漕 2:市公司 3:智能物资组 4:省漕 )
     */
    private Integer executeOrgType;

    /**
     * 处理方式(执行部门处理方式 1：执行 2：退回 3：分中心关闭)
     */
    private Integer dealType;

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
     * 配送地址ID（逗号分隔）
     */
    private String distributionAddressId;

    /**
     * 配送地址（逗号分隔）
     */
    private String distributionAddress;

    /**
     * 需求单位ID
     */
    private String demandOrgId;

    /**
     * 需求单位名称
     */
    private String demandOrgName;

    /**
     * 需求部门ID
     */
    private String demanderDepartId;

    /**
     * 需求部门名称
     */
    private String demanderDepartName;

    /**
     * 采购技术实施表ID
     */
    private Long executeId;

    /**
     * 采购技术实施状态(0:未确认 1:已确认)
     */
    private String executeStatus;

    /**
     * 采购技术实施人员ID
     */
    private String executeUserId;

    /**
     * 采购技术实施人员名称
     */
    private String executeUserName;

    /**
     * 采购技术实施单位ID
     */
    private String executeOrgId;

    /**
     * 采购技术实施单位名称
     */
    private String executeOrgName;

    /**
     * 采购技术实施部门ID
     */
    private String executeDepartId;

    /**
     * 采购技术实施部门名称
     */
    private String executeDepartName;

    /**
     * 定点指定 0:否 1:是
     */
    private Byte fixedFlag;

    /**
     * 关闭备注
     */
    private String closeRemarks;

    /**
     * 关闭标记 0：否 1:是
     */
    private Byte closeFlag;

    /**
     * 二次议价ID 为0时 表示首次议价
     */
    private Long secondBargainingId;

    /**
     * 草案人ID
     */
    private String schemeUserId;

    /**
     * 草案人名称
     */
    private String schemeUserName;

    /**
     * 不适配原因
     */
    private String fitFailReason;

    /**
     * 所有物料合包统一填写单位退回原因
     */
    private String returnRemarks;

    /**
     * 不执行物品原因
     */
    private String executeFailReason;

    /**
     * 对应执行类别名称
     */
    private String executeType;

    /**
     * 物料类别ms *
     */
    private String wxflms;

    /**
     * 询价的合同标识
     */
    private Byte contractFlag;

    private String dwid;

    /**
     * 计划名称
     */
    private String jhmc;

    /**
     * 执行流水计划编号
     */
    private String zxlsjhbh;

    /**
     * 维修分类拼接展示用
     */
    private String wxflStr;

    /**
     * 物料编号字符串
     */
    private String wlbhStr;

    /**
     * 变更记录编号
     */
    private String changeRecord;

    /**
     * 第三方检测证明名称
     */
    private String dsfjczmName;

    /**
     * 平台服务协议名称
     */
    private String ptfwName;

    /**
     * 包装方式名称
     */
    private String bzfsName;

    /**
     * 需求单位ID
     */
    private String demanderOrgId;

    /**
     * 需求单位名称
     */
    private String demanderOrgName;

    /**
     * 配送地址ID
     */
    private String distributeAddressId;

    /**
     * 配送地址
     */
    private String distributeAddress;

    /**
     * 物料编号名称
     */
    private String wlbhName;

    /**
     * 维修分类名称
     */
    private String wxflName;

    /**
     * 计划来源
     */
    private String jhly;

    /**
     * 计划来源名称
     */
    private String jhlyName;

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
     * 报价生效日期
     */
    private String quotedEffectiveTime;

    /**
     * 所属项目编号
     */
    private List<Long> projectIdList;

    /**
     * 所属项目集合
     */
    private String projectStr;

    /**
     * 所属项目名称集合
     */
    private List<String> projectNameList;

    /**
     * 附件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoBOList;
}
