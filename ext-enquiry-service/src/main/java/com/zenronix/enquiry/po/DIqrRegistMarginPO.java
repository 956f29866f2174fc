package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 报名保证金（按报名包）
 */
@Data
public class DIqrRegistMarginPO {
    // 报名包ID（主键）
    private Long registPkgId;

    // 报名单ID
    private Long registId;

    // 询价单ID
    private Long inquiryId;

    // 询价单包ID
    private String inquiryPkgId;

    // 供应商ID
    private Long supplierId;

    // 供应商名称
    private String supplierName;

    // 保证金金额（分）
    private Long marginAmount;

    // 保证金订单ID
    private String marginOrderId;

    // 支付外部订单号
    private String outOrderId;

    // 退款外部订单号
    private String refundOutOrderId;

    // 缴纳状态：N 未缴，Y 已缴，3 待退，4 已退
    private String payStatus;

    // 缴纳人ID
    private Long payUserId;

    // 缴纳人名称
    private String payUserName;

    // 缴纳时间
    private Date payDate;

    // 退款操作人ID
    private Long refundUserId;

    // 退款操作人名称
    private String refundUserName;

    // 退款时间
    private Date refundDate;

    // 有效状态
    private Integer validStatus;

    // 查询/更新条件：原缴纳状态
    private String payStatusQry;
}
