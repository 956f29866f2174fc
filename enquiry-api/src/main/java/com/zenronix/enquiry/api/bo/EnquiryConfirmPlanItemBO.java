/*
 * Carries one plan's deal-confirm data: plan identity and total amount, review code, id and status
 * fields, per-supplier confirm entries and a quote-item page. Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class EnquiryConfirmPlanItemBO implements Serializable {

    private static final long serialVersionUID = 2022071157282204702L;
    /**
     * 中间态ID
     */
    private Long dealConfirmId;


    /**
     * 询价单号
     */
    private Long executeId;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 计划名称
     */
    private String jhmc;

    /**
     * 执行流水号
     */
    private String zxlsjhbh;

    /**
     * 需求单位名称
     */
    private String xqdw;

    /**
     * 询价总金额;
     */
    private BigDecimal totalMoney;

    /**
     * 中间态审批编码
     */
    private String dealConfirmReviewCode;

    /**
     * 中间态确认状态
     */
    private String dealConfirmStatus;

    /**
     * 中间态确认状态Str
     */
    private String dealConfirmStatusStr;

    /**
     * 中间态审批ID
     */
    private Long dealConfirmReviewId;

    /**
     * Despite its name, each element is an EnquiryConfirmSupplierBO, one entry per supplier.
     */
    private List<EnquiryConfirmSupplierBO> confirmPlanItemBOList;

    /**
     * A quote-item page of its own, separate from the per-supplier pages held in the list above.
     */
    private EnquirySupplierQuoteItemPageRspBO failQuoteItemPageRspBO;
}
