package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;

/**
 * 邀请供应商报名查询入参
 **/
@Data
public class QryInviteSupRegistReqBO extends ReqPage {

    /**项目ID*/
    private Long purchaseId;
    /**询价单类型*/
    private String busiType;
    /**询价单号*/
    private String inquiryCode;
    /**询价单名称*/
    private String inquiryName;
    /**限制报价时间*/
    private String imitQuoteDate;
    /**供应商ID*/
    private Long supplierId;
    /**单据状态*/
    private Integer docStatus;
    /**根据该字段判断查的是哪一张表*/
    private Integer tables;
}
