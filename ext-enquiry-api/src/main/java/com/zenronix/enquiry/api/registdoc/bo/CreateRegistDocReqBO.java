/*
 * Carries the data for creating a supplier's registration on an inquiry: supplier and operator,
 * bargaining limit, arrival offset and delivery promise, refund bank account, business type and
 * purchase method, packages and goods lines, the deposit flag, the payment ratio and display
 * names. marginFlag uses 0 for yes and 1 for no. paymentRatio is a String, so any numeric check is
 * left to the caller.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;

import lombok.Data;

import java.util.List;

/**
 * 登记文件创建请求BO
 */
@Data
public class CreateRegistDocReqBO extends ReqInfo {
    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * Text field passed through as given; nothing here restricts its values.
     */
    private String memUserType;

    /**
     * 议价次数
     */
    private Integer limitBargainNum;

    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;

    /**
     * 承诺到货偏移量
     */
    private Integer comArriveOffset;

    /**
     * 交货日期承诺
     */
    private String deliveryDatePromise;

    /**
     * 退款账户名称
     */
    private String refundAccountName;

    /**
     * 退款账户号
     */
    private String refundBankAccount;

    /**
     * 退款开户行名称
     */
    private String refundBankName;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 采购方式
     */
    private Integer purchaseMethod;

    /**
     * 包列表
     */
    private List<PackageBO> packageList;

    /**
     * 物料信息
     */
    private List<InquiryDetailBO> goodsDetailList;

    /**
     * 是否需要报名保证金(0是,1否)
     */
    private String marginFlag;

    /**
     * 货款支付比例
     */
    private String paymentRatio;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 计划单位名称
     */
    private String planUnitName;
}
