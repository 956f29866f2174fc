package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @Classname QuotationItemBO
 * @Description 报价项
 */
@Data
public class QuotationItemBO implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable across builds; changing it
     * makes previously serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 766467318723585860L;

    private Integer quoteRound;//报价轮次
    private String supplierName;//供应商名称
    private Long supplierId;//供应商id
    private String quoteStatus;//报价状态
    private String supplierContactsName;//供应商联系人
    private String supplierContactsMobile;//供应商联系人电话
    private Long quoteId;//报价id
    private Long quoteItemId;//报价项ID
    private Long packId;//包ID
    private Long executeId;//执行信息整体ID
    private Long executeItemId;//执行信息明细ID
    private Long planId;//采购计划整体ID
    private String brand;//品牌
    private String manufacturer;// 生产厂家
    private String productModelAndOther;//规格型号
    private String productCode;// 商品ID
    private String outsideProductCode;// 外部商品Id
    private String agreementItemCode;//协议明细ID
    private String upcCode;//商品SKUID
    private Integer promiseDeliveryDays;//签约周期
    private Date promiseDeliveryTime;//承诺发货时间
    private BigDecimal sl;//采购数量
    private BigDecimal quoteNumbers;//报价数量（中标数量）
    private BigDecimal quotePrice;//报价单价
    private BigDecimal quoteMoney;//报价金额
    /**
     * Both flags default to 0 rather than null, so an unset instance reads as "no" for lowest
     * price and nearest delivery.
     */
    private Integer mostPreferentialFlag = 0;//该报价项为最低价 0：否 1：是
    private Integer recentDateFlag = 0;//该报价项为交货最近日期 0：否 1：是
    private Integer dealType;//类别
    private String dealTypeStr;//类别名称
    private Integer recommended;//推荐人
    private Date quoteTime;//供应商报价时间
    private String remarks;//备注
    private Integer quoteCount;//报价次数
    private String isQuote;//是否报价
    private String orderBy;//排序字段
    private Integer quoteRoundItemCount;//询价轮次报价项数量
    private Integer quoteEndFlag;//报价不在截至时间内 0：否  1：是
    private Integer hisStatus;//是否有历史报价 0：否  1：是
    private Integer isLastQuote;//是否是最新一次报价  0：否  1：是
    private String quoteIp;//报价IP
    private Integer exceptFlag;//报价超预期 0：不超预期 1：超预期
    /**
     * The ratio is a whole percentage rounded up, e.g. exceeding by 12.3% is stored as 13.
     */
    private BigDecimal exceptRatio;//超预期百分比 例如：超预期50%则存50，（向上取整）
    /**
     * These string fields are kept separately from their numeric and date twins; setting
     * quotePrice does not update quotePriceStr.
     */
    private String quotePriceStr;//报价单价
    private String quoteMoneyStr;//报价金额
    private String promiseDeliveryDaysStr;//承诺发货时间str
    private String quoteTimeStr;//报价时间
    private List<EnquiryBasFileInfoBO> fileInfoBOList;//附件信息
    private String quoteIsDeviate;//是否有偏差0:无偏差 1:有偏差
    private String quoteIsDeviateStr;//是否有偏差str
    private String quoteDeviateDescribe;//偏差说明
    private BigDecimal quotePriceGapRatio;//单品最高价差率 标记落标成功与第二名报价最低价的价格差
    private Integer sortFlag;//项目列表提示：1 最低价 2:交货期最近 3:即最低价也是交货期最近
    private String demandOrgId;//需求单位id
    private String demandOrgName;//需求单位名称
    private Integer canSelectFlag;//是否可选中
    private String quoteIsEffective;//是否有效供应商 0：否 1：是
    //供应商负面标签集合
    private List<EnquriyOrgSupTagBO> blackTagList;
}
