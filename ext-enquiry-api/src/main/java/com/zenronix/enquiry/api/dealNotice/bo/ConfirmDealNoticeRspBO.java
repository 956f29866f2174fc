package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class ConfirmDealNoticeRspBO extends RspBaseBO {

    /**
     * Response status travels in these two fields. Single versus merged deal is marked twice: by
     * busiType and by whether transactionNoticeName is empty.
     */
    private String respCode;
    private String respDesc;
    /** 判断单一成交还是合并成交TRUE：合并成交，FALSE：单一成交*/
    private String busiType;
    /** 需求单*/
    private InquiryMateBO inquiryMateBO;
    /** 报价单商品s*/
    private List<QuotationItemBO> orderItemList;
    /** 付款方式 1：现汇 2：承兑 */
    private String payType;
    /** 发票类型 1：增值税普票 2：增值税专票 */
    private String invoiceType;
    /** 付款渠道   1：单位付款 2：个人付款 */
    private String payChannel;
    /** 发票抬头*/
    private String invoiceTitle;
    /** 发票抬头明细 */
    private String invoiceId;

    /** 采购账号ID*/
    private Long purchaseAccountId;
    /** 采购账号名称*/
    private String purchaseAccountName;
    /** 合计金额*/
    private BigDecimal totalAmount;
    /** 为空则为单一成交 不为空则为合并成交*/
    private String transactionNoticeName;
    /** 合并成交须有合并成交编号*/
    private String transactionNoticeNo;
    /** 供应商供应商账号*/
    private Long goodsSupplierId;
    /** 成交单收货地址*/
    private String selfMentionAddress;
    /** 处置方式*/
    private String disposalMethod;
    /** 收货人*/
    private String receiverName;
    /** 收货人 联系电话*/
    private String receiverMobileNumber;
    /** 前供货承诺天数*/
    private Integer deliveryIntPromise;
    /** 确定供货日期*/
    private Date deliveryDatePromise;

}
