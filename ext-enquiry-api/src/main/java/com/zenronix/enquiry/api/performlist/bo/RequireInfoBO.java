/*
 * Basic requirement data: dates, delivery and purchase settings as code and text pairs, payment
 * and invoice settings, supplier data held as strings, and attachments.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 需求基本信息
 */
@Data
public class RequireInfoBO implements Serializable {
    /**
     * 申请日期
     */
    private String createDate;

    /**
     * 要求到货日期
     */
    private String reqArrivalDate;

    /**
     * 要求到货时间
     */
    private Integer reqArrivalTimeInt;

    /**
     * 交货日期方式
     */
    private Integer deliveryDateMethod;

    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;

    /**
     * 统建上级单位id
     */
    private Long planUnit;

    /**
     * 计划单位名称
     */
    private String planUnitName;

    /**
     * Text counterpart of the Integer deliveryDateMethod.
     */
    private String deliveryDateMethodName;

    /**
     * Text counterpart of purchaseCategory.
     */
    private String purchaseCategoryName;

    /**
     * 购物车类型
     */
    private Integer purchaseCategory;

    /**
     * 采购方式名称
     */
    private String purchaseMethodName;

    /**
     * 采购方式
     */
    private Integer purchaseMethod;

    /**
     * Text counterpart of invoiceType.
     */
    private String invoiceTypeName;

    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * Text counterpart of payType.
     */
    private String payTypeName;

    /**
     * 付款方式
     */
    private String payType;

    /**
     * Text counterpart of payChannel.
     */
    private String payChannelName;

    /**
     * 付款渠道
     */
    private String payChannel;

    /**
     * Text counterpart of isApprove.
     */
    private String isApproveName;

    /**
     * 是否审批
     */
    private String isApprove;

    /**
     * A single String; this class does not parse it.
     */
    private String supplierIdJson;

    /**
     * Kept apart from supplierIdJson; nothing here checks that the two match.
     */
    private String supplierNameJson;

    /**
     * String kept apart from the typed attachmentInfoList below; neither is derived from the
     * other.
     */
    private String attachmentNameJson;

    /**
     * 附件信息
     */
    private List<AttachmentBO> attachmentInfoList;
}
