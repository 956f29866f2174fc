/*
 * Carries one deal notice row, with its execute order, supplier, amount and status data, as a
 * plain Serializable value. Lombok's @Data generates getters, setters, toString, and an equals and
 * hashCode over every declared field. Fields ending in Str, such as dealBillStatusStr and
 * executeTypeStr, are separate values that nothing here derives from dealBillStatus or
 * executeType, so each must be set on its own. dealMoney is compared with BigDecimal.equals, which
 * counts scale, so 10.0 and 10.00 make two otherwise identical notices unequal.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 成交通知BO
 */
@Data
public class EnquiryDealNoticeBO implements Serializable {

    /**
     * An explicit value stays fixed as fields are added, so older serialized notices still load,
     * with the new fields left null.
     */
    private static final long serialVersionUID = 20230002200074112L;

    /**
     * 序号
     */
    private Integer seqNumber;

    /**
     * 成交通知ID
     */
    private Long dealNoticeId;

    /**
     * 成交通知编号
     */
    private String dealNoticeCode;

    /**
     * 成交通知名称
     */
    private String dealNoticeName;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 定标确认ID
     */
    private Long dealConfirmId;

    /**
     * 定标确认审批ID
     */
    private Long dealConfirmReviewId;

    /**
     * 报价ID
     */
    private Long quoteId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 成交方式
     */
    private String dealType;

    /**
     * 成交单状态
     */
    private String dealBillStatus;

    /**
     * 成交金额
     */
    private BigDecimal dealMoney;

    /**
     * 成交时间
     */
    private Date dealCreateTime;

    /**
     * 成交操作人ID
     */
    private String dealUserId;

    /**
     * 成交操作人名称
     */
    private String dealUserName;

    /**
     * 报价时间
     */
    private Date quoteTime;

    /**
     * 报价有效期
     */
    private Date quotedEffectiveTime;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 执行单编码
     */
    private String executeCode;

    /**
     * 执行单名称
     */
    private String executeName;

    /**
     * 执行方式
     */
    private String executeType;

    /**
     * 执行方式名称
     */
    private String executeTypeStr;

    /**
     * 成交通知状态名称
     */
    private String dealBillStatusStr;

    /**
     * 供应商联系人
     */
    private String supplierContactsName;

    /**
     * 供应商联系电话
     */
    private String supplierContactsMobile;

    /**
     * 需求单位ID
     */
    private String demanderOrgId;

    /**
     * 需求单位名称
     */
    private String demanderOrgName;
}
