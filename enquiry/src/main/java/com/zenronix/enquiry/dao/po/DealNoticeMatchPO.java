/*
 * Holds one row that links a deal notice and an execution item to a matched product, with codes,
 * names, sale price, match result and status flags, plus a query type and a list of notice IDs.
 * Lombok's @Data generates the accessors, equals, hashCode and toString from all fields, so two
 * instances with equal field values compare equal.
 */
package com.zenronix.enquiry.dao.po;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 交易通知关联单中间表
 * </p>
 */
@Data
public class DealNoticeMatchPO {

    /**
     * Every field, this ID included, feeds the generated hashCode, so changing any of them after
     * the object is placed in a HashSet or used as a HashMap key leaves it stranded in the wrong
     * bucket.
     */
    private Long dealMatchMidId;

    /**
     * redis查询主键
     */
    private String redisNo;

    private Long dealMatchId;

    /**
     * 执行单明细ID
     */
    private Long executeItemId;

    private Long dealConfirmItemId;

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
     * 关联查询类型
     */
    private int queryType;

    /**
     * 商品skuid
     */
    private Long agreementSkuId;

    /**
     * queryType is a primitive int, so it defaults to 0 where the boxed fields default to null,
     * and the generated equals compares dealNoticeIdList by its elements.
     */
    private Long supplierShopId;

    /**
     * 交易通知单ID列表
     */
    private List<Long> dealNoticeIdList;
}
