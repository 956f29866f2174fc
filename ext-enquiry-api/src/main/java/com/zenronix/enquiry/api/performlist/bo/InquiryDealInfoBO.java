/*
 * Deal terms of an inquiry: delivery and disposal codes with their text, an address, the issue
 * range, two timing fields of different types (Integer and String) and the organisations it is
 * shared with.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 询价成交信息
 */
@Data
public class InquiryDealInfoBO implements Serializable {
    /**
     * 配送方式
     */
    private String deliveryMethod;

    /**
     * Text counterpart of deliveryMethod.
     */
    private String deliveryMethodName;

    /**
     * 处置方式
     */
    private String disposalMethod;

    /**
     * Text counterpart of disposalMethod.
     */
    private String disposalMethodName;

    /**
     * 配送地址
     */
    private String shippingAddr;

    /**
     * 发布范围
     */
    private Integer issueRange;

    /**
     * 开标时间
     */
    private Integer openTimeExpire;

    /**
     * 取标文件截止时间
     */
    private String pickTimeExpire;

    /**
     * 共享机构范围
     */
    private List<AppDepartBO> orgRangeList;
}
