/*
 * Carries one deal notice, linking it to its execute order, confirmation, confirmation review and
 * winning quote, and recording the supplier, deal status, amount, time, operator and quote
 * validity. Besides these row fields it holds executeIdList and orderBy as query inputs. It also
 * has eight fields filled from the related execute order, quote and execute item, so one object
 * goes in as a filter and can come back as an enriched result. Nothing in this class fills those
 * eight fields itself.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 定标公告表(deal_notice)
 */
@Data
public class DealNoticePO implements Serializable {
    /**
     * Pins the serialization version, so serialized notices remain readable.
     */
    private static final long serialVersionUID = -3541490847787572455L;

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
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;

    /**
     * 查询条件：执行单ID集合
     */
    private List<Long> executeIdList;

    /**
     * 排序
     */
    private String orderBy;

    /**
     * 查询结果：执行单编号（关联执行单）
     */
    private String executeCode;

    /**
     * 查询结果：执行单名称（关联执行单）
     */
    private String executeName;

    /**
     * 查询结果：执行类型（关联执行单）
     */
    private String executeType;

    /**
     * 查询结果：上架周期天数（关联执行单）
     */
    private Integer putShelfDays;

    /**
     * 查询结果：供应商联系人（关联报价单）
     */
    private String supplierContactsName;

    /**
     * 查询结果：供应商联系电话（关联报价单）
     */
    private String supplierContactsMobile;

    /**
     * 查询结果：需求单位ID（关联执行明细）
     */
    private String demanderOrgId;

    /**
     * 查询结果：需求单位名称（关联执行明细）
     */
    private String demanderOrgName;
}
