/*
 * Serializable row for one supplier quote line, linking quoteItemId to its quote, package, execute
 * bill, plan and plan-detail records; it is the row type of QryQuotationItemRedisListByPageRspBO.
 * It carries the supplier's entered values (brand, product codes, promised delivery, quoteNumbers,
 * quotePrice, quoteMoney, deviation fields) next to copies of plan-detail fields such as wlmc,
 * ggxh, dw and yqdhrq. Several coded fields have a paired display field, for example
 * bzfs/bzfsName, dsfjczm/dsfjczmName, ptfw/ptfwName and quoteIsDeviate/quoteIsDeviateStr. This
 * class never derives one from the other, so whoever fills it must set both. Most money fields are
 * BigDecimal, but budgetPrice and budgetMoney are Strings, and upperQuotePrice holds the previous
 * round's unit price beside quotePrice. The lists for clarify ids, blacklist tags and attachments
 * stay null until a caller assigns them.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 供应商报价明细BO
 */
@Data
public class SupQuoteItemBO implements Serializable {

    private static final long serialVersionUID = 20230002659194088L;

    /**
     * 报价明细主键ID
     */
    private Long quoteItemId;

    /**
     * 报价ID
     */
    private Long quoteId;

    /**
     * 采购单Id
     */
    private Long executeId;

    /**
     * 方案Id
     */
    private Long planId;

    /**
     * 报价包ID
     */
    private Long quotePackId;

    /**
     * 包id
     */
    private Long packId;

    /**
     * 询价明细信息主键ID
     */
    private Long executeItemId;

    /**
     * 采购计划明细主键ID
     */
    private Long planDetailId;

    /**
     * 品牌
     */
    private String brand;

    /**
     * 制造商
     */
    private String manufacturer;

    /**
     * 商品编码
     */
    private String productCode;

    /**
     * 外部商品编码
     */
    private String outsideProductCode;

    /**
     * 协议明细编码
     */
    private String agreementItemCode;

    /**
     * UPC码
     */
    private String upcCode;

    /**
     * 承诺到货天数
     */
    private Integer promiseDeliveryDays;

    /**
     * 承诺到货时间
     */
    private Date promiseDeliveryTime;

    /**
     * 数量
     */
    private BigDecimal sl;

    /**
     * 报价数量
     */
    private BigDecimal quoteNumbers;

    /**
     * 报价单价
     */
    private BigDecimal quotePrice;

    /**
     * 报价总金额
     */
    private BigDecimal quoteMoney;

    /**
     * 报价状态（0待报价 1已报价）
     */
    private Integer quoteStatus;

    /**
     * 物料名称
     */
    private String wlmc;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 报价轮次
     */
    private Integer quoteRound;

    /**
     * 报价时间
     */
    private Date quoteTime;

    /**
     * 低于平均价比例
     */
    private BigDecimal exceptRatio;

    /**
     * 是否偏离
     */
    private String quoteIsDeviate;

    /**
     * 偏离描述
     */
    private String quoteDeviateDescribe;

    /**
     * Plain String kept beside quoteIsDeviate and quoteDeviateDescribe. It has no display-name
     * twin, and nothing in this class checks it against those fields.
     */
    private String quoteDeviateConfirmDescribe;

    /**
     * 报价是否有效
     */
    private String quoteIsEffective;

    /**
     * quotePriceGapRatio：报价与市场价格差异率
     */
    private BigDecimal quotePriceGapRatio;

    /**
     * 排序标识：非主要字段
     */
    private Integer sortFlag;

    /**
     * 商品型号或者其他信息
     */
    private String productModelAndOther;

    /**
     * 计划名称
     */
    private String jhmc;

    /**
     * 执行流水计划编号
     */
    private String zxlsjhbh;

    /**
     * 计划明细编号
     */
    private String jhmxbh;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 物料编号名称
     */
    private String wlbhStr;

    /**
     * 维修分类
     */
    private String wxfl;

    /**
     * 维修分类名称
     */
    private String wxflStr;

    /**
     * 规格型号
     */
    private String ggxh;

    /**
     * 单位
     */
    private String dw;

    /**
     * 包装方式
     */
    private String bzfs;

    /**
     * 第三方检测证明
     */
    private Integer dsfjczm;

    /**
     * 平台服务协议
     */
    private Integer ptfw;

    /**
     * 要求到货日期
     */
    private Date yqdhrq;

    /**
     * 备注
     */
    private String bz;

    /**
     * 需求单位ID
     */
    private String demandOrgId;

    /**
     * 需求单位名称
     */
    private String demandOrgName;

    /**
     * 二次议价ID
     */
    private Long secondBargainingId;

    /**
     * 预算单价
     */
    private String budgetPrice;

    /**
     * 预算金额
     */
    private String budgetMoney;

    /**
     * 上轮报价单价
     */
    private BigDecimal upperQuotePrice;

    /**
     * 整单黑名单标识
     */
    private Integer wholeBlackFlag;

    /**
     * 澄清单ID列表
     */
    private List<Long> clarifyIdList;

    /**
     * 黑名单标签
     */
    private List<EnquriyOrgSupTagBO> blackTagList;

    /**
     * 包装方式名称
     */
    private String bzfsName;

    /**
     * 第三方检测证明名称
     */
    private String dsfjczmName;

    /**
     * 平台服务协议名称
     */
    private String ptfwName;

    /**
     * 是否偏离名称
     */
    private String quoteIsDeviateStr;

    /**
     * 附件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoBOList;
}
