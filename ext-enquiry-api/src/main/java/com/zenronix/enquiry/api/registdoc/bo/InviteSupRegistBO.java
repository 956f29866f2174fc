package com.zenronix.enquiry.api.registdoc.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 入围供应商条件查询业务实体Bo
 **/
@Data
public class InviteSupRegistBO implements Serializable {

    /**询价单ID*/
    private Long inquiryId;

    /**询价单名称*/
    private String inquiryName;

    /**询价单号*/
    private String inquiryCode;

    /**限制报价日期*/
    private String limitQuoteDate;

    /**保证金缴纳状态*/
    private String payStatus;
    /**保证金缴纳状态名称*/
    private String payStatusName;

    /**单据状态*/
    private Integer docStatus;

    /**单据状态名称*/
    private String docStatusName;

    /**供应商ID*/
    private Long supplierId;

    /**报名ID*/
    private Long registId;
}
