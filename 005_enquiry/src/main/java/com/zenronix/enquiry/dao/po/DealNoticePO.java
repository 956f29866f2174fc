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
}
