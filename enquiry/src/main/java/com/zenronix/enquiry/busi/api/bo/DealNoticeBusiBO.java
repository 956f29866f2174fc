package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.dao.po.DealNoticePO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 成交通知业务bo，equals/hashCode 只比较本类字段
 */
@Data
public class DealNoticeBusiBO extends DealNoticePO {

    /**
     * 成交确认ID
     */
    private Long dealConfirmId;

    /**
     * 执行计划ID
     */
    private Long executeId;

    /**
     * 报价ID
     */
    private Long quoteId;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 成交确认明细ID
     */
    private Long dealConfirmItemId;

    /**
     * 报价明细ID
     */
    private Long quoteItemId;

    /**
     * 报价包ID
     */
    private Long quotePackId;

    /**
     * 执行计划包ID
     */
    private Long packId;

    /**
     * 执行计划明细ID
     */
    private Long executeItemId;

    /**
     * 计划明细ID
     */
    private Long planDetailId;

    /**
     * 成交数量
     */
    private BigDecimal dealNumbers;

    /**
     * 成交单价
     */
    private BigDecimal dealPrice;

    /**
     * 成交金额
     */
    private BigDecimal dealMoney;

    /**
     * 承诺交货天数
     */
    private Integer promiseDeliveryDays;

    /**
     * 承诺交货时间
     */
    private Date promiseDeliveryTime;

    /***
     * 执行状态
     */
    private String executeStatus;

}
