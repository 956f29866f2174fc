/*
 * Carries an enquiry evaluation's second-bargaining settings together with its quote detail list.
 * Lombok's @Data generates the accessors, equals, hashCode and toString, and Serializable lets
 * instances be serialized.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class EnquiryEvaluationSecondBargainingBO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2024013157282204713L;

    /**
     * 请购单能否与供应商互见
     */
    private String agrPurType;

    /**
     * 二次议价方式
     */
    private String secondBargainingType;

    /**
     * 确定成交方式
     */
    private String confirmDealType;

    /**
     * 执行人姓名
     */
    private String executeUserName;

    /**
     * 出库单时间
     */
    private String ivtNoteTime;

    /**
     * 报价截至时间
     */
    private Date quoteEndTime;

    /**
     * 报价截至时间字符串
     */
    private String quoteEndTimeStr;

    /**
     * 评价明细详情
     */
    private List<EnquiryEvaluationQuoteInfoBO> evaluationQuoteInfoList;

}
