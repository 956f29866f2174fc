/*
 * Holds one product match row for a deal notice line, keyed by ids for the notice, the execute
 * item and the confirmed item, with product codes, sale price and material data. matchResult,
 * productStatus and matchStatus are Byte codes limited to -128 to 127. matchResultStr and
 * productStatusStr are separate Strings that nothing here derives from those codes, and
 * matchStatus has no name field at all. Lombok's @Data gives equals over all fields, so two rows
 * with the same ids but a salePrice of 5.0 in one and 5.00 in the other are unequal.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 成交通知商品匹配BO
 */
@Data
public class EnquiryDealNoticeMatchBO implements Serializable {

    private static final long serialVersionUID = 20230000646735871L;

    /**
     * Lombok's generated toString prints this id first and equals checks it first, since both
     * follow declaration order.
     */
    private Long dealMatchMidId;

    /**
     * redis查询主键
     */
    private String redisNo;

    /**
     * MDM成交计划明细编号
     */
    private Long dealMatchId;

    /**
     * 执行单明细ID
     */
    private Long executeItemId;

    /**
     * 确认成交明细编号
     */
    private Long dealConfirmItemId;

    /**
     * 采购单Id
     */
    private Long executeId;

    /**
     * 执行单编码
     */
    private String executeCode;

    /**
     * 商品编码
     */
    private String productCode;

    /**
     * 外部商品编码
     */
    private String outsideProductCode;

    /**
     * 采购品编码
     */
    private String agreementItemCode;

    /**
     * upc码
     */
    private String upcCode;

    /**
     * 匹配结果
     */
    private Byte matchResult;

    /**
     * 商品状态
     */
    private Byte productStatus;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 交易通知单主表ID
     */
    private Long dealNoticeId;

    /**
     * 商品名称/品牌型号
     */
    private String skuName;

    /**
     * 采购品名称
     */
    private String agreeName;

    /**
     * 销售价格
     */
    private BigDecimal salePrice;

    /**
     * 匹配状态
     */
    private Byte matchStatus;

    /**
     * 商品skuid
     */
    private Long agreementSkuId;

    /**
     * 供应商店铺id
     */
    private Long supplierShopId;

    /**
     * 计划明细编号
     */
    private String jhmxbh;

    /**
     * 物料名称
     */
    private String wlmc;

    /**
     * 物料大类
     */
    private String wxfl;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 规格型号
     */
    private String ggxh;

    /**
     * 需求单位组织ID
     */
    private String demanderOrgId;

    /**
     * 需求单位组织名称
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
     * 物料大类字符串
     */
    private String wxflStr;

    /**
     * 物料编号字符串
     */
    private String wlbhStr;

    /**
     * 物料大类名称
     */
    private String wxflName;

    /**
     * 物料编号名称
     */
    private String wlbhName;

    /**
     * 匹配结果名称
     */
    private String matchResultStr;

    /**
     * 商品状态名称
     */
    private String productStatusStr;
}
