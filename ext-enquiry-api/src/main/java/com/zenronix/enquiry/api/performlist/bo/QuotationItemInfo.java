/*
 * Serializable record of one organised quotation item that ties it by ID to its quotation, inquiry
 * package, inquiry item, sourcing plan item and award notice item, and carries brand, manufacturer
 * and pre-tax quantity, unit price and amount.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class QuotationItemInfo implements Serializable {

    //单条整理项中间表
    private Long quotationItemMidId;

    //整理项ID
    private Long quotationItemId;

    //报价ID
    private Long quotationId;

    //品牌
    private String brand;

    //生产厂家
    private String manufacturer;

    //采购数量
    private BigDecimal purchaseNum;

    //采购商报价(不含税)
    private BigDecimal quotePrice;

    //采购商报价金额(不含税)
    private BigDecimal quoteAmount;

    //商品ID
    private String goodsCode;

    //外部商品编号
    private String extraGoodsCode;

    //询价包ID
    private String inquiryPkgId;

    //询价品项id
    private Long inquiryItemId;

    //寻源方案品项id
    private Long planItemId;

    //中选通知书品项id
    private Long DealNoticeItemId;

    //品项名称
    private String itemName;

}
