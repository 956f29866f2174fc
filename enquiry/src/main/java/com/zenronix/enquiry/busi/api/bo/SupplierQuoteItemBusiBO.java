package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.api.bo.EnquirySupplierQuoteItemBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class SupplierQuoteItemBusiBO  extends EnquirySupplierQuoteItemBO{

    /**
     * Keep this value fixed; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 2022071157282204704L;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 执行单Id
     */
    private Long planId;

    /**
     * 计划名称
     */
    private String jhmc;

    /**
     * 执行项编号
     */
    private String zxlsjhbh;

    /**
     * 需求单位
     */
    private String xqdw;

    /**
     * 执行项ID
     */
    private Long executeItemId ;
    /**
     * 报价单 行 ID
     */
    private Long quoteItemId;

    /**
     * 询价方式为"议价M"且不以当前供应商的首轮报价进行比价情况下，
     * 需要在不以当前供应商的首轮报价进行比价情况下，
     * 与当前供应商的 报价单行 的"是否有效"字段保持一置。
     * 是：该项的"有效性"等于“有效”
     * 否：该项的"有效性"等于“无效”
     */
    private String quoteIsEffective;

    /**
     * 与首轮的 报价单 行 的差价率
     */
    private BigDecimal quotePriceGapRatio;

    /**
     * 排序标记
     */
    private Integer sortFlag;
}
