/*
 * Holds one row of the paged QryInviteSupRegistRspBO list; payment and document statuses each
 * travel as a raw code beside a display name.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field.
 */
@Data
public class InviteSupRegistBO implements Serializable {

    /**
     * 采购单Id
     */

    private Long inquiryId;

    /**
     *采购名称
     */
    private String inquiryName;

    /**
     *采购单号
     */
    private String inquiryCode;
    /**
     * 报价开始时间
     */
    private String quoteBeginDate;

    /**
     * 缴费状态
     */
    private String payStatus;

    /**
     *缴费状态名称
     */
    private String payStatusName;

    /**
     * 单据状态
     */
    private Integer docStatus;

    /**
     *单据状态名称
     */
    private String docStatusName;

    /**
     * 供应商Id
     */
    private Long supplierId;

    /**
     * 报名单编号
     */
    private Long registId;
}
